/*
 * Turns incoming headset frames (identity keys, paired history, LE Audio settings and status,
 * Tandem changes) into updates of a shared UI state, and sends playback and safe-listening
 * commands out. Every state change goes through `stateFlow` with a read, copy and compareAndSet
 * loop that repeats until no other writer has raced it. The hand-over progress kept in `logger` is
 * moved forward only when a frame matches the step it is waiting on. Delayed work goes through
 * `eventBus`: a callback is removed before it is posted again, so only one copy is ever queued.
 */
package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

// Handles received identity keys, playback commands, paired history, LE Audio settings
// and Tandem target changes. These members are used here but declared in other parts:
//   log, sendDeviceSpecificFrame, getBondedDeviceAddresses, isFeatureSupported,
//   captureLeAudioTarget, sendPlayback, rescheduleTasks, isSlotMatch
public final class BluetoothPlaybackService {
   /**
    * Optimistic playback state and its deadline. `togglePlayback` sets it and `sendTrackDown`
    * clears it.
    */
   public ClassicState pendingRequest;
   public ConnectionInfo connectionInfo;
   /**
    * Read and cleared by the first setting notification handled while the hand-over waits for it,
    * so it holds for one notification only.
    */
   public boolean skipPairingGuideOnce;
   public String primaryLabel;
   public String secondaryLabel;
   public String connectedAddress;
   /**
    * Set by `onLeaStatus` to LEA when either earbud streams over LE Audio unicast, and to CLASSIC
    * otherwise.
    */
   public SessionType session;
   public boolean safeListeningSupported;
   public boolean safeListeningPreviewRequested;
   /**
    * Counts safe-listening commands sent by `pollSafeListening`; sending stops once it reaches 8.
    */
   public int safeListeningAttempts;
   public final ServiceScope scope;
   public final Context context;
   public final BluetoothAdapterHolder transport;
   public final BluetoothAsyncManager gattManager;
   public final Handler eventBus;
   public final BluetoothProfileHolder scheduler;
   public final StateHolder stateFlow;
   public final StateHolder idleStateFlow;
   public final CommandQueue commandQueue;
   public final BatteryStore logger;
   public final ConnectionMonitor connectionMonitor;
   public List pendingEntries;
   /**
    * Received identity keys, compared by content so the same bytes are stored once; passed to
    * every `resolveBond` call that takes keys.
    */
   public List key;
   /**
    * Reported addresses that are re-resolved each time a new identity key arrives.
    */
   public List currentSlots;
   public final DelayedActionTask retryTask;
   public final DelayedActionTask pollTask;
   public final DelayedActionTask batteryTracker;
   /**
    * Posted 15 seconds after a Tandem move; re-posting it first removes any copy still queued.
    */
   public final DelayedActionTask cacheRestoreTask;
   /**
    * Features still awaited; only those in `EssentialKeys.FEATURES` hold back the
    * essential-values-ready flag.
    */
   public final LinkedHashSet awaitingDomains;
   public final DelayedActionTask conflationJob;
   public final DelayedActionTask timeoutTask;

