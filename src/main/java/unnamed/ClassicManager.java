package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.SparseArray;

import dev.ixderen.hook.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine's LE Audio pairing flow: it frees the headset's classic identity and bonds its LE
 * Audio identity. A run scans for the headset's LE announcements in passes (BondingStateTask 0
 * picks the candidate after each pass), removes the classic bond through the adapter proxy
 * (CLEARING), bonds the picked LE identity (BONDING) and finishes; every step has its timeout
 * task, and the whole run ends at its deadline. Each phase change is published as the UI state's
 * LE Audio pairing state.
 */
public final class ClassicManager {
    /** The class's companion; the controller reads it to load the class before building one. */
    public static final Object SHARED = new Object();
    /** How long one scan pass collects announcements. */
    public static final long SCAN_PASS_MS = 4000L;
    /** How long the LE identity has to bond. */
    public static final long BOND_TIMEOUT_MS = 30000L;

    public HandoverContext handover;
    public Context context;
    public Handler handler;
    public AdapterProxy adapterProxy;
    public BluetoothAdapter adapter;
    public volatile BondPhase bondPhase;
    /** Addresses bonded when the run started. */
    public Set bondedDevices;
    /** The LE announcements of the current scan pass, by address. */
    public ConcurrentHashMap connectingDevices;
    /** The scanned devices of the current scan pass, by address. */
    public ConcurrentHashMap connectedDevices;
    /** Every identity of the headset that a run has seen. */
    public LinkedHashSet knownAddresses;
    public List devices;
    public BondingStateTask firstBondTask;
    public BondingStateTask secondBondTask;
    public BondingStateTask thirdBondTask;
    public BondingStateTask fourthBondTask;
    public BondingStateTask fifthBondTask;
    public BondStateReceiver bondReceiver;
    public boolean receiverRegistered;

    /** The LE identity being bonded. */
    public String currentTarget;
    public final Set handledDevices = new LinkedHashSet();
    public final Set pendingBonds = new LinkedHashSet();
    public final Set freedDevices = new LinkedHashSet();
    public boolean finished;
    /** The classic (control) identity whose bond is cleared. */
    public String controlAddress;
    /** The headset's name; an announcement named alike (with or without "LE_") is preferred. */
    public String deviceName;
    /** The LE addresses that the headset reported for itself. */
    public Set reportedLeAddresses = Collections.emptySet();
    /** Scan passes run so far. */
    public int attempt;
    public long deadline;
    public List scanPasses = Collections.emptyList();
    public BluetoothDevice bondingDevice;
    public ScanCallback scanCallback;

    public final void log(String text) {
        Log.INSTANCE.d("IxdeRen-LePair", text);
    }

    public final boolean isRunning() {
        return this.bondPhase != BondPhase.IDLE;
    }

    public final boolean isBondInProgress() {
        return this.bondPhase == BondPhase.CLEARING || this.bondPhase == BondPhase.BONDING;
    }

    /** LE Audio pairing can run: the adapter is on and the device supports LE Audio. */
    public final boolean isAvailable() {
        BluetoothAdapter adapter = this.adapter;
        try {
            return adapter != null && adapter.isEnabled() && BluetoothSppManager.isLeAudioSupported();
        } catch (RuntimeException failure) {
            return false;
        }
    }

