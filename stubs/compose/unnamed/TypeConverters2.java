package unnamed;

/** Stand-in for more of Compose UI's text savers (SaversKt), as TypeConverters: platform style, line break, text motion, emoji match and linearity. */
public final class TypeConverters2 {
    public static final Converter shadowStore = TypeConverters.restoring(13);
    public static final Converter intSpecStore = TypeConverters.restoring(15);
    public static final Converter motionStore = TypeConverters.restoring(16);
    public static final Converter intWrapperStore = TypeConverters.restoring(14);
    public static final Converter motionCodeStore = TypeConverters.restoring(17);

    private TypeConverters2() {
    }
}