   /**
    * Records a new identity key once and retries headset identity resolution for the reported
    * addresses. A key already held, compared with `Arrays.equals`, returns at once with nothing
    * logged.
    */
   public final void onIrkReceived(LeaIrkFrame frame) {
      byte[] irk = frame.key;
      int length = irk.length;
      int index = 0;
      // A key made only of zero bytes carries no identity.
      while (index < length) {
         if (irk[index] == 0) {
            index++;
            continue;
         }
         // If the list is empty, the lookup is skipped and the key is added straight away.
         List known = this.key;
         lookup: {
            if (known == null || !known.isEmpty()) {
               Iterator iterator = known.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break lookup;
                  }
               } while (!Arrays.equals((byte[]) iterator.next(), irk));
               return;
            }
         }
         // Returns a new list, and the re-resolution below uses this grown list.
         this.key = CollectionUtils.plus(this.key, irk);
         log(this, TextJoin.describeLength("LEA IRK received (", " bytes)", irk.length), null, 6);
         List reportedAddresses = this.currentSlots;
         if (!reportedAddresses.isEmpty()) {
            log(this, "Re-resolving reported addresses " + reportedAddresses + " with the new IRK", null, 6);
            Object result;
            try {
               // Failures are caught and wrapped into a result value, so a resolution error is
               // only logged and the key stays stored.
               result = HeadsetRegistry.resolveBond(connectedAddress, reportedAddresses, getBondedDeviceAddresses(), this.key, null, null, null, 240);
            } catch (Throwable failure) {
               result = BundleUtils.wrapThrowable(failure);
            }
            Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure != null) {
               log(this, "Re-resolving headset identity failed: ".concat(failure.getClass().getSimpleName()), null, 6);
            }
         }
         return;
      }
      log(this, "LEA IRK is all zero; ignoring", null, 6);
   }

   /**
    * Sends play or pause according to the current status and shows the expected outcome at once.
    * For example, PLAYING sends PAUSE and shows PAUSED; any other status, null included, sends
    * PLAY and shows PLAYING.
    */
   public final void togglePlayback() {
      if (!isFeatureSupported(Feature.PLAYBACK_CONTROL)) {
         return;
      }
      StateHolder stateHolder = this.stateFlow;
      PlaybackState current = ((SonyHeadphoneUiState) stateHolder.getValue()).playbackStatus;
      PlaybackState optimistic = PlaybackState.PLAYING;
      PlaybackAction action;
      if (current == optimistic) {
         action = PlaybackAction.PAUSE;
      } else {
         action = PlaybackAction.PLAY;
      }
      // `optimistic` starts as PLAYING and changes only on the PAUSE branch, so it always matches
      // the action being sent.
      if (action == PlaybackAction.PAUSE) {
         optimistic = PlaybackState.PAUSED;
      }
      // The optimistic state is trusted until this deadline passes.
      long expiresAt = SystemClock.elapsedRealtime() + 2500L;
      ClassicState pending = new ClassicState();
      pending.state = optimistic;
      pending.expiresAt = expiresAt;
      // The fence makes the fields of `pending` visible before the object is published to
      // `pendingRequest`.
      VarHandle.storeStoreFence();
      pendingRequest = pending;
      Object current0;
      SonyHeadphoneUiState uiState;
      // The status is written before the command goes out, so the UI reflects the toggle even if
      // the reply is slow.
      do {
         Object value;
         current0 = value = stateHolder.getValue();
         uiState = (SonyHeadphoneUiState) value;
      } while (!stateHolder.compareAndSet(current0,
              SonyHeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
              null, null, null, null, null, null, optimistic, null, null, null, null, null, null, null, false, null, null,
              null, false, false, -4194305, 127)));
      CapabilityExchangeTask event = new CapabilityExchangeTask((byte) 1);
      event.host = this;
      VarHandle.storeStoreFence();
      sendPlayback(action, event);
   }

   /**
    * Stores the headset's paired-history mode, refreshes its registry bond and may move a waiting
    * hand-over forward. Frames for another table or type are logged and dropped.
    */
   public final void onPairedHistory(LeaPairedHistoryFrame frame) {
      FeatureTable table = frame.table;
      PairingMode pairedHistory = frame.pairingMode;
      Integer type = frame.type;
      if (!isSlotMatch(table, type)) {
         FeatureTable ignoredTable = frame.table;
         // Formats the type as two-digit hex, so a type of 5 prints as "0x05".
         String typeHex = type != null
                 ? String.format("0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(type.intValue())}, 1)) : null;
         log(this, "Ignoring LEA paired history from unexpected table/type table=" + ignoredTable + " type=" + typeHex, null, 6);
         return;
      }
      log(this, "LEA paired history " + frame.id + " pairedHistory=" + pairedHistory, null, 6);
      StateHolder stateHolder = this.stateFlow;
      LeaState leaState = ((SonyHeadphoneUiState) stateHolder.getValue()).leaState;
      String historyName;
      // A frame with no mode keeps the previously stored history, so an empty frame never clears
      // it.
      if (pairedHistory == null || (historyName = pairedHistory.name()) == null) {
         historyName = leaState.pairedHistory;
      }
      // `updated` is built once from a snapshot, so a retry of the loop below writes the same
      // LeaState again.
      LeaState updated = LeaState.copy(leaState, null, null, null, null, historyName, null, frame.raw, 47);
      Object current;
      SonyHeadphoneUiState next;
      do {
         Object value;
         current = value = stateHolder.getValue();
         next = SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, updated, null,
                 false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                 null, null, null, false, false, -8193, 127);
      } while (!stateHolder.compareAndSet(current, next));
      GattInfo device = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
      if (device != null && device.address != null) {
         try {
            // Passes whether the mode is BOTH_CLASSIC_BT_BLE; a failure is wrapped and dropped so
            // the hand-over check below still runs.
            HeadsetRegistry.resolveBond(connectedAddress, EmptyAddresses.LIST, null, null, null, null, pairedHistory == PairingMode.BOTH_CLASSIC_BT_BLE, 124);
         } catch (Throwable failure) {
            BundleUtils.wrapThrowable(failure);
         }
      }
      String history = updated.pairedHistory;
      BatteryStore currentLogger = this.logger;
      // The hand-over advances only in this exact step and with a known history; otherwise the
      // history is just stored in the UI state.
      if ((HandoverStep) currentLogger.step == HandoverStep.WAITING_FOR_PAIRED_HISTORY && history != null) {
         currentLogger.pairedHistory = history;
         currentLogger.logMessage("Headset paired history=" + history + "; continuing official hand-over");
         currentLogger.advance(true, true);
      }
   }

   /**
    * Drops any optimistic play or pause state, because a track change makes it meaningless, then
    * sends TRACK_DOWN.
    */
   public final void sendTrackDown() {
      if (!isFeatureSupported(Feature.PLAYBACK_CONTROL)) {
         return;
      }
      pendingRequest = null;
      PlaybackAction action = PlaybackAction.TRACK_DOWN;
      CapabilityExchangeTask event = new CapabilityExchangeTask((byte) 2);
      event.host = this;
      VarHandle.storeStoreFence();
      sendPlayback(action, event);
   }

   /**
    * Applies the LE Audio switch value to the UI state and, while a hand-over waits for it,
    * decides success and whether the pairing guide is shown.
    */
   public final void onSettingNotification(LeaParameterNotification notification) {
      Integer setting = notification.setting;
      LeaSettingValue enabled = notification.enabled;
      ArrayList values = notification.values;
      log(this, "LEA parameter notification setting=" + setting + " value=" + enabled + " values=" + values, null, 6);
      Integer settingId = notification.setting;
      // Setting 12 is the LE Audio switch.
      if (settingId != null && settingId.intValue() == 12 && enabled != null) {
         StateHolder stateHolder = this.stateFlow;
         LeaState leaState = ((SonyHeadphoneUiState) stateHolder.getValue()).leaState;
         if (settingId.intValue() == 12) {
            leaState = LeaState.copy(leaState, enabled.name(), null, null, null, null, null, values, 62);
         }
         Object current;
         SonyHeadphoneUiState next;
         do {
            Object value;
            current = value = stateHolder.getValue();
            next = SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, leaState, null,
                    false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, false, -8193, 127);
         } while (!stateHolder.compareAndSet(current, next));
         // Reads from the copied LeaState, so this is the value just received, not an older one.
         String pendingSetting = leaState.enabled;
         BatteryStore currentLogger = this.logger;
         HandoverContext handoverContext = (HandoverContext) currentLogger.context;
         BluetoothPlaybackService host = handoverContext.host;
         if ((HandoverStep) currentLogger.step == HandoverStep.WAITING_FOR_SETTING_NOTIFICATION) {
            Boolean pending = (Boolean) currentLogger.pending;
            Boolean enable = Boolean.TRUE;
            String expected;
            // A null pending value counts as DISABLE, so only an explicit TRUE waits for ENABLE.
            if (ValueEquality.equal(pending, enable)) {
               expected = "ENABLE";
            } else {
               expected = "DISABLE";
            }
            // A value that does not match the expected one leaves the step waiting, so an earlier
            // or stray notification cannot finish the hand-over.
            if (!ValueEquality.equal(pendingSetting, expected)) {
               currentLogger.logMessage("Ignoring headset setting=" + pendingSetting + " while waiting for " + expected);
               return;
            }
            // Captured before the reset below clears `pairedHistory`, so the guide log can still
            // show it.
            String statusIntro = (String) currentLogger.pairedHistory;
            boolean turnOn = ValueEquality.equal((Boolean) currentLogger.pending, enable);
            boolean skipGuide = host.skipPairingGuideOnce;
            boolean guideRequired = false;
            // Cleared before the mode check, so the skip is used up even in modes that never show
            // the guide.
            host.skipPairingGuideOnce = false;
            // Mode ordinal 0 never shows the guide and 1 always does. Ordinal 2 shows it only when
            // turning on with history "ONLY_CLASSIC_BT" and no skip set. Any other ordinal is
            // reported and ends the handling.
            int ordinal = ((SettingMode) currentLogger.settingMode).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     ErrorReporter.report();
                     return;
                  }
                  if (turnOn && ValueEquality.equal((String) currentLogger.pairedHistory, "ONLY_CLASSIC_BT") && !skipGuide) {
                     guideRequired = true;
                  }
               } else {
                  guideRequired = true;
               }
            }
            String successMessage = "Headset confirmed LE Audio ".concat(turnOn ? "enabled" : "disabled");
            // On confirmation the hand-over completes and resets to IDLE with its pending value,
            // history and mode cleared, so the next hand-over starts fresh.
            if (currentLogger.isConfirmed()) {
               currentLogger.logMessage(successMessage);
               currentLogger.step = HandoverStep.SUCCESS;
               handoverContext.complete(successMessage, true);
               currentLogger.step = HandoverStep.IDLE;
               currentLogger.pending = null;
               currentLogger.pairedHistory = null;
               currentLogger.settingMode = SettingMode.UNSUPPORTED;
            }
            if (guideRequired) {
               log(host, "LE Audio pairing guide required enabled=" + turnOn + " pairedHistory=" + (statusIntro == null ? "" : statusIntro),
                       null, 6);
               // The target is captured before the guide request is published in the state.
               host.captureLeAudioTarget();
               StateHolder hostState = host.stateFlow;
               Object value;
               while (!hostState.compareAndSet(value = hostState.getValue(),
                       SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                       null, new LeaSettingUpdate(turnOn, null, null, null, null, 62), false, null, null, null, null, null, null,
                       null, null, null, null, null, null, null, null, false, null, null, null, false, false,
                       -49153, 127))) {}
            }
         }
      }
   }

   /**
    * Sets the essential-values-ready flag once no awaited feature is essential. It does nothing
    * when the flag is already set or an essential feature is still awaited.
    */
   public final void checkEssentialsReady() {
      StateHolder stateHolder = this.stateFlow;
      if (!((SonyHeadphoneUiState) stateHolder.getValue()).essentialValuesReady) {
         LinkedHashSet awaiting = awaitingDomains;
         // Still waiting for an essential feature: not ready yet.
         check: {
            if (awaiting == null || !awaiting.isEmpty()) {
               Iterator iterator = awaiting.iterator();
               Feature feature;
               do {
                  if (!iterator.hasNext()) {
                     break check;
                  }
                  feature = (Feature) iterator.next();
               } while (!EssentialKeys.FEATURES.contains(feature));
               return;
            }
         }
         Object value;
         while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                 SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 false, null, null, null, false, true, -1, 63))) {}
         // Non-essential features may remain in `awaitingDomains`; the log lists them.
         log(this, "Essential values ready; waiting for " + awaiting, null, 2);
      }
   }

   /**
    * Merges an LE Audio status frame into the UI state, derives the session type and stores it in
    * the device registry. Frames for another table or type are dropped.
    */
   public final void onLeaStatus(LeaStatusFrame frame) {
      boolean matches = isSlotMatch(frame.table, frame.type);
      if (!matches) {
         FeatureTable table = frame.table;
         Number type = frame.type;
         String typeHex = type != null
                 ? String.format("0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(type.intValue())}, 1)) : null;
         log(this, "Ignoring LEA status from unexpected table/type table=" + table + " type=" + typeHex, null, 6);
         return;
      }
      LeaStatusType status = frame.status;
      LeaSettingValue enabled = frame.enabled;
      StreamingStatus streamingL = frame.streamingL;
      StreamingStatus streamingR = frame.streamingR;
      log(this, "LEA status " + status + " enabled=" + enabled + " streamingL=" + streamingL + " streamingR=" + streamingR, null, 6);
      LeaState leaState = ((SonyHeadphoneUiState) this.stateFlow.getValue()).leaState;
      LeaSettingValue enabledValue = frame.enabled;
      String currentEnabled = leaState.enabled;
      // An enabled value already stored is kept; the frame fills it only while it is null.
      // `connectionEnabled` below works the other way: the frame wins whenever it has a value.
      String enabledName = currentEnabled == null ? enabledValue != null ? enabledValue.name() : null : currentEnabled;
      String connectionEnabled;
      if (enabledValue == null || (connectionEnabled = enabledValue.name()) == null) {
         connectionEnabled = leaState.connectionEnabled;
      }
      StreamingStatus left = frame.streamingL;
      String streamingStatusL;
      // Each side keeps its old status when the frame leaves it out, so a one-sided frame does not
      // erase the other side.
      if (left == null || (streamingStatusL = left.name()) == null) {
         streamingStatusL = leaState.streamingStatusL;
      }
      StreamingStatus right = frame.streamingR;
      String streamingStatusR;
      if (right == null || (streamingStatusR = right.name()) == null) {
         streamingStatusR = leaState.streamingStatusR;
      }
      LeaState updated = LeaState.copy(leaState, enabledName, connectionEnabled, streamingStatusL, streamingStatusR, null, null, frame.raw, 48);
      StateHolder stateHolder = this.stateFlow;
      Object current;
      SonyHeadphoneUiState next;
      do {
         Object value;
         current = value = stateHolder.getValue();
         next = SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, updated, null,
                 false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                 null, null, null, false, false, -8193, 127);
      } while (!stateHolder.compareAndSet(current, next));
      String statusL = updated.streamingStatusL;
      String statusR = updated.streamingStatusR;
      SessionType newSession;
      // Either side on VIA_LE_AUDIO_UNICAST makes the session LEA. For example,
      // L=VIA_LE_AUDIO_UNICAST with R=null gives LEA.
      if (!ValueEquality.equal(statusL, "VIA_LE_AUDIO_UNICAST") && !ValueEquality.equal(statusR, "VIA_LE_AUDIO_UNICAST")) {
         newSession = SessionType.CLASSIC;
      } else {
         newSession = SessionType.LEA;
      }
      this.session = newSession;
      GattInfo device = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedDevice;
      if (device != null) {
         String address = device.address;
         if (address != null) {
            try {
               // Reading and storing under the registry lock means no other locked write can land
               // between them; the record is stored only when its channel type differs.
               synchronized (HeadsetRegistry.lock) {
                  PairedDevice record = HeadsetRegistry.findRecord(address);
                  if (record != null && record.channelType != newSession) {
                     HeadsetRegistry.store(PairedDevice.copy(record, null, null, null, newSession, false, false, 111), record);
                  }
               }
            } catch (Throwable failure) {
               BundleUtils.wrapThrowable(failure);
            }
         }
      }
      BatteryStore currentLogger = this.logger;
      String observedL = updated.streamingStatusL;
      String observedR = updated.streamingStatusR;
      // Here the status is only logged; completing this step is left to `onSettingNotification`.
      if ((HandoverStep) currentLogger.step == HandoverStep.WAITING_FOR_SETTING_NOTIFICATION) {
         currentLogger.logMessage(TextParts.joinParts("Observed LE Audio streaming status L=", observedL, " R=", observedR, "; waiting for setting observer"));
      }
   }

   /**
    * Turns on safe listening, or its preview, as remote config says, and retries up to eight
    * times. With config level -1 it sets a safe-listening readout directly and sends nothing.
    */
   public final void pollSafeListening() {
      if (safeListeningSupported) {
         int level = RemoteConfigStore.currentConfig().safeListening;
         if (level != -1) {
            int attempts = this.safeListeningAttempts;
            // Calls with attempts 0 to 7 send a command, so at most eight commands go out. The
            // ninth call logs and reschedules instead.
            if (attempts >= 8) {
               log(this, "Safe listening activation unconfirmed; polling the readout anyway", null, 6);
               rescheduleTasks();
               return;
            }
            this.safeListeningAttempts = attempts + 1;
            if (level == 1) {
               sendDeviceSpecificFrame("SET safe listening on", new NoopAction((byte) 28));
            } else {
               // Any level other than 1 and -1 takes the preview path and records that a preview
               // was requested.
               safeListeningPreviewRequested = true;
               sendDeviceSpecificFrame("SET safe listening preview on", new NoopAction((byte) 29));
            }
            DelayedActionTask retry = this.retryTask;
            // Every send is followed by the retry task 2 seconds later.
            eventBus.postDelayed(retry, 2000L);
            return;
         }
         StateHolder stateHolder;
         Object current;
         SonyHeadphoneUiState uiState;
         do {
            stateHolder = this.stateFlow;
            Object value;
            current = value = stateHolder.getValue();
            uiState = (SonyHeadphoneUiState) value;
         } while (!stateHolder.compareAndSet(current,
                 SonyHeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                 null, null, null, null, null, null, null, null, null, new SafeListeningReadout(1), null, null, null, null, false,
                 null, null, null, false, false, -33554433, 127)));
      }
   }

   /**
    * Reacts to a Tandem notification by status ordinal. Ordinal 6 only logs, 5 moves to a given
    * address, 4 promotes another known identity, and all others are ignored. Each branch acts only
    * when the connected profile's capabilities declare that kind of notification.
    */
   public final void onTandemChange(TandemNotification frame) {
      StateHolder stateHolder = this.stateFlow;
      HeadsetDevice profile = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedProfile;
      HeadphoneCapabilities caps;
      if (profile != null) {
         caps = profile.capabilities;
      } else {
         caps = null;
      }
      LeaStatusType status = frame.status;
      TransportType transport = frame.transport;
      int ordinal = status.ordinal();
      DelayedActionTask restoreTask = cacheRestoreTask;
      Handler handler = this.eventBus;
      if (ordinal != 4) {
         if (ordinal != 5) {
            if (ordinal != 6) {
               return;
            }
            if (caps != null && caps.declaresTandemDisconnectingNotification) {
               log(this, "Headset warns the Tandem link is going down", null, 6);
               return;
            }
            log(this, "Ignoring 0x0F tandem disconnect notice: device declares no LEA-CTKD type", null, 6);
            return;
         }
         if (caps != null && caps.declaresChangeTandemConnectionProfile) {
            // A null or blank target is logged and ignored, so `connectionInfo` is never set to an
            // empty address.
            String target = frame.address;
            if (target != null && !TextChecks.isBlank(target)) {
               log(this, "Headset moves Tandem to " + target + " over " + transport + "; closing current target for migration",
                       null, 6);
               try {
                  // Both registry calls share one try, so a failed resolve also skips
                  // `ensureRecord`; the move goes on either way.
                  HeadsetRegistry.resolveBond(connectedAddress, Collections.singletonList(target), getBondedDeviceAddresses(), this.key, null, null, null, 240);
                  if (transport == TransportType.SPP) {
                     HeadsetRegistry.ensureRecord(target, target);
                  }
               } catch (Throwable failure) {
                  BundleUtils.wrapThrowable(failure);
               }
               // Replaces any pending target with the announced one, unlike the ordinal 4 branch,
               // which keeps a pending target.
               connectionInfo = new ConnectionInfo(target, transport, (byte) 2);
               handler.removeCallbacks(restoreTask);
               handler.postDelayed(restoreTask, 15000L);
               DelayedActionTask migration = new DelayedActionTask((byte) 10);
               migration.host = this;
               VarHandle.storeStoreFence();
               handler.post(migration);
               return;
            }
            log(this, "0x0E tandem profile change carries no target address; ignored", null, 6);
            return;
         }
         log(this, "Ignoring 0x0E tandem profile change: device does not declare 0x44", null, 6);
         return;
      }
      if (caps != null && caps.declaresTandemTargetChange) {
         GattInfo device = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
         String currentAddress;
         if (device != null) {
            currentAddress = device.address;
         } else {
            currentAddress = null;
         }
         String promotedAddress;
         if (currentAddress != null) {
            // Takes the first other identity the registry holds, compared without case. If it is
            // missing, or equals the current address, the move is refused rather than reconnecting
            // to the same address.
            promotedAddress = (String) CollectionUtils.firstOrNull(HeadsetRegistry.otherAddresses(currentAddress));
            if (promotedAddress == null || promotedAddress.equalsIgnoreCase(currentAddress)) {
               promotedAddress = null;
            }
         } else {
            promotedAddress = null;
         }
         if (promotedAddress == null) {
            log(this, TextJoin.concat3("Headset asks to move Tandem off ", currentAddress,
                    ", but no second identity is known yet; keeping the session rather than restarting it onto the same address"),
                    null, 6);
            return;
         }
         log(this, TextJoin.concat4("Headset asks to move Tandem off ", currentAddress, "; promoting its holding identity ", promotedAddress), null, 6);
         ConnectionInfo pending = connectionInfo;
         // A target already pending is kept; the promoted address is used only when none is
         // pending.
         connectionInfo = pending == null ? new ConnectionInfo(promotedAddress, null, (byte) 2) : pending;
         handler.removeCallbacks(restoreTask);
         handler.postDelayed(restoreTask, 15000L);
         DelayedActionTask event = new DelayedActionTask((byte) 11);
         event.host = this;
         VarHandle.storeStoreFence();
         handler.post(event);
         return;
      }
      log(this, "Ignoring 0x0D tandem target change: device does not declare 0x43", null, 6);
   }

   /**
    * Restarts the wait for essential values: 1200 ms when nothing is awaited, 3000 ms otherwise.
    * Removing the task first keeps only the latest deadline queued.
    */
   public final void scheduleEssentialsTimeout() {
      Handler handler = this.eventBus;
      DelayedActionTask task = conflationJob;
      handler.removeCallbacks(task);
      handler.postDelayed(task, awaitingDomains.isEmpty() ? 1200L : 3000L);
   }
}