    /** Moves to phase and publishes it, with its message, as the UI state's pairing state. */
    public final void setState(BondPhase phase, String message, String identityAddress) {
        this.bondPhase = phase;
        log("state " + phase + (message.isEmpty() ? "" : ": " + message));
        BluetoothPlaybackService host = this.handover.host;
        LeAudioDevicePairState pairState = new LeAudioDevicePairState(phase.name(), message,
                identityAddress != null ? identityAddress : deviceAddress(this.bondingDevice));
        Object current;
        do {
            current = host.stateFlow.getValue();
        } while (!host.stateFlow.compareAndSet(current, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) current, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, pairState, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, null, null, false, false, ~0x10000, 127)));
    }

    /** Starts a run whose fields the controller has set: the first scan pass and the deadline. */
    public final void begin() {
        this.bondingDevice = null;
        setState(BondPhase.SCANNING, "", null);
        this.handler.postDelayed(this.fifthBondTask, Math.max(0L, this.deadline - SystemClock.elapsedRealtime()));
        this.handler.post(this.secondBondTask);
    }

    /** Ends the scan of the current pass, so that its candidates stay as they are. */
    public final void prepareScan() {
        ScanCallback callback = this.scanCallback;
        this.scanCallback = null;
        if (callback == null || this.adapter == null) {
            return;
        }
        try {
            BluetoothLeScanner scanner = this.adapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(callback);
            }
        } catch (RuntimeException failure) {
            log("stopScan failed: " + failure.getMessage());
        }
    }

    /** Starts the next scan pass, or ends the run once its deadline has passed. */
    public final void scheduleNextPass() {
        if (this.bondPhase != BondPhase.SCANNING) {
            return;
        }
        if (SystemClock.elapsedRealtime() >= this.deadline) {
            log("no LE identity found before the deadline");
            fail(this.context.getString(R.string.bond_error_out_of_range));
            return;
        }
        prepareScan();
        this.connectingDevices.clear();
        this.connectedDevices.clear();
        ScanPass pass = this.scanPasses.isEmpty() ? new ScanPass(false, false)
                : (ScanPass) this.scanPasses.get(this.attempt % this.scanPasses.size());
        BluetoothLeScanner scanner = this.adapter != null ? this.adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            fail(this.context.getString(R.string.err_bt_off));
            return;
        }
        // A filtered pass only reports devices that announce the Audio Stream Control service.
        List<ScanFilter> filters = new ArrayList<>();
        if (pass.filtered) {
            filters.add(new ScanFilter.Builder().setServiceData(ASCS, new byte[0]).build());
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setLegacy(!pass.extended).build();
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                onAnnouncement(result);
            }
        };
        this.scanCallback = callback;
        log("scan pass " + (this.attempt + 1) + " " + pass);
        try {
            scanner.startScan(filters, settings, callback);
        } catch (RuntimeException failure) {
            log("startScan failed: " + failure.getMessage());
        }
        this.handler.postDelayed(this.firstBondTask, SCAN_PASS_MS);
    }

    /** Keeps the latest announcement of each scanned device for the pass's pick. */
    public final void onAnnouncement(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        BluetoothDevice device = result.getDevice();
        if (record == null || device == null) {
            return;
        }
        String address = device.getAddress().toUpperCase(java.util.Locale.ROOT);
        Map<ParcelUuid, byte[]> serviceData = record.getServiceData();
        List<ParcelUuid> uuids = record.getServiceUuids();
        LeAudioAnnouncement announcement = new LeAudioAnnouncement();
        byte[] ascs = serviceData.get(ASCS);
        announcement.hasAscs = ascs != null || (uuids != null && uuids.contains(ASCS));
        announcement.hasCas = serviceData.containsKey(CAS) || (uuids != null && uuids.contains(CAS));
        announcement.hasBass = serviceData.containsKey(BASS) || (uuids != null && uuids.contains(BASS));
        byte[] tmas = serviceData.get(TMAS);
        announcement.hasTmas = tmas != null || (uuids != null && uuids.contains(TMAS));
        announcement.tmapRoles = tmas != null && tmas.length >= 2 ? (tmas[0] & 255) | (tmas[1] & 255) << 8 : null;
        // ASCS service data: announcement type, then the sink and source contexts (16 bits each).
        announcement.announcementType = ascs != null && ascs.length >= 1 ? ascs[0] & 255 : null;
        announcement.sinkContexts = ascs != null && ascs.length >= 3 ? (ascs[1] & 255) | (ascs[2] & 255) << 8 : null;
        announcement.sourceContexts = ascs != null && ascs.length >= 5 ? (ascs[3] & 255) | (ascs[4] & 255) << 8 : null;
        announcement.name = record.getDeviceName();
        announcement.flags = record.getAdvertiseFlags() >= 0 ? record.getAdvertiseFlags() : null;
        Map<Integer, byte[]> fields = record.getAdvertisingDataMap();
        byte[] appearance = fields.get(ScanRecord.DATA_TYPE_APPEARANCE);
        announcement.appearance = appearance != null && appearance.length >= 2 ? (appearance[0] & 255) | (appearance[1] & 255) << 8 : null;
        byte[] rsi = fields.get(DATA_TYPE_RSI);
        announcement.rsi = rsi != null ? HexUtils.toHex(rsi) : null;
        LinkedHashSet manufacturers = new LinkedHashSet();
        SparseArray<byte[]> specific = record.getManufacturerSpecificData();
        for (int i = 0; specific != null && i < specific.size(); i++) {
            manufacturers.add(specific.keyAt(i));
        }
        announcement.manufacturerIds = manufacturers;
        this.connectingDevices.put(address, new Candidate(address, result.getRssi(), announcement));
        this.connectedDevices.put(address, device);
    }

    /** The classic bond is gone: bonds the picked LE identity. */
    public final void clearBondRequest() {
        this.handler.removeCallbacks(this.thirdBondTask);
        BluetoothDevice device = this.bondingDevice;
        if (device == null) {
            return;
        }
        String address = deviceAddress(device);
        this.currentTarget = address;
        this.freedDevices.add(this.controlAddress);
        this.pendingBonds.add(address);
        setState(BondPhase.BONDING, "", address);
        boolean started;
        try {
            started = device.createBond();
        } catch (RuntimeException failure) {
            started = false;
        }
        log("createBond(" + address + ") = " + started);
        if (!started && bondStateOf(device) != BluetoothDevice.BOND_BONDED) {
            fail(this.context.getString(R.string.bond_error_bond_failed));
            return;
        }
        this.handler.removeCallbacks(this.fourthBondTask);
        this.handler.postDelayed(this.fourthBondTask, BOND_TIMEOUT_MS);
    }

    /** The bond receiver's report of a bond state change. */
    public final void onBondStateChanged(BluetoothDevice device, int state) {
        String address = deviceAddress(device);
        if (this.bondPhase == BondPhase.CLEARING && address != null && address.equalsIgnoreCase(this.controlAddress)
                && state == BluetoothDevice.BOND_NONE) {
            log("classic bond on " + address + " cleared");
            clearBondRequest();
        } else if (this.bondPhase == BondPhase.BONDING && address != null && address.equalsIgnoreCase(deviceAddress(this.bondingDevice))) {
            if (state == BluetoothDevice.BOND_BONDED) {
                this.handledDevices.add(address);
                this.pendingBonds.remove(address);
                log("LE identity " + address + " bonded");
                finish(true);
            } else if (state == BluetoothDevice.BOND_NONE) {
                this.pendingBonds.remove(address);
                log("bond " + address + " failed");
                fail(this.context.getString(R.string.bond_error_bond_failed));
            }
        }
    }

    /** The headset's identities that a run knows: the control address and the reported LE ones. */
    public final List collectIdentities() {
        LinkedHashSet identities = new LinkedHashSet();
        if (this.controlAddress != null) {
            identities.add(this.controlAddress);
        }
        identities.addAll(this.reportedLeAddresses);
        this.knownAddresses.addAll(identities);
        return new ArrayList(identities);
    }

    /** Ends the run with an error shown as the pairing state's message. */
    public final void fail(String message) {
        log("failed: " + message);
        end();
        setState(BondPhase.IDLE, message, null);
    }

    public final void finish(boolean success) {
        log(success ? "finished" : "ended without a bond");
        end();
        setState(BondPhase.IDLE, "", null);
    }

    /** Stops a run without a message, as when the engine shuts down. */
    public final void stop() {
        if (isRunning()) {
            end();
            this.bondPhase = BondPhase.IDLE;
        }
        if (this.receiverRegistered) {
            try {
                this.context.unregisterReceiver(this.bondReceiver);
            } catch (RuntimeException ignored) {
                // Already gone.
            }
            this.receiverRegistered = false;
        }
    }

    /** Drops the run's pending timers. */
    public final void cancelPending() {
        Handler handler = this.handler;
        handler.removeCallbacks(this.firstBondTask);
        handler.removeCallbacks(this.secondBondTask);
        handler.removeCallbacks(this.thirdBondTask);
        handler.removeCallbacks(this.fourthBondTask);
        handler.removeCallbacks(this.fifthBondTask);
    }

    public final void end() {
        prepareScan();
        cancelPending();
        this.finished = true;
    }

    public final BluetoothDevice getDevice(String address) {
        try {
            return this.adapter != null ? this.adapter.getRemoteDevice(address) : null;
        } catch (RuntimeException failure) {
            return null;
        }
    }

    /** The device's bond state; 10 (BOND_NONE) when it cannot be read. */
    public static int bondStateOf(BluetoothDevice device) {
        try {
            return device.getBondState();
        } catch (RuntimeException failure) {
            return BluetoothDevice.BOND_NONE;
        }
    }

    public static String deviceAddress(BluetoothDevice device) {
        return device != null ? device.getAddress() : null;
    }

    public static String describe(Candidate candidate) {
        LeAudioAnnouncement announcement = candidate.announcement;
        return candidate.address + "(rssi=" + candidate.rssi + " name=" + announcement.name + " type=" + announcement.announcementType
                + " rsi=" + announcement.rsi + ")";
    }

    public static final ParcelUuid ASCS = ParcelUuid.fromString("0000184e-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid BASS = ParcelUuid.fromString("0000184f-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid CAS = ParcelUuid.fromString("00001853-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid TMAS = ParcelUuid.fromString("00001855-0000-1000-8000-00805f9b34fb");
    /** Advertising data type of the Resolvable Set Identifier. */
    public static final int DATA_TYPE_RSI = 0x2E;
}
