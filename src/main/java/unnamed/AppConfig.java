/*
 * Holds the app's settings as one value object with twenty fields. The full constructor assigns
 * every field as given, the no-argument constructor fills in defaults, and copy$default builds a
 * changed copy where each mask bit keeps the source's field. equals and hashCode both walk all
 * twenty fields in constructor order, so a field added to one must be added to the other, or equal
 * configs could hash differently. childSerializers holds lazily built set-of-string serializers at
 * the three set positions in constructor order and null at every other position.
 */
package unnamed;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AppConfig {
   public static final AppConfigCompanion Companion = new AppConfigCompanion();
   /**
    * Indexed by constructor parameter position, not by field declaration order; it has twenty
    * entries, one per parameter, and only the three set parameters get a serializer.
    */
   public static final Lazy[] childSerializers;
   public boolean notificationEnabled;
   public boolean popupOnConnect;
   public boolean suppressPopupInGameOrLandscape;
   public int logLevel;
   public int superIslandMode;
   public int islandDurationSeconds;
   public int notificationClickAction;
   public int connectDialogMode;
   public int moreClickAction;
   public int fusionMoreClickAction;
   public int adaptiveCapabilityOverride;
   public int spatialAudioCapabilityOverride;
   public int spatialSoundSwitchCapabilityOverride;
   public int ancImplementationCapabilityOverride;
   public int startupTab;
   public int scSafeListeningMode;
   /**
    * Its serializer in childSerializers is a set of strings, at index 8.
    */
   public Set popupAllowlist;
   /**
    * Its serializer is a set of strings, at index 9.
    */
   public Set popupDenylist;
   /**
    * Its serializer is a set of strings, at index 16.
    */
   public Set ancCycleModes;
   public VisibilityConfig visibility;

   /**
    * Stores each argument as given, with no copying or checking; the three sets and visibility are
    * kept by reference, so changing one of those objects later also changes this config.
    */
   public AppConfig(int logLevel, int superIslandMode, int islandDurationSeconds, int notificationClickAction, boolean notificationEnabled, boolean popupOnConnect, int connectDialogMode, boolean suppressPopupInGameOrLandscape, Set popupAllowlist, Set popupDenylist, int moreClickAction, int fusionMoreClickAction, int adaptiveCapabilityOverride, int spatialAudioCapabilityOverride, int spatialSoundSwitchCapabilityOverride, int ancImplementationCapabilityOverride, Set ancCycleModes, int startupTab, int scSafeListeningMode, VisibilityConfig visibility) {
      this.logLevel = logLevel;
      this.superIslandMode = superIslandMode;
      this.islandDurationSeconds = islandDurationSeconds;
      this.notificationClickAction = notificationClickAction;
      this.notificationEnabled = notificationEnabled;
      this.popupOnConnect = popupOnConnect;
      this.connectDialogMode = connectDialogMode;
      this.suppressPopupInGameOrLandscape = suppressPopupInGameOrLandscape;
      this.popupAllowlist = popupAllowlist;
      this.popupDenylist = popupDenylist;
      this.moreClickAction = moreClickAction;
      this.fusionMoreClickAction = fusionMoreClickAction;
      this.adaptiveCapabilityOverride = adaptiveCapabilityOverride;
      this.spatialAudioCapabilityOverride = spatialAudioCapabilityOverride;
      this.spatialSoundSwitchCapabilityOverride = spatialSoundSwitchCapabilityOverride;
      this.ancImplementationCapabilityOverride = ancImplementationCapabilityOverride;
      this.ancCycleModes = ancCycleModes;
      this.startupTab = startupTab;
      this.scSafeListeningMode = scSafeListeningMode;
      this.visibility = visibility;
   }

   /**
    * Defaults in parameter order: log level 1, island mode 2, a 10-second island duration and
    * click action 0. Notifications are on, there is no popup on connect, dialog mode is 1 and
    * popups are suppressed in games or landscape. The allow list, deny list and cycle modes are
    * RemoteConfigStore's shared sets. More-click action is 2, fusion action and all four
    * capability overrides are 0, the startup tab is 0, safe listening is -1, and visibility is a
    * fresh VisibilityConfig.
    */
   public AppConfig() {
      this(1,2,10,0, true, false,1, true, RemoteConfigStore.ICON_PACKAGES, RemoteConfigStore.OWN_PACKAGES,2,0,0,0,0,0, RemoteConfigStore.ANC_MODE_SET,0,-1, new VisibilityConfig());
   }

   /**
    * Leaves every field at its Java default (0, false or null), so the three sets and visibility
    * are null; hashCode dereferences them and must not run until they are assigned.
    */
   public AppConfig(int ignored) {
   }

   // A set bit in the mask keeps the source config's value for that field
   public static AppConfig copy$default(AppConfig config, int logLevel, int superIslandMode, int islandDurationSeconds, int notificationClickAction, boolean notificationEnabled, boolean popupOnConnect, int connectDialogMode, boolean suppressPopupInGameOrLandscape, Set popupAllowlist, Set popupDenylist, int moreClickAction, int fusionMoreClickAction, int adaptiveCapabilityOverride, int spatialAudioCapabilityOverride, int spatialSoundSwitchCapabilityOverride, int ancImplementationCapabilityOverride, Set ancCycleModes, int startupTab, int scSafeListeningMode, VisibilityConfig visibility, int mask) {
      // Bit n matches the nth parameter, from bit 0 for logLevel up to bit 19 (524288) for
      // visibility. For example, mask 1048574 (every bit but bit 0) returns a copy that differs
      // only in logLevel, and mask 0 takes every argument as passed.
      if ((mask & 1) != 0) {
         logLevel = config.logLevel;
      }

      if ((mask & 2) != 0) {
         superIslandMode = config.superIslandMode;
      }

      if ((mask & 4) != 0) {
         islandDurationSeconds = config.islandDurationSeconds;
      }

      if ((mask & 8) != 0) {
         notificationClickAction = config.notificationClickAction;
      }

      if ((mask & 16) != 0) {
         notificationEnabled = config.notificationEnabled;
      }

      if ((mask & 32) != 0) {
         popupOnConnect = config.popupOnConnect;
      }

      if ((mask & 64) != 0) {
         connectDialogMode = config.connectDialogMode;
      }

      if ((mask & 128) != 0) {
         suppressPopupInGameOrLandscape = config.suppressPopupInGameOrLandscape;
      }

      // Kept sets are shared by reference with the source config, not copied, so the copy and the
      // source see later changes to the same set.
      if ((mask & 256) != 0) {
         popupAllowlist = config.popupAllowlist;
      }

      if ((mask & 512) != 0) {
         popupDenylist = config.popupDenylist;
      }

      if ((mask & 1024) != 0) {
         moreClickAction = config.moreClickAction;
      }

      if ((mask & 2048) != 0) {
         fusionMoreClickAction = config.fusionMoreClickAction;
      }

      if ((mask & 4096) != 0) {
         adaptiveCapabilityOverride = config.adaptiveCapabilityOverride;
      }

      if ((mask & 8192) != 0) {
         spatialAudioCapabilityOverride = config.spatialAudioCapabilityOverride;
      }

      if ((mask & 16384) != 0) {
         spatialSoundSwitchCapabilityOverride = config.spatialSoundSwitchCapabilityOverride;
      }

      if ((mask & 32768) != 0) {
         ancImplementationCapabilityOverride = config.ancImplementationCapabilityOverride;
      }

      if ((mask & 65536) != 0) {
         ancCycleModes = config.ancCycleModes;
      }

      if ((mask & 131072) != 0) {
         startupTab = config.startupTab;
      }

      if ((mask & 262144) != 0) {
         scSafeListeningMode = config.scSafeListeningMode;
      }

      // The visibility object is shared by reference in the same way.
      if ((mask & 524288) != 0) {
         visibility = config.visibility;
      }

      // Always builds a new instance; config itself is never modified.
      return new AppConfig(logLevel, superIslandMode, islandDurationSeconds, notificationClickAction, notificationEnabled, popupOnConnect, connectDialogMode, suppressPopupInGameOrLandscape, popupAllowlist, popupDenylist, moreClickAction, fusionMoreClickAction, adaptiveCapabilityOverride, spatialAudioCapabilityOverride, spatialSoundSwitchCapabilityOverride, ancImplementationCapabilityOverride, ancCycleModes, startupTab, scSafeListeningMode, visibility);
   }

   /**
    * Lists the fields in constructor order, the same order that equals and hashCode use.
    */
   @Override
   public final String toString() {
      return "AppConfig(logLevel=" + this.logLevel + ", superIslandMode=" + this.superIslandMode + ", islandDurationSeconds=" + this.islandDurationSeconds + ", notificationClickAction=" + this.notificationClickAction + ", notificationEnabled=" + this.notificationEnabled + ", popupOnConnect=" + this.popupOnConnect + ", connectDialogMode=" + this.connectDialogMode + ", suppressPopupInGameOrLandscape=" + this.suppressPopupInGameOrLandscape + ", popupAllowlist=" + this.popupAllowlist + ", popupDenylist=" + this.popupDenylist + ", moreClickAction=" + this.moreClickAction + ", fusionMoreClickAction=" + this.fusionMoreClickAction + ", adaptiveCapabilityOverride=" + this.adaptiveCapabilityOverride + ", spatialAudioCapabilityOverride=" + this.spatialAudioCapabilityOverride + ", spatialSoundSwitchCapabilityOverride=" + this.spatialSoundSwitchCapabilityOverride + ", ancImplementationCapabilityOverride=" + this.ancImplementationCapabilityOverride + ", ancCycleModes=" + this.ancCycleModes + ", startupTab=" + this.startupTab + ", scSafeListeningMode=" + this.scSafeListeningMode + ", visibility=" + this.visibility + ")";
   }

   @Override
   public final int hashCode() {
      // Folds each field in constructor order using the factor 31. Reordering these steps changes
      // the hash values but not their agreement with equals.
      int result = Integer.hashCode(this.logLevel) * 31;
      result = Hashing.mixInt(this.superIslandMode, result, 31);
      result = Hashing.mixInt(this.islandDurationSeconds, result, 31);
      result = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixInt(this.notificationClickAction, result, 31), 31, this.notificationEnabled), 31, this.popupOnConnect);
      result = Hashing.mixBoolean(Hashing.mixInt(this.connectDialogMode, result, 31), 31, this.suppressPopupInGameOrLandscape);
      // Set.hashCode is the sum of its element hashes, so sets with equal contents contribute the
      // same amount whatever their iteration order.
      result = (this.popupAllowlist.hashCode() + result) * 31;
      result = (this.popupDenylist.hashCode() + result) * 31;
      result = Hashing.mixInt(this.moreClickAction, result, 31);
      result = Hashing.mixInt(this.fusionMoreClickAction, result, 31);
      result = Hashing.mixInt(this.adaptiveCapabilityOverride, result, 31);
      result = Hashing.mixInt(this.spatialAudioCapabilityOverride, result, 31);
      result = Hashing.mixInt(this.spatialSoundSwitchCapabilityOverride, result, 31);
      result = Hashing.mixInt(this.ancImplementationCapabilityOverride, result, 31);
      result = (this.ancCycleModes.hashCode() + result) * 31;
      result = Hashing.mixInt(this.startupTab, result, 31);
      result = Hashing.mixInt(this.scSafeListeningMode, result, 31);
      // The last field is added without the trailing multiply.
      return this.visibility.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once when both are the same object.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppConfig)) {
         return false;
      } else {
         // Compares field by field in constructor order and returns false at the first difference;
         // the eight leading primitives are compared with != before any object comparison.
         AppConfig config = (AppConfig)other;
         if (this.logLevel != config.logLevel) {
            return false;
         } else if (this.superIslandMode != config.superIslandMode) {
            return false;
         } else if (this.islandDurationSeconds != config.islandDurationSeconds) {
            return false;
         } else if (this.notificationClickAction != config.notificationClickAction) {
            return false;
         } else if (this.notificationEnabled != config.notificationEnabled) {
            return false;
         } else if (this.popupOnConnect != config.popupOnConnect) {
            return false;
         } else if (this.connectDialogMode != config.connectDialogMode) {
            return false;
         } else if (this.suppressPopupInGameOrLandscape != config.suppressPopupInGameOrLandscape) {
            // The sets and visibility go through ValueEquality.areEqual instead of ==, so two
            // distinct set objects can still match.
            return false;
         } else if (!ValueEquality.areEqual(this.popupAllowlist, config.popupAllowlist)) {
            return false;
         } else if (!ValueEquality.areEqual(this.popupDenylist, config.popupDenylist)) {
            return false;
         } else if (this.moreClickAction != config.moreClickAction) {
            return false;
         } else if (this.fusionMoreClickAction != config.fusionMoreClickAction) {
            return false;
         } else if (this.adaptiveCapabilityOverride != config.adaptiveCapabilityOverride) {
            return false;
         } else if (this.spatialAudioCapabilityOverride != config.spatialAudioCapabilityOverride) {
            return false;
         } else if (this.spatialSoundSwitchCapabilityOverride != config.spatialSoundSwitchCapabilityOverride) {
            return false;
         } else if (this.ancImplementationCapabilityOverride != config.ancImplementationCapabilityOverride) {
            return false;
         } else if (!ValueEquality.areEqual(this.ancCycleModes, config.ancCycleModes)) {
            return false;
         } else if (this.startupTab != config.startupTab) {
            return false;
         } else if (this.scSafeListeningMode != config.scSafeListeningMode) {
            return false;
         } else if (!ValueEquality.areEqual(this.visibility, config.visibility)) {
            return false;
         } else {
            return true;
         }
      }
   }

   static {
      // PUBLICATION lets several threads run the factory at once and keeps the first result
      // published, so a serializer may be built more than once but only one is kept.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // One factory is shared by all three lazies, but each lazy runs it on its own, so each holds
      // its own serializer instance.
      Function0 stringSet = () -> BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
      // Positions 8, 9 and 16 are popupAllowlist, popupDenylist and ancCycleModes in constructor
      // order; the other positions are null.
      childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(mode, stringSet), LazyKt.lazy(mode, stringSet), null, null, null, null, null, null, LazyKt.lazy(mode, stringSet), null, null, null};
   }
}
