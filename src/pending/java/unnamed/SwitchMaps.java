/*
 * Builds seven int tables in one static initializer at class load. Each is sized to one enum's
 * constant count and holds a 1-based case number at the ordinal of each listed constant, while
 * unlisted slots keep Java's default 0. The FeatureType table looks up every constant by name and
 * tolerates a missing one; the later tables write fixed ordinal positions. The three public fields
 * receive the FeatureType, FeatureVariant and FeatureCode tables, in that order, so code reading a
 * field must index it with that enum's ordinals.
 */
package unnamed;

// Lookup tables that map enum ordinals to switch case indices.
public abstract class SwitchMaps {
   /**
    * Indexed by FeatureType ordinal, it holds cases 1 to 66 for the constants listed below.
    */
   public static final int[] $SwitchMap$unnamed$FeatureType;
   /**
    * Receives the table sized by FeatureVariant.values(), so lookups must index it with a
    * FeatureVariant ordinal.
    */
   public static final int[] $SwitchMap$unnamed$FeatureCategory;
   /**
    * Receives the table sized by FeatureCode.values(), so lookups must index it with a FeatureCode
    * ordinal.
    */
   public static final int[] $SwitchMap$unnamed$EqualizerFeature;

   static {
      // Sizing by values().length gives one slot per FeatureType constant. Every slot starts at 0
      // and keeps that value unless an entry below sets it.
      int[] featureTypeMap = new int[FeatureType.values().length];

      try {
         // Each entry reads the constant's ordinal, so a case number follows its constant rather
         // than a position. If the constant is absent at run time, the NoSuchFieldError is
         // swallowed, that slot stays 0 and the later entries still run.
         featureTypeMap[FeatureType.UPSCALING_AUTO_OFF.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.UPSCALING_AUTO_OFF_WITH_STATUS_DISABLE_REASON.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Cases 3 to 6 cover the four CONNECTION_MODE constants, in the order written.
         featureTypeMap[FeatureType.CONNECTION_MODE_CLASSIC_AUDIO_LE_AUDIO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CONNECTION_MODE_SOUND_QUALITY_CONNECTION_QUALITY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CONNECTION_MODE_SOUND_QUALITY_SOUND_WITH_LDAC_STATUS_QUALITY_CONNECTION_QUALITY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CONNECTION_MODE_CANT_BE_USED_WITH_LEA_CONNECTION.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Cases 7 to 9 cover the PAIRING_DEVICE_MANAGEMENT constants. Cases 10 to 12 cover the
         // three SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD constants.
         featureTypeMap[FeatureType.PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PAIRING_DEVICE_MANAGEMENT_WITH_BLUETOOTH_CLASS_OF_DEVICE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PAIRING_DEVICE_MANAGEMENT_WITH_BLUETOOTH_CLASS_OF_DEVICE_CLASSIC_LE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.HBS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PAS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CHANGE_TANDEM_CONNECTION_PROFILE_FOR_ANDROID.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Case 14 sits between the CTKD group and the two SMART_TALKING_MODE types, which take
         // cases 15 and 16.
         featureTypeMap[FeatureType.GET_IDENTITY_RESOLVING_KEY.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SMART_TALKING_MODE_TYPE1.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SMART_TALKING_MODE_TYPE2.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Case 17 for TWS_SUPPORTS_LEA_UNI_LEA_BROAD closes the connection-related run before the
         // PRESET_EQ entries.
         featureTypeMap[FeatureType.TWS_SUPPORTS_LEA_UNI_LEA_BROAD.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Cases 18 to 27 run from PRESET_EQ to CUSTOMIZABLE_SOUND_EFFECT in the order written.
         featureTypeMap[FeatureType.PRESET_EQ.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.EBB.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PRESET_EQ_NON_CUSTOMIZABLE.ordinal()] = 20;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PRESET_EQ_AND_ULT_MODE.ordinal()] = 21;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SOUND_EFFECT.ordinal()] = 22;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CUSTOM_EQ.ordinal()] = 23;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.TURN_KEY_EQ.ordinal()] = 24;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PRESET_EQ_AND_ERRORCODE.ordinal()] = 25;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.ULT_SOUND_EFFECT_ASSIGN.ordinal()] = 26;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CUSTOMIZABLE_SOUND_EFFECT.ordinal()] = 27;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Cases 28 to 37 cover the NOISE_CANCELLING and MODE_NC constants. Cases 38 to 40 cover
         // the AMBIENT_SOUND constants that follow.
         featureTypeMap[FeatureType.NOISE_CANCELLING_ONOFF.ordinal()] = 28;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.NOISE_CANCELLING_ONOFF_AND_AMBIENT_SOUND_MODE_ONOFF.ordinal()] = 29;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.NOISE_CANCELLING_DUAL_SINGLE_OFF_AND_AMBIENT_SOUND_MODE_ONOFF.ordinal()] = 30;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.NOISE_CANCELLING_ONOFF_AND_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT.ordinal()] = 31;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.NOISE_CANCELLING_DUAL_SINGLE_OFF_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT.ordinal()] = 32;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.MODE_NC_ASM_NOISE_CANCELLING_DUAL_AUTO_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT.ordinal()] = 33;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.MODE_NC_ASM_NOISE_CANCELLING_DUAL_SINGLE_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT.ordinal()] = 34;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.MODE_NC_ASM_NOISE_CANCELLING_DUAL_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT.ordinal()] = 35;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.MODE_NC_NCSS_ASM_NOISE_CANCELLING_DUAL_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT_WITH_TEST_MODE.ordinal()] = 36;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.MODE_NC_ASM_NOISE_CANCELLING_DUAL_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT_NOISE_ADAPTATION.ordinal()] = 37;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.AMBIENT_SOUND_MODE_ONOFF.ordinal()] = 38;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT.ordinal()] = 39;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.AMBIENT_SOUND_CONTROL_MODE_SELECT.ordinal()] = 40;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Cases 41 to 44 are the four PLAYBACK_CONTROLLER constants, and case 45 follows for SAR.
         featureTypeMap[FeatureType.PLAYBACK_CONTROLLER_WITH_CALL_VOLUME_ADJUSTMENT.ordinal()] = 41;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PLAYBACK_CONTROLLER_WITH_CALL_VOLUME_ADJUSTMENT_AND_MUTE.ordinal()] = 42;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PLAYBACK_CONTROLLER_WITH_CALL_VOLUME_ADJUSTMENT_AND_FUNCTION_CHANGE.ordinal()] = 43;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.PLAYBACK_CONTROLLER_WITH_FUNCTION_CHANGE.ordinal()] = 44;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SAR.ordinal()] = 45;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Cases 46 to 51 are the six battery constants: three indicators, then three with
         // threshold, each group ordered as plain, left-right, then cradle.
         featureTypeMap[FeatureType.BATTERY_LEVEL_INDICATOR.ordinal()] = 46;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.LEFT_RIGHT_BATTERY_LEVEL_INDICATOR.ordinal()] = 47;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CRADLE_BATTERY_LEVEL_INDICATOR.ordinal()] = 48;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.BATTERY_LEVEL_WITH_THRESHOLD.ordinal()] = 49;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.LR_BATTERY_LEVEL_WITH_THRESHOLD.ordinal()] = 50;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CRADLE_BATTERY_LEVEL_WITH_THRESHOLD.ordinal()] = 51;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Cases 52 to 56 belong to single constants. Cases 57 to 60 alternate the HBS and TWS
         // SAFE_LISTENING variants.
         featureTypeMap[FeatureType.WEARING_STATUS_DETECTOR.ordinal()] = 52;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.QUICK_ACCESS.ordinal()] = 53;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.ASSIGNABLE_SETTING.ordinal()] = 54;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.ASSIGNABLE_SETTING_WITH_LIMITATION.ordinal()] = 55;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.CLASSIC_ONLY_LE_CLASSIC_SETTING.ordinal()] = 56;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SAFE_LISTENING_HBS_1.ordinal()] = 57;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SAFE_LISTENING_TWS_1.ordinal()] = 58;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SAFE_LISTENING_HBS_2.ordinal()] = 59;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SAFE_LISTENING_TWS_2.ordinal()] = 60;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.SAFE_VOLUME_CONTROL.ordinal()] = 61;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Case 62 is MAX_VOLUME_LEVEL_LIMIT, and GENERAL_SETTING_1 to 4 then take cases 63 to 66.
         featureTypeMap[FeatureType.MAX_VOLUME_LEVEL_LIMIT.ordinal()] = 62;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.GENERAL_SETTING_1.ordinal()] = 63;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.GENERAL_SETTING_2.ordinal()] = 64;
      } catch (NoSuchFieldError e) {
      }

      try {
         featureTypeMap[FeatureType.GENERAL_SETTING_3.ordinal()] = 65;
      } catch (NoSuchFieldError e) {
      }

      try {
         // 66 is the highest case in this table, and any FeatureType constant not listed above
         // keeps 0.
         featureTypeMap[FeatureType.GENERAL_SETTING_4.ordinal()] = 66;
      } catch (NoSuchFieldError e) {
      }

      // Published before the remaining tables are built. The blocks after this use fixed ordinal
      // positions instead of ordinal() calls.
      $SwitchMap$unnamed$FeatureType = featureTypeMap;
      // Sized by FeatureCategory.values(). The fixed indices below reach 9, so the enum needs at
      // least ten constants; otherwise an uncaught ArrayIndexOutOfBoundsException aborts class
      // initialization.
      int[] categoryMap = new int[FeatureCategory.values().length];

      try {
         // Ordinals 0 to 5 map to cases 1 to 6 in sequence.
         categoryMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Reading FeatureCategory.NCASM is the only step in these blocks that can raise the
         // NoSuchFieldError the catch expects.
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[5] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         // The order breaks here. Ordinal 8 gets case 7, ordinals 6 and 7 then get cases 8 and 9,
         // and ordinal 9 gets case 10.
         categoryMap[8] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[6] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[7] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCategory category = FeatureCategory.NCASM;
         categoryMap[9] = 10;
      } catch (NoSuchFieldError e) {
      }

      // Sized by FeatureVariant.values(). The highest fixed index is 5, so at least six constants
      // are needed.
      int[] variantMap = new int[FeatureVariant.values().length];

      try {
         // Worked mapping: ordinal 2 gets case 1, 4 gets 2, 1 gets 3 and 5 gets 4, while ordinals
         // 0 and 3 stay 0.
         variantMap[2] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureVariant variant = FeatureVariant.SMART_TALKING_MODE_TYPE1;
         variantMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureVariant variant = FeatureVariant.SMART_TALKING_MODE_TYPE1;
         variantMap[1] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureVariant variant = FeatureVariant.SMART_TALKING_MODE_TYPE1;
         variantMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$FeatureCategory = variantMap;
      // Sized by EqualizerFeature.values(). Index 8 is the largest, so at least nine constants are
      // needed; ordinal 5 gets case 1, 8 gets 2 and 3 gets 3.
      int[] equalizerMap = new int[EqualizerFeature.values().length];

      try {
         equalizerMap[5] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Reading EqualizerFeature.PRESET_EQ is what can throw NoSuchFieldError in these blocks;
         // the write itself depends only on the array length.
         EqualizerFeature feature = EqualizerFeature.PRESET_EQ;
         equalizerMap[8] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         EqualizerFeature feature = EqualizerFeature.PRESET_EQ;
         equalizerMap[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      // Sized by DeviceKind.values(). Ordinals 1 to 4 get cases 1 to 4, so at least five constants
      // are needed.
      int[] deviceKindMap = new int[DeviceKind.values().length];

      try {
         deviceKindMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         DeviceKind kind = DeviceKind.UNKNOWN;
         deviceKindMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         DeviceKind kind = DeviceKind.UNKNOWN;
         deviceKindMap[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         DeviceKind kind = DeviceKind.UNKNOWN;
         deviceKindMap[4] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         DeviceKind kind = DeviceKind.UNKNOWN;
         // Ordinal 0 is written last and receives the highest case number, 5.
         deviceKindMap[0] = 5;
      } catch (NoSuchFieldError e) {
      }

      // Sized by PairingKind.values(). Ordinals 0 to 3 map straight to cases 1 to 4, so the enum
      // needs at least four constants.
      int[] pairingKindMap = new int[PairingKind.values().length];

      try {
         pairingKindMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         PairingKind kind = PairingKind.TWS_CTKD;
         pairingKindMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         PairingKind kind = PairingKind.TWS_CTKD;
         pairingKindMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         PairingKind kind = PairingKind.TWS_CTKD;
         pairingKindMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      // Sized by FeatureCode.values(). The largest fixed index is 37, so FeatureCode needs at
      // least 38 constants for class loading to finish.
      int[] featureCodeMap = new int[FeatureCode.values().length];

      try {
         // Ordinals 15 to 20 take cases 1 to 6 in sequence.
         featureCodeMap[15] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         // FeatureCode.Companion is the static field read that can raise NoSuchFieldError in these
         // blocks.
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[16] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[17] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[18] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[19] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[20] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         // Ordinal 24 takes case 7, and ordinals 21 to 23 are skipped and stay 0.
         featureCodeMap[24] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         // Ordinals 0, 4 and 6 take cases 8, 9 and 10.
         featureCodeMap[0] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[4] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[6] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         // Ordinal 36 takes case 11, ahead of ordinals 27 to 29, which take 12 to 14.
         featureCodeMap[36] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[27] = 12;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[28] = 13;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         featureCodeMap[29] = 14;
      } catch (NoSuchFieldError e) {
      }

      try {
         FeatureCodeCompanion companion = FeatureCode.Companion;
         // Ordinal 37, the largest index written, ends the list with case 15.
         featureCodeMap[37] = 15;
      } catch (NoSuchFieldError e) {
      }

      // Example: a lookup at ordinal 21 yields 0 and so matches none of cases 1 to 15.
      $SwitchMap$unnamed$EqualizerFeature = featureCodeMap;
   }
}
