package unnamed;

/**
 * Plain mutable holder; each field stays null until assigned.
 */
public final class ProfileBundle {
    public ObservableSet entries;

    public ProfileSlot firstSlot;

    public ProfileSlot secondSlot;

    public ProfileSlot thirdSlot;

    public ProfileSlot fourthSlot;

    public ProfileSlot fifthSlot;

    public ProfileSlot sixthSlot;

    public BatteryState battery;
}
