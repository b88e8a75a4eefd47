package unnamed;

/**
 * The when-mapping of NavigationItemType that the navigation bar switches on.
 */
public final class NavigationItemTypeSwitch {
    public static final int[] $SwitchMap$unnamed$NavigationItemType = new int[NavigationItemType.values().length];

    static {
        $SwitchMap$unnamed$NavigationItemType[NavigationItemType.IconOnly.ordinal()] = 1;
    }

    private NavigationItemTypeSwitch() {
    }
}
