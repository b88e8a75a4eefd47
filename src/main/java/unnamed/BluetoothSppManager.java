/*
 * Connects a headset over either an RFCOMM (SPP) socket or an LE GATT client, choosing per request
 * from the LE Audio connected-device set and a registry of the headset's addresses. connect may
 * park a request while the LE Audio profile proxy binds; routeConnect then either dials SPP
 * through connectSpp on a new thread guarded by connectGeneration, or calls connectGatt, which
 * records a GattState per client. On the GATT side, handshakeState moves through MTU and
 * writable-length steps, notifications are enabled channel by channel, and finally one
 * GattWriteQueue session is built per bound channel before callback hears the channel is ready.
 * Raw writes leave writeQueue one at a time, each tagged with a sequence number and, once
 * accepted, a 5 s timeout. resetSession, closeSocket and closeGatt tear these pieces down, and
 * failures either schedule a retry, up to a third attempt, or block the host with a reason.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;

import dev.ixderen.hook.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class BluetoothSppManager {
  public Context context;
  /**
   * Host that receives blocking reasons, connection changes, the channel-ready notice and every
   * log line sent through log.
   */
  public BluetoothPlaybackService callback;
  public BluetoothManager bluetoothManager;
  /**
   * Every timeout, retry and deferred connect is posted here; cancelling relies on removeCallbacks
   * with the same Runnable instance, so the fields holding those instances must stay current.
   */
  public Handler handler;
  /**
   * Guards writeInFlight, writeSeq, activeWriteSeq and writeTimeout; queue polling in
   * drainWriteQueue and timeout scheduling both take it.
   */
  public Object writeLock;
  /**
   * Guards gattStates, which both GATT disconnect handling and teardown touch.
   */
  public Object gattLock;
  /**
   * Keyed by identity of each BluetoothGatt client this manager opened; an entry's presence means
   * closeGatt has not yet closed that client, and its flags decide when closing is allowed.
   */
  public IdentityHashMap gattStates;
  /**
   * Channels whose notifications still need enabling; enableNextNotification removes one per step
   * and finishes the handshake when it is empty.
   */
  public java.util.ArrayDeque pendingCharacteristics;
  /**
   * Maps each bound channel address to its GATT endpoint; drainWriteQueue looks writes up here and
   * enableNextNotification builds one session per entry.
   */
  public LinkedHashMap characteristicsByChannel;
  /**
   * One GattWriteQueue per channel, created only when the handshake reaches Ready; a channel with
   * a session skips the raw size check in drainWriteQueue.
   */
  public ConcurrentHashMap sessions;
  /**
   * Raw GATT writes waiting to be sent; drainWriteQueue lets only one be in flight at a time.
   */
  public ConcurrentLinkedQueue writeQueue;
  
  /**
   * Guards deferredRoute only.
   */
  public Object routeLock;
  /**
   * Guards deferredConnect only.
   */
  public Object deferredLock;
  
  /**
   * The current GATT client; failConnection and scheduleWriteTimeout compare against it and ignore
   * any other client.
   */
  public BluetoothGatt gatt;
  public GattCallback gattCallback;
  /**
   * Holds an RFCOMM socket only while its blocking connect() runs, so closeSocket can close it
   * from another thread and abort the attempt.
   */
  public volatile BluetoothSocket sppSocket;
  public SppConnection sppTransport;
  /**
   * Thread running the current SPP connect task; connectSpp aborts when it is not the calling
   * thread.
   */
  public volatile Thread sppThread;
  /**
   * Incremented by every closeSocket; an SPP attempt captures the value at start and gives up as
   * soon as it changes.
   */
  public AtomicLong connectGeneration;
  /**
   * The GATT request retryPendingConnect re-issues; cleared when the handshake reaches Ready or
   * after the last attempt.
   */
  public PendingConnect pendingConnect;
  /**
   * Request parked while the LE Audio proxy binds; runDeferredConnect consumes it at most once.
   */
  public DeferredConnect deferredConnect;
  public DeferredConnectTask deferredConnectTask;
  /**
   * Request waiting for the right LE Audio identity to become CONNECTED; reevaluateDeferredRoute
   * runs routeConnect on it again.
   */
  public DeferredRoute deferredRoute;
  /**
   * Attempt number of the current GATT connect, counted up to 3; reset to 0 when the handshake
   * completes or the request is abandoned.
   */
  public int retryCount;
  /**
   * Description of the device being connected, passed to the host with connection changes.
   */
  public GattInfo target;
  
  /**
   * True from the moment a profile proxy is requested until that request fails; while true and
   * leAudioProfile is still null, connect parks requests instead of routing them.
   */
  public volatile boolean leAudioRequested;
  public ProfileServiceListener profileListener;
  /**
   * Null means the LE Audio connected set is unknown, and leAudioSnapshot then reports
   * UNAVAILABLE.
   */
  public volatile BluetoothProfile leAudioProfile;
  
  public boolean mtuNegotiated;
  /**
   * Stage of the GATT handshake; resetSession returns it to Idle.
   */
  public HandshakeState handshakeState;
  /**
   * Largest payload the peer accepts per write; null means unknown, which lets drainWriteQueue
   * send any length.
   */
  public Integer maxWriteLength;
  /**
   * Negotiated ATT MTU; resetSession restores the default of 23.
   */
  public int mtu;
  /**
   * Sequence number of the write in flight, or null; releases and timeouts act only when their
   * number still matches.
   */
  public Long activeWriteSeq;
  /**
   * Last sequence number handed out; grows by one per drained write.
   */
  public long writeSeq;
  /**
   * True while a GATT write awaits completion; drainWriteQueue sends nothing else meanwhile.
   */
  public volatile boolean writeInFlight;
  /**
   * State of an unsupported-endpoint probe; its nextIndex records how far through
   * PROBE_SERVICE_UUIDS the probe got.
   */
  public EndpointDiagnostic endpointProbe;
  /**
   * Pending handshake timeout, kept so it can be removed from handler when a step finishes or is
   * replaced.
   */
  public Runnable handshakeTimeout;
  /**
   * Pending write timeout; read and replaced under writeLock.
   */
  public GattTimeoutTask writeTimeout;

  // --- Connect / route ------------------------------------------------------

  public final void connect(GattInfo deviceInfo, TransportType connectionType) {
    // Without BLUETOOTH_CONNECT nothing is attempted and the host is blocked with the reason at
    // the end of this method.
    if (this.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
      DeferredRoute currentDeferred;
      synchronized(this.routeLock) {
         currentDeferred = this.deferredRoute;
      }
      // The same address and transport as the parked route means the caller is asking again; the
      // route is re-evaluated rather than replaced, so its waiting reason survives.
      if (currentDeferred != null && ValueEquality.areEqual(currentDeferred.info.address, deviceInfo.address) && currentDeferred.connectionType == connectionType) {
          this.reevaluateDeferredRoute("connect request repeated while route is waiting");
          return;
      }
      // A different request supersedes the parked route, which is dropped before routing the new
      // one.
      if (currentDeferred != null) {
          this.log("replacing deferred Tandem route " + currentDeferred.info.address + " with " + deviceInfo.address);
          this.clearDeferredRoute();
      }
      
      // Only starts the bind; it completes asynchronously, so leAudioProfile usually stays null
      // right after this call.
      if (this.leAudioProfile == null) {
          this.requestLeAudioProfile();
      }
      
      // A bind in progress means the connected set is not known yet. The request is parked, and
      // any earlier post of deferredConnectTask is removed before reposting, so the 3000 ms window
      // restarts from this request.
      if (this.leAudioProfile == null && this.leAudioRequested) {
          synchronized(this.deferredLock) {
              DeferredConnect deferred = new DeferredConnect();
              deferred.info = deviceInfo;
              deferred.connectionType = connectionType;
              this.deferredConnect = deferred;
          }
          this.handler.removeCallbacks(this.deferredConnectTask);
          this.handler.postDelayed(this.deferredConnectTask, 3000L);
          this.log("LE Audio proxy still binding; deferring connect to " + deviceInfo.address + " (max 3000ms)");
          return;
      }
      // Reached when the proxy is bound or no bind is pending (request failed, adapter off or
      // permission missing), so the route is decided now with whatever snapshot exists.
      this.routeConnect(deviceInfo, connectionType);
      return;
    }
    this.callback.setBlocked("Bluetooth connect permission is missing");
  }

  public final String deviceName(BluetoothDevice device) {
      // getName needs BLUETOOTH_CONNECT; returning null without it lets callers fall back to a
      // stored name.
      if (this.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
          return device.getName();
      }
      return null;
  }

  /**
   * Decides between SPP and GATT and which identity to dial. RouteWaiting stores a deferred route
   * and returns, RouteFailure blocks, and ReadyEvent dials. A headset can expose several
   * identities: the members of its registry entry plus a control address. GATT is only chosen for
   * an identity already in the LE Audio connected set.
   */
  public final void routeConnect(GattInfo deviceInfo, TransportType requestedTransport) {
    GattInfo routedGattInfo = deviceInfo;
    // One snapshot is taken so every decision below sees one consistent connected set; without a
    // proxy it is UNAVAILABLE, with ready false.
    LeAudioSnapshot snapshot = this.leAudioSnapshot();
    List candidates = kotlin.collections.CollectionsKt.emptyList();
    String targetAddress = deviceInfo.address;
    // A registry entry, when found, supplies the headset's other member addresses and its control
    // address.
    HeadsetRecord registryEntry = HeadsetRegistry.findByAlias(targetAddress);
    boolean ready = snapshot.ready;
    Set connectedAddresses = snapshot.connected;
    List members = registryEntry != null ? registryEntry.addresses : null;
    // Used only for the topology log line below.
    ArrayList otherMembers = CollectionUtils.copyExcluding(members == null ? candidates : members, targetAddress);
    String controlAddress = registryEntry != null ? registryEntry.control : null;
    this.log("LE Audio topology: ready=" + ready + " connected=" + connectedAddresses + " known=" + otherMembers + " control=" + controlAddress);
    Iterable allMembers = registryEntry != null ? registryEntry.addresses : null;
    if (allMembers == null) {
        allMembers = candidates;
    }
    String controlTarget = registryEntry != null ? registryEntry.control : null;
    boolean topologyReady = snapshot.ready;
    // A null from normalize is treated as an unusable address and fails the route.
    String requested = AddressUtils.normalize(targetAddress);
    
    Object decision;
    decide: {
        if (requested == null) {
            decision = new RouteFailure("Tandem route has an invalid requested address");
        } else {
            // The requested address is inserted first so it leads knownAddresses; members follow
            // in registry order, duplicates and unparsable ones dropped.
            String[] seeds = {requested};
            LinkedHashSet knownAddresses = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(1));
            knownAddresses.add(seeds[0]);
            for (String member : (Iterable<String>) allMembers) {
                String normalized = AddressUtils.normalize(member);
                if (normalized != null) {
                    knownAddresses.add(normalized);
                }
            }
            String control = AddressUtils.normalize(controlTarget);
            // Connected addresses are normalized the same way so the membership tests below
            // compare like with like.
            LinkedHashSet connected = new LinkedHashSet<>();
            for (String address : (Iterable<String>) connectedAddresses) {
                String normalized = AddressUtils.normalize(address);
                if (normalized != null) {
                    connected.add(normalized);
                }
            }
            // An explicit transport is honoured as given: SPP is dialed at once, while GATT waits
            // until topology is ready and the requested identity itself is CONNECTED.
            if (requestedTransport != null) {
                int ordinal = requestedTransport.ordinal();
                RouteKind kind;
                // Ordinals 0, 1 and 2 map to SPP, GATT and a failure respectively; any other
                // ordinal reports an unmatched branch and abandons the route.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            decision = new RouteFailure("Tandem migration named an out-of-range TransportType; ignoring the frame");
                            break decide;
                        }
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                    kind = RouteKind.GATT;
                } else {
                    kind = RouteKind.SPP;
                }
                if (kind == RouteKind.SPP) {
                    decision = new ReadyEvent(requested, kind, connected, "headset-directed migration requested SPP");
                } else if (!topologyReady) {
                    decision = new RouteWaiting(requested, "headset requested GATT, but LE Audio topology is not available yet");
                } else if (!connected.contains(requested)) {
                    String reason = Hashing.concat("headset requested GATT for ", requested,
                            " before that identity reached LE Audio CONNECTED");
                    decision = new RouteWaiting(requested, reason);
                } else {
                    decision = new ReadyEvent(requested, kind, connected, "headset-directed migration requested GATT");
                }
            } else {
                // With no transport named, GATT is chosen only when topology is ready and at least
                // one known identity is connected; otherwise the route falls to SPP.
                Collection connectedKnown = new LinkedHashSet<>();
                Iterator iterator = knownAddresses.iterator();
                while (iterator.hasNext()) {
                    Object address = iterator.next();
                    if (connected.contains((String) address)) {
                        connectedKnown.add(address);
                    }
                }
                if (topologyReady && !connectedKnown.isEmpty()) {
                    // With a control address, candidates become the known identities other than
                    // control; without one, candidates stays empty, so selection falls to
                    // connectedKnown or the requested address.
                    if (control != null) {
                        ArrayList nonControl = new ArrayList<>();
                        candidates = nonControl;
                        Iterator knownIterator = knownAddresses.iterator();
                        while (knownIterator.hasNext()) {
                            Object address = knownIterator.next();
                            if (!ValueEquality.areEqual((String) address, control)) {
                                nonControl.add(address);
                            }
                        }
                    }
                    Collection connectedCandidates = new LinkedHashSet<>();
                    Iterator candidateIterator = candidates.iterator();
                    while (candidateIterator.hasNext()) {
                        Object address = candidateIterator.next();
                        if (connected.contains((String) address)) {
                            connectedCandidates.add(address);
                        }
                    }
                    // Example: requested A, members [A, B], control C, connected {B}. Candidates
                    // are [A, B] and connectedCandidates {B}, so B is selected for GATT. With
                    // connected {A} and no control, connectedCandidates is empty, control is null
                    // and A is connected, so A itself is selected.
                    String selected;
                    if (!connectedCandidates.isEmpty()) {
                        selected = (String) CollectionUtils.first(connectedCandidates);
                    } else if (control != null || !connected.contains(requested)) {
                        if (control == null) {
                            selected = (String) CollectionUtils.first(connectedKnown);
                        } else if (!candidates.isEmpty() || !connected.contains(requested)) {
                            selected = null;
                        } else {
                            selected = requested;
                        }
                    } else {
                        selected = requested;
                    }
                    if (selected != null) {
                        decision = new ReadyEvent(selected, RouteKind.GATT, connected, "connected LE Audio identity selected GATT");
                    } else {
                        // The wait is keyed to the first candidate when one exists, so the log
                        // names an identity that has to connect.
                        String firstCandidate = (String) CollectionUtils.firstOrNull(candidates);
                        decision = new RouteWaiting(firstCandidate != null ? firstCandidate : requested,
                                "LE Audio is active for the headset, but its exact GATT identity is not CONNECTED yet");
                    }
                } else {
                    // Example: topology not ready or none of the known identities connected; with
                    // control C the SPP route dials C, otherwise the requested address.
                    decision = new ReadyEvent(control != null ? control : requested, RouteKind.SPP, connected,
                            "LE Audio is down; selected SPP on the control identity");
                }
            }
        }
    }
    
    // Storing the route lets a later re-evaluation retry it. The log fires only when address,
    // transport or reason changed, so repeated re-evaluations of the same wait stay quiet.
    if (decision instanceof RouteWaiting) {
        String reason = ((RouteWaiting) decision).reason;
        DeferredRoute deferred = new DeferredRoute();
        deferred.info = deviceInfo;
        deferred.connectionType = requestedTransport;
        deferred.reason = reason;
        boolean changed = false;
        synchronized(this.routeLock) {
            DeferredRoute prev = this.deferredRoute;
            this.deferredRoute = deferred;
            if (prev == null || !(ValueEquality.areEqual(prev.info.address, deviceInfo.address) && prev.connectionType == requestedTransport) || !prev.reason.equals(reason)) {
                changed = true;
            }
        }
        if (changed) {
            this.log("Tandem route waiting for " + deviceInfo.address + ": " + reason);
        }
        return;
    } else if (decision instanceof RouteFailure) {
        this.clearDeferredRoute();
        this.callback.setBlocked(((RouteFailure) decision).reason);
        return;
    } else if (!(decision instanceof ReadyEvent)) {
        ErrorReporter.noWhenBranchMatched();
        return;
    }
    
    // getRemoteDevice throws for a malformed address; the throw is captured as a Result failure
    // and treated like a missing adapter.
    Object remoteDevice;
    try {
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        if (adapter != null) {
            remoteDevice = adapter.getRemoteDevice(deviceInfo.address);
        } else {
            remoteDevice = null;
        }
    } catch (Throwable e) {
        remoteDevice = kotlin.ResultKt.createFailure(e);
    }
    BluetoothDevice initiator = (BluetoothDevice) (remoteDevice instanceof kotlin.Result.Failure ? null : remoteDevice);
    if (initiator == null) {
        this.clearDeferredRoute();
        this.callback.setBlocked("Cannot resolve Tandem address " + deviceInfo.address);
        return;
    }
    
    ReadyEvent routeSelected = (ReadyEvent) decision;
    // When the decision picked another identity of the headset, that identity's device replaces
    // the initiator; the comparison ignores case because decisions use uppercased addresses.
    if (!routeSelected.targetAddress.equalsIgnoreCase(deviceInfo.address)) {
        Object remoteTarget;
        try {
            BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
            if (adapter != null) {
                remoteTarget = adapter.getRemoteDevice(routeSelected.targetAddress);
            } else {
                remoteTarget = null;
            }
        } catch (Throwable e) {
            remoteTarget = kotlin.ResultKt.createFailure(e);
        }
        initiator = (BluetoothDevice) (remoteTarget instanceof kotlin.Result.Failure ? null : remoteTarget);
    }
    if (initiator == null) {
        this.clearDeferredRoute();
        this.callback.setBlocked("Cannot resolve Tandem target ".concat(routeSelected.targetAddress));
        return;
    }
    
    // A different device means the routed info must describe it: its uppercased address, its
    // readable name or the original name without an LE_ prefix, its type and its cached service
    // UUIDs.
    if (!ValueEquality.areEqual(initiator.getAddress(), deviceInfo.address)) {
        String addr = initiator.getAddress().toUpperCase(Locale.ROOT);
        String deviceName = deviceName(initiator);
        if (deviceName == null) {
            deviceName = kotlin.text.StringsKt.removePrefix(deviceInfo.name, "LE_");
        }
        int type = initiator.getType();
        ParcelUuid[] loadedUuids = initiator.getUuids();
        List parsedUuids;
        if (loadedUuids != null) {
            ArrayList uuidStrings = new ArrayList<>(loadedUuids.length);
            parsedUuids = uuidStrings;
            for (ParcelUuid uuid : loadedUuids) {
                uuidStrings.add(uuid.getUuid().toString());
            }
        } else {
            parsedUuids = null;
        }
        routedGattInfo = GattInfo.copy(deviceInfo, deviceName, addr, 0, null, type, parsedUuids == null ? kotlin.collections.CollectionsKt.emptyList() : parsedUuids, true, null, 140);
    }
    
    RouteKind decodedReason = routeSelected.mode;
    Set snapshotAddresses = routeSelected.leAudioConnectedAddresses;
    // The device's cached UUIDs decide which TandemRecord, if any, can serve SPP; a throw or null
    // yields an empty list and so no record.
    Object storedUuids;
    try {
        storedUuids = initiator.getUuids();
    } catch (Throwable e) {
        storedUuids = kotlin.ResultKt.createFailure(e);
    }
    Object[] parcelUuids = (Object[]) (storedUuids instanceof kotlin.Result.Failure ? null : storedUuids);
    if (parcelUuids == null) {
        parcelUuids = new ParcelUuid[0];
    }
    ArrayList advertised = new ArrayList<>(parcelUuids.length);
    for (int i = 0; i < parcelUuids.length; i++) {
        advertised.add(((ParcelUuid) parcelUuids[i]).getUuid());
    }
    
    // Picks the first record, in RECORDS order, whose primary or secondary UUID appears among the
    // advertised ones.
    TandemRecord configurationCandidate;
    if (!advertised.isEmpty()) {
        Iterator iterator = TandemRecord.RECORDS.iterator();
        Object found;
        search: while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            TandemRecord record = (TandemRecord) found;
            if (advertised.isEmpty()) {
                continue;
            }
            for (UUID uuid : (ArrayList<UUID>) advertised) {
                if (!uuid.equals(record.uuid) && !uuid.equals(record.secondaryUuid)) {
                    continue;
                }
                break search;
            }
        }
        configurationCandidate = (TandemRecord) found;
    } else {
        configurationCandidate = null;
    }
    
    String creationReason = routeSelected.reason;
    this.log(Hashing.startBuilder("Tandem route: ", deviceInfo.address, " -> ", routedGattInfo.address, " via ").append(decodedReason).append(" — ").append(creationReason).toString());
    // The route is about to dial, so any parked route is dropped.
    this.clearDeferredRoute();
    
    // GATT requires the chosen identity to be in the decision's own snapshot, and throws
    // otherwise. retryCount starts at 1, so retryPendingConnect allows attempts 2 and 3 after a
    // failure.
    if (decodedReason != RouteKind.SPP) {
        if (!snapshotAddresses.contains(initiator.getAddress().toUpperCase(Locale.ROOT))) {
            throw new IllegalStateException(("GATT target " + initiator.getAddress() + " was not in the route snapshot " + snapshotAddresses).toString());
        }
        this.retryCount = 1;
        this.connectGatt(routedGattInfo, initiator);
        return;
    }
    
    // SPP needs a matching record to supply its RFCOMM UUID; without one the host is blocked.
    if (configurationCandidate == null) {
        this.log("illegal state. initiator not found: " + initiator.getAddress() + " advertises no Sony Tandem record");
        this.callback.setBlocked(initiator.getAddress() + " advertises no Sony Tandem SPP record");
        return;
    }
    
    String initiatorName = deviceName(initiator);
    if (initiatorName == null) {
        initiatorName = kotlin.text.StringsKt.removePrefix(routedGattInfo.name, "LE_");
    }
    
    String updatedSource = routedGattInfo.source + "/spp";
    // The target's source gets a /spp suffix marking the transport in use.
    this.target = GattInfo.copy(routedGattInfo, initiatorName, initiator.getAddress(), 0, updatedSource, initiator.getType(), null, true, null, 164);
    // clearPendingConnect resets the session, which calls closeSocket and increments
    // connectGeneration; because target is assigned first, the disconnect reported by that reset
    // carries this device.
    this.clearPendingConnect();
    GattInfo current = this.target;
    this.target = current != null ? GattInfo.copy(current, null, initiator.getAddress(), 0, null, 0, null, false, null, 253) : null;
    
    // Read after the reset above: reading earlier would capture the value closeSocket just
    // superseded, and the new thread would abort at its first generation check.
    long generation = this.connectGeneration.get();
    UUID recordUuid = configurationCandidate.uuid;
    // The task carries the generation and record; connectSpp compares both sppThread and
    // connectGeneration against it, so a later connect or reset stops this attempt.
    SppConnectTask task = new SppConnectTask();
    task.manager = this;
    task.device = initiator;
    task.connectionConfig = configurationCandidate;
    task.uuid = recordUuid;
    task.connectionId = generation;
    task.gattInfo = routedGattInfo;
    (this.sppThread = new Thread(task)).start();
  }

  public final void connectGatt(GattInfo deviceInfo, BluetoothDevice device) {
    String deviceName;
    // A placeholder name is replaced by the device's own name, or by DeviceNameResolver when that
    // cannot be read.
    if (ValueEquality.areEqual(deviceInfo.name, "Unknown BLE device")) {
        deviceName = deviceName(device);
        if (deviceName == null) {
            deviceName = DeviceNameResolver.resolve(this.context);
        }
    } else {
        deviceName = deviceInfo.name;
    }
    
    // The device's reported type wins unless it is 0, in which case the scanned type is kept.
    this.target = GattInfo.copy(deviceInfo, deviceName, device.getAddress(), 0, null, device.getType() != 0 ? device.getType() : deviceInfo.type, null, false,
            null, 236);
    // Clearing tears down any previous GATT client or socket and nulls pendingConnect, so
    // pendingConnect must be assigned after this call.
    this.clearPendingConnect();
    GattInfo current = this.target;
    this.target = current != null ? GattInfo.copy(current, null, device.getAddress(), 0, null, 0, null, false, null, 253) : null;
    // Recorded for retryPendingConnect, which re-issues this exact info and device.
    this.pendingConnect = new PendingConnect(deviceInfo, device);
    
    SonyAdInfo sonyAd = deviceInfo.sonyAdInfo;
    String sonyAdString = sonyAd != null ? sonyAd.summary() : null;
    if (sonyAdString == null) sonyAdString = "";
    
    StringBuilder builder = new StringBuilder("Connecting GATT to ");
    builder.append(deviceInfo.address);
    builder.append(" type=");
    builder.append(device.getType());
    builder.append(" source=");
    Hashing.appendFields(builder, deviceInfo.source, " sonyAd=", sonyAdString, " attempt=");
    this.log(builder.append(this.retryCount).append("/3").toString());
    
    BluetoothGatt nativeGatt;
    // Transport 2 is BluetoothDevice.TRANSPORT_LE, and autoConnect is off, making this a direct
    // connection attempt. On API 37 and later the settings builder form is used, with callbacks on
    // the main executor; the build's SDK 35 lacks BluetoothGattConnectionSettings, so the same
    // direct LE connection goes through connectGatt with its transport, PHY and a main-looper
    // handler.
    if (Build.VERSION.SDK_INT >= 37) {
        nativeGatt = device.connectGatt(this.context, false, this.gattCallback, 2, BluetoothDevice.PHY_LE_1M_MASK, new Handler(this.context.getMainLooper()));
    } else {
        nativeGatt = device.connectGatt(this.context, false, this.gattCallback, 2);
    }
    
    // A null client counts as a failed attempt and goes through the same retry path as any later
    // failure.
    if (nativeGatt == null) {
        String nullError = "connectGatt returned null for " + device.getAddress();
        this.log(nullError);
        if (!this.retryPendingConnect(nullError)) {
            this.callback.setBlocked(nullError);
        }
        return;
    }
    // Registering before assigning gatt means disconnect handling always finds a GattState entry
    // for the current client.
    synchronized(this.gattLock) {
        this.gattStates.put(nativeGatt, new GattState());
    }
    this.gatt = nativeGatt;
  }

  // --- Connect retry / pending ----------------------------------------------

  public final boolean retryPendingConnect(String cause) {
    PendingConnect pending = this.pendingConnect;
    // False when nothing is pending, so callers block the host instead.
    if (pending == null) return false;
    
    GattInfo nextTarget = (GattInfo) pending.target;
    BluetoothDevice nextDevice = (BluetoothDevice) pending.device;
    
    int attempts = this.retryCount;
    // retryCount is the attempt just made: 1 leads to attempt 2, 2 to attempt 3, and at 3 the
    // request is dropped and the count reset to 0.
    if (attempts >= 3) {
        this.log("connect Spp/GATT failed. (" + cause + ")");
        this.pendingConnect = null;
        this.retryCount = 0;
        return false;
    }
    this.log("connect Spp/GATT failed...   retry!! (attempt " + (this.retryCount = attempts + 1) + "/3: " + cause + ")");
    Handler h = this.handler;
    // The retry task, carrying the pending request, device and target, runs on handler after 2000
    // ms; returning true tells the caller not to block the host.
    HandshakeTimeoutTask retry = new HandshakeTimeoutTask((byte) 1);
    retry.owner = this;
    retry.first = pending;
    retry.second = nextDevice;
    retry.third = nextTarget;
    h.postDelayed(retry, 2000L);
    return true;
  }

  public final void clearPendingConnect() {
    // Drops every form of pending request (retry, deferred connect, deferred route and its timer)
    // before resetSession tears down the live connection and notifies the host.
    this.pendingConnect = null;
    synchronized(this.deferredLock) {
        this.deferredConnect = null;
    }
    this.clearDeferredRoute();
    this.handler.removeCallbacks(this.deferredConnectTask);
    this.resetSession(true);
  }

  public final void clearDeferredRoute() {
    boolean hadRoute;
    synchronized(this.routeLock) {
        // Reading and clearing under one lock means only one caller logs for a given route.
        hadRoute = this.deferredRoute != null;
        this.deferredRoute = null;
    }
    if (hadRoute) this.log("Cleared deferred Tandem route");
  }

  public final void reevaluateDeferredRoute(String trigger) {
    DeferredRoute deferred;
    synchronized(this.routeLock) {
        deferred = this.deferredRoute;
    }
    if (deferred == null) return;
    this.log(trigger + "; re-evaluating deferred Tandem route for " + deferred.info.address);
    // The route is copied out under the lock and re-routed outside it; routeConnect either stores
    // a fresh deferred route or clears it when it dials or fails.
    this.routeConnect(deferred.info, deferred.connectionType);
  }

  public final void runDeferredConnect(String trigger) {
    DeferredConnect deferred;
    // Taking and nulling under one lock means the timer and any other trigger cannot both run the
    // same parked request.
    synchronized(this.deferredLock) {
        deferred = this.deferredConnect;
        if (deferred == null) return;
        this.deferredConnect = null;
    }
    // The request is consumed, so a timer post still queued is removed.
    this.handler.removeCallbacks(this.deferredConnectTask);
    this.log(trigger + "; running deferred connect to " + deferred.info.address);
    // Runs even if the proxy is still unbound; the snapshot then reports UNAVAILABLE and an
    // unnamed transport falls to SPP.
    this.routeConnect(deferred.info, deferred.connectionType);
  }

  // --- LE Audio profile -----------------------------------------------------

  public final LeAudioSnapshot leAudioSnapshot() {
    BluetoothProfile profile = this.leAudioProfile;
    // With no proxy the bind is requested and UNAVAILABLE is returned, which routeConnect treats
    // as topology not ready.
    if (profile == null) {
        this.requestLeAudioProfile();
        return LeAudioSnapshot.UNAVAILABLE;
    }
    Object result;
    try {
        Iterable connectedDevices = profile.getConnectedDevices();
        Iterable devices = connectedDevices == null ? kotlin.collections.CollectionsKt.emptyList() : connectedDevices;
        ArrayList addresses = new ArrayList<>();
        for (BluetoothDevice device : (Iterable<BluetoothDevice>) devices) {
            Object address;
            // A device whose address cannot be read is skipped rather than failing the whole
            // snapshot.
            try {
                address = device.getAddress();
            } catch (Throwable e) {
                address = kotlin.ResultKt.createFailure(e);
            }
            if (address instanceof kotlin.Result.Failure) {
                address = null;
            }
            String readable = (String) address;
            if (readable != null) {
                addresses.add(readable);
            }
        }
        ArrayList upperAddresses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(addresses, 10));
        for (String address : (ArrayList<String>) addresses) {
            // Uppercased with Locale.ROOT, the form leAudioBlockReason and the GATT snapshot check
            // in routeConnect compare against.
            upperAddresses.add(address.toUpperCase(Locale.ROOT));
        }
        Set connected = CollectionUtils.toSet(upperAddresses);
        result = new LeAudioSnapshot(connected, true);
    } catch (Throwable e) {
        result = kotlin.ResultKt.createFailure(e);
    }
    Throwable failure = ResultKt.exceptionOrNull(result);
    if (failure != null) {
        this.log("LE Audio getConnectedDevices failed: " + failure.getMessage());
    }
    // Any throw from getConnectedDevices yields UNAVAILABLE instead of a partial set.
    return (LeAudioSnapshot) (ResultKt.exceptionOrNull(result) != null ? LeAudioSnapshot.UNAVAILABLE : result);
  }

  public final void requestLeAudioProfile() {
    // Only one bind is requested at a time: the flag is set before getProfileProxy and cleared
    // again only when the request fails, so a later call can try again.
    if (!this.leAudioRequested) {
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        // Without an enabled adapter or BLUETOOTH_CONNECT nothing happens and leAudioRequested
        // stays false, so connect routes without waiting.
        if (adapter != null && adapter.isEnabled() && this.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
            int profile;
            // Profile id 32 is requested when the vendor property read by isLeAudioSupported is
            // true, otherwise 22, the platform's BluetoothProfile.LE_AUDIO.
            if (isLeAudioSupported()) {
                profile = 32;
            } else {
                profile = 22;
            }
            this.leAudioRequested = true;
            Object result;
            try {
                result = adapter.getProfileProxy(this.context, this.profileListener, profile);
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Throwable failure = ResultKt.exceptionOrNull(result);
            if (failure != null) {
                this.log("LE Audio getProfileProxy threw: " + failure.getMessage());
            }
            Boolean fallback = Boolean.FALSE;
            // A throw is treated like a false return.
            boolean requested = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
            this.log("LE Audio getProfileProxy(profile=" + profile + ") requested=" + requested);
            if (!requested) {
                this.leAudioRequested = false;
            }
        }
    }
  }

  // --- Write queue (GATT) --------------------------------------------------

  public final void scheduleWriteTimeout(BluetoothGatt pendingGatt, UUID characteristicUuid, long seq) {
    synchronized (writeLock) {
        // Armed only if this client is still current and the write is still active; a completion
        // that cleared activeWriteSeq between the write call and here leaves nothing to time out.
        if (gatt == pendingGatt) {
            Long active = activeWriteSeq;
            if (active != null && active.longValue() == seq) {
                // Replaces any earlier timeout so only one is ever posted.
                cancelWriteTimeout();
                GattTimeoutTask task = new GattTimeoutTask((byte) 1);
                task.gatt = this;
                task.pending = pendingGatt;
                task.address = characteristicUuid;
                task.sequence = seq;
                writeTimeout = task;
                handler.postDelayed(task, 5000L);
            }
        }
    }
  }

  public final LinkedHashSet availableChannels() {
    LinkedHashSet channels = new LinkedHashSet<>();
    // Used for error text; SPP_MDR comes first when an SPP transport is open, then GATT channels
    // in binding order.
    if (this.sppTransport != null) {
        channels.add(ChannelAddress.SPP_MDR);
    }
    channels.addAll((Collection) this.characteristicsByChannel.keySet());
    return channels;
  }

  public final void drainWriteQueue() {
    long seq;
    PendingTandemWrite payload;
    BluetoothGatt localGatt = this.gatt;
    // Without a GATT client the queue is left untouched for a later drain.
    if (localGatt == null) return;
    
    // Taking the next item and marking it in flight happen under one lock, so two concurrent
    // drains cannot both send.
    synchronized(this.writeLock) {
        if (this.writeInFlight) return;
        payload = (PendingTandemWrite) this.writeQueue.poll();
        if (payload == null) return;
        // Example: with writeSeq 7 the polled write gets 8, which stays activeWriteSeq until its
        // completion, timeout or rejection.
        seq = this.writeSeq + 1L;
        this.writeSeq = seq;
        this.activeWriteSeq = seq;
        this.writeInFlight = true;
    }
    
    // Payloads for a channel with a session skip this check; others are rejected when longer than
    // maxWriteLength, and a null limit lets any length through.
    boolean allowSend = this.sessions.containsKey(payload.channel);
    if (!allowSend) {
        int length = payload.bytes.length;
        Integer maxW = this.maxWriteLength;
        if (maxW != null && length > maxW.intValue()) {
            // The in-flight slot is released only if it still belongs to this write; the next item
            // is then drained recursively, one poll per call, so the queue keeps moving past
            // rejected items.
            synchronized(this.writeLock) {
                Long active = this.activeWriteSeq;
                if (active != null && active.longValue() == seq) {
                    this.activeWriteSeq = null;
                    this.writeInFlight = false;
                }
            }
            this.callback.setBlocked("Tandem payload is " + payload.bytes.length + " bytes, exceeding writable limit " + this.maxWriteLength);
            this.drainWriteQueue();
            return;
        }
    }
    
    GattTandemEndpoint channel = (GattTandemEndpoint) this.characteristicsByChannel.get(payload.channel);
    // A channel with no bound endpoint is handled the same way: release the slot, block with the
    // list of usable channels, continue draining.
    if (channel == null) {
        synchronized(this.writeLock) {
            Long active = this.activeWriteSeq;
            if (active != null && active.longValue() == seq) {
                this.activeWriteSeq = null;
                this.writeInFlight = false;
            }
        }
        ChannelAddress address = payload.channel;
        LinkedHashSet available = this.availableChannels();
        this.callback.setBlocked("Channel " + address + " is not available (available: " + available + ")");
        this.drainWriteQueue();
    } else {
        BluetoothGattCharacteristic targetChar = channel.toCharacteristic;
        // Write type 1 is WRITE_TYPE_NO_RESPONSE; a return of 0 means the stack accepted the
        // write, and only then is the 5 s timeout armed.
        int result = localGatt.writeCharacteristic(targetChar, payload.bytes, 1);
        if (result == 0) {
            this.scheduleWriteTimeout(localGatt, targetChar.getUuid(), seq);
        } else {
            // A rejected write releases its slot and timeout, then fails the whole connection,
            // which may schedule a retry.
            synchronized(this.writeLock) {
                Long active = this.activeWriteSeq;
                if (active != null && active.longValue() == seq) {
                    this.activeWriteSeq = null;
                    this.writeInFlight = false;
                    this.cancelWriteTimeout();
                }
            }
            this.failConnection(localGatt, "Failed to enqueue BLE write");
        }
    }
  }

  public final boolean hasPendingWrites() {
    SppConnection transport = this.sppTransport;
    // With an SPP transport only its own state counts: nothing is pending once it is closed, or
    // when its outgoing queue is empty and no frame is mid-send.
    if (transport != null) {
        if (transport.closed.get()) {
            return false;
        }
        if (transport.outgoing.isEmpty()) {
            boolean busy;
            synchronized (transport.lock) {
                busy = transport.pendingFrame != null;
            }
            if (!busy) {
                return false;
            }
        }
    } else {
        // Without SPP, a raw write in flight or queued means busy; otherwise each open session is
        // checked for queued frames, a pending sequence, remaining chunks or a write in flight.
        boolean busy;
        synchronized (this.writeLock) {
            busy = this.writeInFlight || !this.writeQueue.isEmpty();
        }
        if (!busy) {
            Iterable values = (Iterable) this.sessions.values();
            if (((Collection) values).isEmpty()) {
                return false;
            }
            Iterator iterator = values.iterator();
            boolean sessionBusy;
            // The loop stops at the first busy session and falls through to return true; running
            // out of sessions returns false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                GattWriteQueue session = (GattWriteQueue) iterator.next();
                synchronized (session.lock) {
                    sessionBusy = !session.closed && (!session.pendingFrames.isEmpty() || session.nextSeq != null || session.chunkCount > 0 || session.inFlight != null);
                }
            } while (!sessionBusy);
        }
    }
    return true;
  }

  // --- Handshake ------------------------------------------------------------

  public final void startMtuHandshake(BluetoothGatt pendingGatt) {
    BluetoothGattService service = pendingGatt.getService(BleUuids.tandemV2HpcService);
    BluetoothGattCharacteristic determineChar = service != null ? service.getCharacteristic(BleUuids.determineMtu) : null;
    // A peer without DETERMINE_MTU or without its client configuration descriptor skips straight
    // to reading WRITABLE_VALUE_LENGTH.
    if (determineChar == null || determineChar.getDescriptor(CLIENT_CONFIG_UUID) == null) {
        this.readWritableValueLength(pendingGatt);
        return;
    }
    HandshakeState timeoutState = HandshakeState.EnableDetermineMtu;
    this.handshakeState = timeoutState;
    this.log("Handshake: probe DETERMINE_MTU readiness");
    // Enabling needs both the local notification flag and the descriptor write; a descriptor write
    // returning 0 has been accepted by the stack.
    if (pendingGatt.setCharacteristicNotification(determineChar, true)) {
        BluetoothGattDescriptor descriptor = determineChar.getDescriptor(CLIENT_CONFIG_UUID);
        if (descriptor != null
                && pendingGatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == 0) {
            MtuTimeoutCallback callbackTask = new MtuTimeoutCallback((byte) 0);
            callbackTask.manager = this;
            callbackTask.gatt = pendingGatt;
            this.cancelHandshakeTimeout();
            // The 5 s timeout carries the client, the state it guards and an MtuTimeoutCallback
            // bound to the same client; any earlier handshake timeout is removed first.
            HandshakeTimeoutTask timeout = new HandshakeTimeoutTask((byte) 0);
            timeout.owner = this;
            timeout.first = pendingGatt;
            timeout.second = timeoutState;
            timeout.third = callbackTask;
            this.handshakeTimeout = timeout;
            this.handler.postDelayed(timeout, 5000L);
            return;
        }
    }
    // If either step fails the handshake continues by reading the length directly.
    this.log("Failed to enable DETERMINE_MTU notification; reading WRITABLE_VALUE_LENGTH directly");
    this.readWritableValueLength(pendingGatt);
  }

  public final void readWritableValueLength(BluetoothGatt pendingGatt) {
    HandshakeState timeoutState = HandshakeState.ReadWritableValueLength;
    this.handshakeState = timeoutState;
    BluetoothGattService service = pendingGatt.getService(BleUuids.tandemV2HpcService);
    BluetoothGattCharacteristic charac = service != null ? service.getCharacteristic(BleUuids.writableValueLength) : null;
    // The HPC service must carry this characteristic; without it the connection fails and may
    // retry.
    if (charac == null) {
        this.failConnection(pendingGatt, "WRITABLE_VALUE_LENGTH characteristic missing on the HPC service");
    } else {
        this.log("Handshake: read WRITABLE_VALUE_LENGTH");
        // readCharacteristic returning false means the read was never queued; on success a 2 s
        // timeout replaces any earlier one.
        if (!pendingGatt.readCharacteristic(charac)) {
            this.failConnection(pendingGatt, "Failed to enqueue WRITABLE_VALUE_LENGTH read");
        } else {
            this.cancelHandshakeTimeout();
            HandshakeTimeoutTask timeout = new HandshakeTimeoutTask((byte) 2);
            timeout.owner = this;
            timeout.first = pendingGatt;
            timeout.second = timeoutState;
            timeout.third = "Timed out reading WRITABLE_VALUE_LENGTH";
            this.handshakeTimeout = timeout;
            this.handler.postDelayed(timeout, 2000L);
        }
    }
  }

  public final void enableNextNotification(BluetoothGatt pendingGatt) {
    LinkedHashMap bindings = this.characteristicsByChannel;
    // The previous step's timeout is cancelled before the next starts, so a finished step cannot
    // time out later.
    this.cancelHandshakeTimeout();
    
    // One channel is taken per call; a channel lacking a client configuration descriptor recurses
    // straight to the next.
    GattTandemEndpoint channel = (GattTandemEndpoint) (this.pendingCharacteristics.isEmpty() ? null : this.pendingCharacteristics.removeFirst());
    // Handshake done. Retries are reset, and old sessions are reset and replaced by one
    // GattWriteQueue per bound channel, all sharing the negotiated maxWriteLength. The host is then
    // told the channel is ready.
    if (channel == null) {
        this.handshakeState = HandshakeState.Ready;
        this.pendingConnect = null;
        this.retryCount = 0;
        
        for (GattWriteQueue active : (Collection<GattWriteQueue>) this.sessions.values()) {
            active.reset();
        }
        this.sessions.clear();
        
        // Each new session's codec is given the target's address, or null when no target is set.
        String tapeId = this.target != null ? this.target.address : null;
        for (Map.Entry entry : (Set<Map.Entry>) bindings.entrySet()) {
            ChannelAddress add = (ChannelAddress) entry.getKey();
            GattTandemEndpoint channelVal = (GattTandemEndpoint) entry.getValue();
            // Every session receives the maxWriteLength boxed now; a later change to the field
            // does not reach sessions already built.
            Integer maxW = this.maxWriteLength;
            LinkLambda writer = new LinkLambda((byte) 23);
            writer.first = this;
            writer.second = channelVal;
            FrameCodec frameListener = new FrameCodec((byte) 23);
            frameListener.owner = this;
            frameListener.address = tapeId;
            LinkFunction errorListener = new LinkFunction((byte) 26);
            errorListener.target = this;
            DescribeFunction logger = new DescribeFunction(1, this, BluetoothSppManager.class, "log", "log(Ljava/lang/String;)V", 0, (byte) 21);
            LinkScheduler idleListener = new LinkScheduler((byte) 24);
            idleListener.target = this;
            GattWriteQueue session = new GattWriteQueue();
            session.connection = add;
            session.mtu = maxW;
            session.writer = writer;
            session.codec = frameListener;
            session.errorLog = errorListener;
            session.debugLog = logger;
            session.onSent = idleListener;
            session.pendingFrames = new ConcurrentLinkedQueue<>();
            session.lock = new Object();
            session.pendingWrites = new ArrayList<>();
            this.sessions.put(add, session);
        }
        
        this.log("Framed Tandem sessions ready for " + this.sessions.keySet());
        // The host learns the ATT MTU, the write limit and the set of bound channels.
        this.callback.onTandemChannelReady(new SonyBleConnectionInfo(this.mtu, this.maxWriteLength, "GATT_HPC", CollectionUtils.toSet((Iterable) bindings.keySet()), null, 16));
    } else {
        ChannelAddress add = ChannelAddress.GATT_V2_HPC;
        BluetoothGattCharacteristic fromChar = channel.fromCharacteristic;
        String hint = BleUuids.characteristicName(fromChar.getUuid());
        this.log("Handshake: enable " + add + " " + hint + " notification");
        // Both the local flag and, when present, the remote descriptor must be set; failure at
        // either fails the connection.
        if (!pendingGatt.setCharacteristicNotification(fromChar, true)) {
            this.failConnection(pendingGatt, "Failed to enable local Tandem notification for " + add);
        } else {
            BluetoothGattDescriptor config = fromChar.getDescriptor(CLIENT_CONFIG_UUID);
            if (config == null) {
                this.enableNextNotification(pendingGatt);
            } else {
                int result = pendingGatt.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // Each accepted descriptor write gets a 5 s timeout naming the channel.
                if (result == 0) {
                    HandshakeState timeoutState = HandshakeState.EnableTandemNotifications;
                    String message = "Timed out enabling Tandem notification for " + add;
                    this.cancelHandshakeTimeout();
                    HandshakeTimeoutTask timeout = new HandshakeTimeoutTask((byte) 2);
                    timeout.owner = this;
                    timeout.first = pendingGatt;
                    timeout.second = timeoutState;
                    timeout.third = message;
                    this.handshakeTimeout = timeout;
                    this.handler.postDelayed(timeout, 5000L);
                } else {
                    this.failConnection(pendingGatt, "Failed to enqueue Tandem notification enable for " + add);
                }
            }
        }
    }
  }

  public final void onHandshakeMtu(BluetoothGatt pendingGatt) {
    // Any handshake or write timeout from an earlier step is removed, and the write limit is
    // forgotten until read again.
    this.cancelHandshakeTimeout();
    synchronized(this.writeLock) {
        this.cancelWriteTimeout();
    }
    this.maxWriteLength = null;
    
    boolean automaticMtuSettled = false;
    // If this client's automatic MTU has already settled the handshake starts now; otherwise the
    // state records that it is waiting for that settlement.
    synchronized(this.gattLock) {
        GattState state = (GattState) this.gattStates.get(pendingGatt);
        if (state != null && state.mtuSettled) {
            automaticMtuSettled = true;
        }
    }
    
    if (automaticMtuSettled) {
        this.log("Handshake: automatic MTU already settled");
        this.startMtuHandshake(pendingGatt);
    } else {
        this.handshakeState = HandshakeState.AwaitAutomaticMtu;
        this.log("Handshake: waiting for automatic MTU settlement");
    }
  }

  public final void cancelHandshakeTimeout() {
    Runnable timeout = this.handshakeTimeout;
    if (timeout != null) {
        this.handler.removeCallbacks(timeout);
    }
    // Nulled even when nothing was pending, so the field never points at a removed task.
    this.handshakeTimeout = null;
  }

  public final void cancelWriteTimeout() {
    // Callers hold writeLock, as the callers in this class do around this call.
    GattTimeoutTask timeout = this.writeTimeout;
    if (timeout != null) {
        this.handler.removeCallbacks(timeout);
    }
    this.writeTimeout = null;
  }

  // --- Endpoint probe -------------------------------------------------------

  public final boolean probeReadableCharacteristics(BluetoothGatt pendingGatt) {
    EndpointDiagnostic probe = this.endpointProbe;
    if (probe != null) {
        Map states = probe.states;
        // Despite the list's name, its entries are matched against characteristic UUIDs across all
        // services. nextIndex advances before each read, so a later call resumes with the
        // following entry.
        while (probe.nextIndex < PROBE_SERVICE_UUIDS.size()) {
            UUID charUuid = (UUID) PROBE_SERVICE_UUIDS.get(probe.nextIndex++);
            
            String niceName = BleUuids.characteristicName(charUuid);
            kotlin.sequences.Sequence allServices = CollectionUtils.asSequence(pendingGatt.getServices());
            GattLambdas toCharacteristics = new GattLambdas((byte) 16);
            Iterator iterator = kotlin.sequences.SequencesKt.flatMapIterable(allServices, toCharacteristics).iterator();
            
            BluetoothGattCharacteristic validTarget = null;
            while (iterator.hasNext()) {
                BluetoothGattCharacteristic nextVal = (BluetoothGattCharacteristic) iterator.next();
                // Mask 2 is PROPERTY_READ; the first characteristic with the UUID and that
                // property is used.
                if (ValueEquality.areEqual(nextVal.getUuid(), charUuid) && (nextVal.getProperties() & 2) != 0) {
                    validTarget = nextVal;
                    break;
                }
            }
            
            if (validTarget == null) {
                states.put(niceName, "missing or not readable");
            } else {
                this.log("Probe read ".concat(niceName));
                // Returns true after issuing a single read, since Android's GATT client serves one
                // operation at a time; entries that cannot be read are recorded and skipped.
                if (pendingGatt.readCharacteristic(validTarget)) {
                    return true;
                }
                states.put(niceName, "read rejected");
            }
        }
    }
    // False means every entry has been tried, or no probe is active.
    return false;
  }

  public final void startEndpointProbe(BluetoothGatt pendingGatt, ArrayList foundServices, String reason) {
    ArrayList serviceNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(foundServices, 10));
    for (UUID uuid : (ArrayList<UUID>) foundServices) {
        serviceNames.add(BleUuids.serviceName(uuid));
    }
    LinkedHashMap averageStates = new LinkedHashMap<>();
    
    // Replaces any earlier probe; compatibility, name and address start null.
    EndpointDiagnostic probe = new EndpointDiagnostic();
    probe.reason = reason;
    probe.serviceNames = serviceNames;
    probe.nextIndex = 0;
    probe.compatibility = null;
    probe.friendlyName = null;
    probe.publicAddress = null;
    probe.states = averageStates;
    this.endpointProbe = probe;
    this.log("Unsupported endpoint probe starting. reason=".concat(reason));
    
    for (BluetoothGattService service : pendingGatt.getServices()) {
        String charListStr = CollectionUtils.joinToString(service.getCharacteristics(), null, null, null, new GattLambdas((byte) 17), 31);
        this.log(Hashing.concat("Probe service ", BleUuids.serviceName(service.getUuid()), " chars=[", charListStr, "]"));
    }
    // When not a single read could be issued, the probe is finished at once.
    if (!this.probeReadableCharacteristics(pendingGatt)) {
        this.finishEndpointProbe();
    }
  }

  public final void finishEndpointProbe() {
    EndpointDiagnostic probe = this.endpointProbe;
    // Does nothing if no probe is active.
    if (probe == null) return;
    
    String reason = probe.reason;
    ArrayList serviceNames = probe.serviceNames;
    Integer compatibility = probe.compatibility;
    String friendlyName = probe.friendlyName;
    String publicAddress = probe.publicAddress;
    // The states map is copied so the published state does not share the probe's mutable map.
    Map states = MapUtils.copyOf(probe.states);
    
    String shownName = friendlyName == null ? "" : friendlyName;
    String shownAddress = publicAddress != null ? publicAddress : "";
    
    String finalHint = "Unsupported endpoint probe complete: compatibility=" + compatibility + " friendlyName=" + shownName + " publicAddress=" + shownAddress;
    this.log(finalHint);
    
    BluetoothPlaybackService host = this.callback;
    MutableStateFlow flow = host.stateFlow;
    Object expected;
    SonyHeadphoneUiState updated;
    // Compare-and-set loop: the new UI state is derived from the current value and rebuilt if
    // another writer changed the flow in between.
    do {
        expected = flow.getValue();
        SonyHeadphoneUiState cache = (SonyHeadphoneUiState) expected;
        DeviceInfoState deviceInfoState = new DeviceInfoState();
        BatteryState connectedProfile = new BatteryState(null, null, 31);
        NoiseControlState noiseControl = new NoiseControlState();
        EqState eqState = new EqState();
        PlaybackState playbackState = PlaybackState.UNKNOWN;
        PlaybackInfo playbackDetail = new PlaybackInfo();
        EndpointDiagnostic probeResult = new EndpointDiagnostic();
        probeResult.reason = reason;
        probeResult.serviceNames = serviceNames;
        probeResult.compatibility = compatibility;
        probeResult.friendlyName = friendlyName;
        probeResult.publicAddress = publicAddress;
        probeResult.states = states;
        List compatibilityFlags = EssentialKeys.build(null);
        // The copy is passed fresh default objects for device info, battery, noise control, EQ and
        // playback, plus a new EndpointDiagnostic carrying the probe's findings.
        updated = SonyHeadphoneUiState.copy$default(cache, "Unsupported endpoint", reason, null, null, null, null, null, deviceInfoState,
                connectedProfile, noiseControl, eqState, null, null, null, false, null, null, null, null, null, null,
                playbackState, playbackDetail, null, null, null, null, null, null, false, probeResult, null,
                compatibilityFlags, false, false, 2134892600, 124);
    } while (!flow.compareAndSet(expected, updated));
    
    // The reason is also posted to the host as an event.
    BluetoothPlaybackService.postEventWithDefaults(host, reason, null, 6);
  }

  // --- Teardown -------------------------------------------------------------

  public final void failConnection(BluetoothGatt failingGatt, String reason) {
    // Failures from a client that is no longer current are ignored, so a late callback cannot tear
    // down a newer connection.
    if (this.gatt == failingGatt) {
        this.log(reason);
        this.resetSession(true);
        // The host is blocked only when no retry was scheduled.
        if (!this.retryPendingConnect(reason)) {
            this.callback.setBlocked(reason);
        }
    }
  }

  public final void onGattDisconnected(BluetoothGatt pendingGatt, boolean removeOnly) {
    boolean closeTargetNow;
    synchronized(this.gattLock) {
        GattState state = (GattState) this.gattStates.get(pendingGatt);
        // A client missing from the map gets a fresh entry so its disconnected flag is recorded.
        if (state == null) {
            state = new GattState();
            this.gattStates.put(pendingGatt, state);
        }
        
        state.disconnected = true;
        // Closing is immediate when the automatic MTU has settled, or when only removal was asked
        // and the client never connected; otherwise the entry stays and closing waits.
        closeTargetNow = state.mtuSettled || (removeOnly && !state.connected);
    }
    
    // When removeOnly is false this side initiates the disconnect; a throw is swallowed so
    // teardown continues.
    if (!removeOnly) {
        try {
            pendingGatt.disconnect();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
    
    if (closeTargetNow) {
        String tm = removeOnly ? "disconnected before connect" : "automatic MTU already settled";
        this.closeGatt(pendingGatt, tm);
    } else {
        this.log("GATT disconnected; close deferred until automatic MTU settles");
    }
  }

  public final void closeGatt(BluetoothGatt target, String reason) {
      boolean wasCached;
      synchronized(this.gattLock) {
          // Only the caller that removes the entry closes the client, so through this method each
          // registered client is closed at most once and an unregistered one never.
          wasCached = this.gattStates.remove(target) != null;
      }
      if (wasCached) {
          this.log("Closing GATT client (" + reason + ")");
          try {
              target.close();
          } catch (Throwable e) {
              kotlin.ResultKt.createFailure(e);
          }
      }
  }

  public final void resetSession(boolean emitCallback) {
    // Timeouts are cancelled first so none fires against the half-cleared state below.
    this.cancelHandshakeTimeout();
    synchronized(this.writeLock) {
        this.cancelWriteTimeout();
    }
    // Closing the socket also increments connectGeneration, stopping any SPP connect thread.
    this.closeSocket(false);
    this.writeQueue.clear();
    
    for (GattWriteQueue session : (Collection<GattWriteQueue>) this.sessions.values()) {
        session.reset();
    }
    this.sessions.clear();
    this.pendingCharacteristics.clear();
    
    // The in-flight slot is released unconditionally, unlike the sequence-checked releases in
    // drainWriteQueue.
    synchronized(this.writeLock) {
        this.activeWriteSeq = null;
        this.writeInFlight = false;
    }
    
    this.characteristicsByChannel.clear();
    this.handshakeState = HandshakeState.Idle;
    this.mtuNegotiated = false;
    this.maxWriteLength = null;
    // 23 is the default ATT MTU before negotiation.
    this.mtu = 23;
    this.endpointProbe = null;
    
    // The current client is disconnected, and closed now or later per onGattDisconnected, before
    // gatt is cleared, so its late callbacks fail the identity check in failConnection.
    BluetoothGatt current = this.gatt;
    if (current != null) {
        this.onGattDisconnected(current, false);
    }
    this.gatt = null;
    
    // With emitCallback false the reset happens without announcing a disconnect.
    if (emitCallback) {
        this.callback.onConnectionChanged(false, this.target);
    }
  }

  public final void closeSocket(boolean emitCallback) {
    // Incrementing first makes any running connectSpp see a stale generation; nulling sppThread
    // makes its thread check fail too.
    this.connectGeneration.incrementAndGet();
    this.sppThread = null;
    
    // Closing a socket still inside connect() makes that call fail, ending the attempt.
    BluetoothSocket s = this.sppSocket;
    if (s != null) {
        try { s.close(); } catch (Throwable e) { kotlin.ResultKt.createFailure(e); }
    }
    this.sppSocket = null;
    
    // The field is nulled before close, so hasPendingWrites and availableChannels stop seeing the
    // transport.
    SppConnection t = this.sppTransport;
    this.sppTransport = null;
    if (t != null) {
        t.close();
    }
    if (emitCallback) {
        this.callback.onConnectionChanged(false, this.target);
    }
  }

  // --- RFCOMM connect -------------------------------------------------------

  public final BluetoothSocket connectSpp(BluetoothDevice pendingDevice, TandemRecord config, UUID uuid, long seq) {
    try {
        IOException lastError = null;
        // Up to three attempts, 2000 ms apart; the generation is rechecked after each sleep so a
        // reset during the wait ends the loop with null.
        for (int i = 1; i < 4; i++) {
            if (i > 1) {
                this.log("connect Spp/GATT failed...   retry!! (attempt " + i + "/3)");
                Thread.sleep(2000L);
                if (this.connectGeneration.get() != seq) return null;
            }
            
            BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
            // Discovery is cancelled before every attempt because an ongoing scan slows RFCOMM
            // connects.
            if (adapter != null) adapter.cancelDiscovery();
            
            String addressStr = pendingDevice.getAddress();
            String deviceName = this.deviceName(pendingDevice);
            if (deviceName == null) deviceName = "";
            
            this.log("Connecting SPP to " + addressStr + " record=" + config + " uuid=" + uuid + " name=" + deviceName + " attempt=" + i + "/3");
            
            BluetoothSocket cand;
            try {
                // A socket that cannot be created counts as a failed attempt; its error is kept
                // for the final throw.
                cand = pendingDevice.createRfcommSocketToServiceRecord(uuid);
            } catch (IOException e) {
                lastError = e;
                this.log("SPP create socket failed uuid=" + uuid + " error=" + e.getMessage());
                continue;
            }
            
            // Checked before connecting: if another thread now owns the SPP slot or the generation
            // moved, the unused socket is closed and null returned.
            if (this.sppThread != Thread.currentThread() || this.connectGeneration.get() != seq) {
                try { cand.close(); } catch (Throwable e) { kotlin.ResultKt.createFailure(e); }
                return null;
            }
            
            // Published while connect() blocks so closeSocket can close it from another thread.
            this.sppSocket = cand;
            try {
                cand.connect();
            } catch (IOException e) {
                // On failure the socket is unpublished and closed; if the generation moved
                // meanwhile, the failure came from a reset and null is returned instead of
                // retrying.
                this.sppSocket = null;
                try { cand.close(); } catch (Throwable closeError) { kotlin.ResultKt.createFailure(closeError); }
                if (this.connectGeneration.get() != seq) return null;
                this.log("SPP connect failed uuid=" + uuid + " error=" + e.getMessage());
                lastError = e;
                continue;
            }
            
            // After success the socket is unpublished and handed back only if no reset happened
            // during the connect.
            this.sppSocket = null;
            if (this.connectGeneration.get() != seq) {
                try { cand.close(); } catch (Throwable e) { kotlin.ResultKt.createFailure(e); }
                return null;
            } else {
                return cand;
            }
        }
        // After three failures the last IOException is rethrown, or a generic one when none was
        // recorded.
        throw lastError == null ? new IOException(Hashing.concat("SPP connect to ", pendingDevice.getAddress(), " failed")) : lastError;
    } catch (Throwable thrown) {
        // Every throwable, including InterruptedException from the sleep, propagates unchanged
        // without being declared.
        throw sneakyThrow(thrown);
    }
  }

  // --- Sony audio advertisement ---------------------------------------------

  // Parses the length/type entries that follow the Sony audio AD header.
  public final SonyAdInfo parseSonyAd(byte[] data) {
    // The frame needs the three-byte header checked by isSonyAdFrame, and byte 3 gives the number
    // of entries; a short frame or zero entries returns null.
    boolean isFrame = isSonyAdFrame(data);
    String connectionType = null;
    if (isFrame && data.length >= 4) {
        int count = data[3] & 0xff;
        if (count >= 1) {
            String audioType = null;
            Integer deviceCode = null;
            Long identifier = null;
            int offset = 4;
            boolean gattSupported = false;
            boolean statusFlag = false;
            for (int index = 0; index < count; index++) {
                if (offset < data.length) {
                    byte header = data[offset];
                    // Each entry header packs the value length in the high nibble and the type in
                    // the low one. Example: 0x43 means type 3 with four value bytes, so next lies
                    // five bytes past the header.
                    int length = (header & 0xf0) >>> 4;
                    int type = header & 0xf;
                    int valueStart = offset + 1;
                    int next = valueStart + length;
                    // A zero length or an entry running past the end stops parsing by moving
                    // offset to the end.
                    if (length > 0 && next <= data.length) {
                        if (type != 0) {
                            if (type != 3) {
                                // Type 5 holds a big-endian 32-bit identifier in its first four
                                // value bytes; an eight-byte value contributes only those four.
                                if (type == 5 && (length == 4 || length == 8)) {
                                    long high = (data[valueStart] & 0xffL) << 24;
                                    long partial = (data[offset + 2] & 0xffL) << 16 | high | (data[offset + 3] & 0xffL) << 8;
                                    // offset is moved onto the fourth value byte to read the low
                                    // byte; it is reset to next after the entry anyway.
                                    offset += 4;
                                    identifier = partial | data[offset] & 0xffL;
                                }
                            } else if (length == 3 || length == 4) {
                                // The first value byte packs the transport in its low nibble and
                                // the audio type in its high nibble; unlisted values are kept as
                                // UNKNOWN with their hex value.
                                byte value = data[valueStart];
                                int transport = value & 0xf;
                                if (transport != 0) {
                                    if (transport != 1) {
                                        if (transport != 3) {
                                            kotlin.text.CharsKt.checkRadix(16);
                                            connectionType = Hashing.concat("UNKNOWN(0x", Integer.toString(transport, 16), ")");
                                        } else {
                                            connectionType = "SPP_OR_GATT";
                                        }
                                    } else {
                                        connectionType = "GATT";
                                    }
                                } else {
                                    connectionType = "SPP";
                                }
                                int audio = value & 0xf0;
                                if (audio != 0) {
                                    if (audio != 16) {
                                        if (audio != 32) {
                                            kotlin.text.CharsKt.checkRadix(16);
                                            audioType = Hashing.concat("UNKNOWN(0x", Integer.toString(audio, 16), ")");
                                        } else {
                                            audioType = "A2DP_OR_LE_AUDIO";
                                        }
                                    } else {
                                        audioType = "LE_AUDIO";
                                    }
                                } else {
                                    audioType = "A2DP";
                                }
                                // GATT counts as supported when the transport value is 1 or 3.
                                gattSupported = transport == 1 || transport == 3;
                                // After this step, statusFlag is taken from bit 0 of the third
                                // value byte.
                                offset += 3;
                                statusFlag = (data[offset] & 1) == 1;
                            }
                        } else if (length == 11) {
                            deviceCode = data[valueStart] & 0xff;
                        }
                        offset = next;
                    } else {
                        offset = data.length;
                    }
                }
            }
            // Bytes left after the last counted entry are logged with the raw frame, but what was
            // parsed is still returned.
            if (offset != data.length) {
                int size = data.length;
                String hex = HexUtils.toHex(data);
                this.log(Hashing.startBuilder("Sony Audio AD parse warning: consumed=", offset, " size=", size, " raw=").append(hex)
                        .toString());
            }
            String raw = HexUtils.toHex(data);
            SonyAdInfo info = new SonyAdInfo();
            info.raw = raw;
            info.connectionType = connectionType;
            info.gattSupported = gattSupported;
            info.audioType = audioType;
            info.statusFlag = statusFlag;
            info.deviceCode = deviceCode;
            info.identifier = identifier;
            return info;
        }
    }
    return null;
  }

  public final void log(String text) {
      // Every line goes both to the debug log and to the host as an event.
      Log.INSTANCE.d("IxdeRen-Engine", text);
      BluetoothPlaybackService.postEventWithDefaults(this.callback, text, null, 2);
  }

  // --- Constants ------------------------------------------------------------

  /** The class's companion; the controller reads it to load the class before building one. */
  public static final Object SHARED = new Object();
  
  /**
   * First two bytes of advertisement data that isSonyAdFrame accepts; the third must be 2.
   */
  public static final byte[] FRAME_HEADER = {4, 0};
  /**
   * Service UUID that hasTandemUuid looks for among a device's cached UUIDs.
   */
  public static final UUID TANDEM_UUID = UUID.fromString("443cce33-e85d-4b85-8d53-6e319ede53ae");
  /**
   * Standard Client Characteristic Configuration descriptor, written to turn notifications on.
   */
  public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  
  /**
   * Characteristics read, in this order, by the endpoint probe.
   */
  public static final List PROBE_SERVICE_UUIDS = kotlin.collections.CollectionsKt.listOf(new UUID[]{BleUuids.leAudioSwitchSupportedCompatibility, BleUuids.bluetoothIapConnectionService, BleUuids.bluetoothMode, BleUuids.bluetoothConnectionStatus, BleUuids.bluetoothModeStatus, BleUuids.completeBluetoothFriendlyName, BleUuids.syncBluetoothFriendlyNameIndex, BleUuids.bluetoothPublicAddress, BleUuids.leAdPacketIdentifier, BleUuids.leAdPacketIdentifierLeft, BleUuids.leAdPacketIdentifierRight, BleUuids.targetAnnouncementLeAd});

  // --- Static helpers -------------------------------------------------------

  public static boolean hasTandemUuid(BluetoothDevice deviceItem) {
    boolean supported = isLeAudioSupported();
    int i = 0;
    // False outright when the vendor LE Audio property is false.
    if (!supported) {
        return false;
    }
    Object storedUuids;
    try {
        storedUuids = deviceItem.getUuids();
    } catch (Throwable e) {
        storedUuids = kotlin.ResultKt.createFailure(e);
    }
    // A throw from getUuids, or no cached UUIDs, gives an empty list and so false.
    Object[] uuidArray = (Object[]) (storedUuids instanceof kotlin.Result.Failure ? null : storedUuids);
    if (uuidArray == null) {
        uuidArray = new ParcelUuid[0];
    }
    ArrayList l = new ArrayList<>(uuidArray.length);
    int length = uuidArray.length;
    for (; i < length; i++) {
        l.add(((ParcelUuid) uuidArray[i]).getUuid());
    }
    return l.contains(TANDEM_UUID);
  }

  public static String leAudioBlockReason(BluetoothSppManager manager, BluetoothDevice pendingDevice) {
    // Null when a GATT connect to this device may proceed, otherwise the reason; an unavailable
    // snapshot blocks every address.
    LeAudioSnapshot snapshot = manager.leAudioSnapshot();
    Object me;
    try {
        me = pendingDevice.getAddress();
    } catch (Throwable e) {
        me = kotlin.ResultKt.createFailure(e);
    }
    String fail = null;
    String readable = (String) (me instanceof kotlin.Result.Failure ? null : me);
    if (readable != null) {
        // Uppercased to match the snapshot's form.
        String address = readable.toUpperCase(Locale.ROOT);
        if (!snapshot.ready) {
            fail = "LE Audio topology is unavailable for GATT target ".concat(address);
        } else if (!snapshot.connected.contains(address)) {
            fail = Hashing.concat("connectDevice: GATT, Fail due to LE Audio is not connected. [ ", address, " ]");
        }
    } else {
        fail = "GATT target has no readable address";
    }
    return fail;
  }

  public static boolean isSonyAdFrame(byte[] frame) {
      // Frames shorter than three bytes are rejected before indexing.
      if (frame.length >= 3) {
          byte first = frame[0];
          byte[] header = FRAME_HEADER;
          if (first == header[0] && frame[1] == header[1] && frame[2] == 2) {
              return true;
          }
      }
      return false;
  }

  public static boolean isLeAudioSupported() {
      Object result;
      try {
          // SystemProperties is a hidden platform class, so it is reached by reflection; any
          // failure, a non-string result or a missing value all yield false.
          Method getter = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
          Object[] args = {"vendor.somc.qti_lea.support"};
          String value = null;
          Object raw = getter.invoke(null, args);
          if (raw instanceof String) {
              value = (String) raw;
          }
          result = value != null && Boolean.parseBoolean(value);
      } catch (Throwable e) {
          result = kotlin.ResultKt.createFailure(e);
      }
      Boolean fallback = Boolean.FALSE;
      return (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
