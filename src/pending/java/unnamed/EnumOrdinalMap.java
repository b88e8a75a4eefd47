/*
 * Builds a lookup table sized to the number of OrdinalEnum values that maps ordinals 29, 30 and 31
 * to switch cases 1, 2 and 3 and leaves every other ordinal at 0. Each write is wrapped so that a
 * NoSuchFieldError skips only that entry.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$OrdinalEnum;

    static {
        int[] ordinals = new int[OrdinalEnum.values().length];
        try {
            EntryList entries = OrdinalEnum.entries;
            ordinals[29] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = OrdinalEnum.entries;
            ordinals[30] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = OrdinalEnum.entries;
            ordinals[31] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OrdinalEnum = ordinals;
    }
}
