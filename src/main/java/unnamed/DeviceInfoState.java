/*
 * Immutable value object holding a device's model, firmware, colour, image and protocol fields,
 * all nullable except protocolReady. Instances are never mutated: copyWithDefaults builds a new
 * one, taking each field either from the source or from an argument according to a bit mask.
 * equals, hashCode and toString cover all ten fields, so two states with the same values are
 * interchangeable as map keys or when compared for change detection.
 */
package unnamed;

public final class DeviceInfoState {
    public final String firmwareVersion;
    public final String modelColor;
    public final Integer modelColorCode;
    public final String modelImageSourceColor;
    public final String modelImageUrl;
    public final String modelName;
    public final boolean protocolReady;
    public final Boolean protocolVersionAccepted;
    public final Integer protocolVersion;
    public final String seriesAndColor;

    /**
     * Parameter order differs from the field declaration order: model name, firmware, series and
     * colour, colour, colour code, image URL, image source colour, ready flag, protocol version,
     * accepted flag.
     */
    public DeviceInfoState(String str, String str2, String str3, String str4, Integer num, String str5, String str6, boolean z, Integer num2, Boolean bool) {
        this.modelName = str;
        this.firmwareVersion = str2;
        this.seriesAndColor = str3;
        this.modelColor = str4;
        this.modelColorCode = num;
        this.modelImageUrl = str5;
        this.modelImageSourceColor = str6;
        this.protocolReady = z;
        this.protocolVersion = num2;
        this.protocolVersionAccepted = bool;
    }

    /**
     * Bit n of i set means keep the source's value for the nth constructor field; clear means take
     * the argument. Example: i = 1021 (all ten bits but bit 2) keeps everything except
     * firmwareVersion, which becomes str2.
     */
    public static DeviceInfoState copyWithDefaults(DeviceInfoState deviceInfoState, String str, String str2, String str3, String str4, Integer num, String str5, String str6, Integer num2, Boolean bool, int i) {
        String str7 = (i & 1) != 0 ? deviceInfoState.modelName : str;
        String str8 = (i & 2) != 0 ? deviceInfoState.firmwareVersion : str2;
        String str9 = (i & 4) != 0 ? deviceInfoState.seriesAndColor : str3;
        String str10 = (i & 8) != 0 ? deviceInfoState.modelColor : str4;
        Integer num3 = (i & 16) != 0 ? deviceInfoState.modelColorCode : num;
        String str11 = (i & 32) != 0 ? deviceInfoState.modelImageUrl : str5;
        String str12 = (i & 64) != 0 ? deviceInfoState.modelImageSourceColor : str6;
        // There is no argument for protocolReady: a clear bit 128 always sets it to true, never
        // false.
        boolean z = (i & 128) != 0 ? deviceInfoState.protocolReady : true;
        Integer num4 = (i & 256) != 0 ? deviceInfoState.protocolVersion : num2;
        Boolean bool2 = (i & 512) != 0 ? deviceInfoState.protocolVersionAccepted : bool;
        // Forces a NullPointerException for a null source even when every bit is clear and no
        // field was read from it.
        deviceInfoState.getClass();
        return new DeviceInfoState(str7, str8, str9, str10, num3, str11, str12, z, num4, bool2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoState)) {
            return false;
        }
        DeviceInfoState deviceInfoState = (DeviceInfoState) obj;
        // protocolReady is a primitive and is compared with !=; every other field goes through
        // ValueEquality.areEqual, so two null values count as equal.
        if (!ValueEquality.areEqual(this.modelName, deviceInfoState.modelName) || !ValueEquality.areEqual(this.firmwareVersion, deviceInfoState.firmwareVersion) || !ValueEquality.areEqual(this.seriesAndColor, deviceInfoState.seriesAndColor) || !ValueEquality.areEqual(this.modelColor, deviceInfoState.modelColor) || !ValueEquality.areEqual(this.modelColorCode, deviceInfoState.modelColorCode) || !ValueEquality.areEqual(this.modelImageUrl, deviceInfoState.modelImageUrl) || !ValueEquality.areEqual(this.modelImageSourceColor, deviceInfoState.modelImageSourceColor) || this.protocolReady != deviceInfoState.protocolReady || !ValueEquality.areEqual(this.protocolVersion, deviceInfoState.protocolVersion) || !ValueEquality.areEqual(this.protocolVersionAccepted, deviceInfoState.protocolVersionAccepted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.modelName;
        int i2 = 0;
        // Fields are folded in declaration order of the constructor as h = (h + fieldHash) * 31,
        // with null contributing 0; this must stay in step with equals so equal states hash alike.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.firmwareVersion;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.seriesAndColor;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.modelColor;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.modelColorCode;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int hashCode5 = (hashCode4 + i) * 31;
        String str5 = this.modelImageUrl;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.modelImageSourceColor;
        // The boolean flag is mixed in through Hashing.mixBoolean rather than Boolean.hashCode,
        // with 31 passed for the next multiplication.
        int b = Hashing.mixBoolean((hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.protocolReady);
        Integer num2 = this.protocolVersion;
        int hashCode7 = (b + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.protocolVersionAccepted;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        return hashCode7 + i2;
    }

    @Override
    public final String toString() {
        // The output lists the fields as name=value pairs, with null fields printed as "null".
        StringBuilder s = Hashing.startBuilder("DeviceInfoState(modelName=", this.modelName, ", firmwareVersion=", this.firmwareVersion, ", seriesAndColor=");
        Hashing.appendFields(s, this.seriesAndColor, ", modelColor=", this.modelColor, ", modelColorCode=");
        s.append(this.modelColorCode);
        s.append(", modelImageUrl=");
        s.append(this.modelImageUrl);
        s.append(", modelImageSourceColor=");
        s.append(this.modelImageSourceColor);
        s.append(", protocolReady=");
        s.append(this.protocolReady);
        s.append(", protocolVersion=");
        s.append(this.protocolVersion);
        s.append(", protocolVersionAccepted=");
        s.append(this.protocolVersionAccepted);
        s.append(")");
        return s.toString();
    }

    /**
     * Empty state: every nullable field null and protocolReady false.
     */
    public DeviceInfoState() {
        this((String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, false, (Integer) null, (Boolean) null);
    }
}
