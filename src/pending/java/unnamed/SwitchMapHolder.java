/*
 * Builds lookup tables for switch statements over several enums. Each int array is sized to its
 * enum's constant count and receives case numbers 1, 2, 3 and so on at fixed slots; unassigned
 * slots stay 0. Each store sits in its own try, so a NoSuchFieldError there is caught and the
 * remaining stores still run. The table published through the static field is the one sized from
 * FunctionKind.
 */
package unnamed;

public abstract class SwitchMapHolder {
  /**
   * Slot value 0 matches no case, and 1 to 3 select cases. The field holds the array sized from
   * FunctionKind.values().
   */
  public static final int[] $SwitchMap$unnamed$InquiryType;

  static {
    int[] inquiryTypeMap = new int[InquiryType.values().length];
    try {
      // An index beyond an array's length would throw ArrayIndexOutOfBoundsException, which these
      // catch blocks do not handle.
      inquiryTypeMap[10] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      // The constant is read inside the try, so if it is missing at run time the NoSuchFieldError
      // is caught together with this store.
      InquiryType constant = InquiryType.DEVICE_INFO;
      inquiryTypeMap[3] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      InquiryType constant = InquiryType.DEVICE_INFO;
      inquiryTypeMap[4] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      InquiryType constant = InquiryType.DEVICE_INFO;
      inquiryTypeMap[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      InquiryType constant = InquiryType.DEVICE_INFO;
      inquiryTypeMap[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    int[] toggleStateMap = new int[ToggleState.values().length];
    try {
      toggleStateMap[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ToggleState constant = ToggleState.OFF;
      toggleStateMap[2] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ToggleState constant = ToggleState.OFF;
      toggleStateMap[0] = 3;
    } catch (NoSuchFieldError e) {
    }
    int[] settingCategoryMap = new int[SettingCategory.values().length];
    try {
      settingCategoryMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      EnumCompanion companion = SettingCategory.Companion;
      settingCategoryMap[5] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      EnumCompanion companion = SettingCategory.Companion;
      settingCategoryMap[10] = 3;
    } catch (NoSuchFieldError e) {
    }
    int[] paramTypeMap = new int[ParamType.values().length];
    try {
      paramTypeMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ParamType constant = ParamType.EBB_PARAM;
      paramTypeMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    int[] functionKindMap = new int[FunctionKind.values().length];
    try {
      functionKindMap[29] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      EnumCompanion companion = FunctionKind.Companion;
      functionKindMap[30] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      EnumCompanion companion = FunctionKind.Companion;
      functionKindMap[31] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$unnamed$InquiryType = functionKindMap;
    int[] connectionActionMap = new int[ConnectionAction.values().length];
    try {
      connectionActionMap[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ConnectionAction constant = ConnectionAction.CONNECT;
      connectionActionMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ConnectionAction constant = ConnectionAction.CONNECT;
      connectionActionMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    int[] transportTypeMap = new int[TransportType.values().length];
    try {
      transportTypeMap[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      TransportType constant = TransportType.SPP_MDR;
      transportTypeMap[3] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      TransportType constant = TransportType.SPP_MDR;
      transportTypeMap[1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      TransportType constant = TransportType.SPP_MDR;
      transportTypeMap[0] = 4;
    } catch (NoSuchFieldError e) {
    }
  }
}
