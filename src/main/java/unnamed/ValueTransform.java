package unnamed;

// One-argument lambdas chosen by kind.
public final class ValueTransform implements Action {
    public static final ValueTransform discardUnit = new ValueTransform((byte) 0);    // return Unit
    public static final ValueTransform discardFloatArray = new ValueTransform((byte) 1); // return Unit
    public static final ValueTransform discardFloatArrayAlt = new ValueTransform((byte) 2); // return Unit
    public static final ValueTransform returnNull = new ValueTransform((byte) 3);    // discard param, return null
    public static final ValueTransform negatePopupShape = new ValueTransform((byte) 4);     // negate PopupColorSet.visibleState boolean
    public static final ValueTransform negateFlag = new ValueTransform((byte) 5);     // negate FlagStateHolder.flag boolean
    public static final ValueTransform identityOrDefault = new ValueTransform((byte) 6); // boxed color: unspecified for FALSE, else the color of an int
    public final byte kind;

    public ValueTransform(byte flag) {
        this.kind = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return Unit.INSTANCE;
            // A non-Number argument throws ClassCastException; otherwise the result is always
            // null.
            case 3:
                ((Number) obj).intValue();
                return null;
            case 4:
                PopupColorSet colorSet = (PopupColorSet) obj;
                // shape must hold a non-null Boolean, or unboxing throws.
                return Boolean.valueOf(!((Boolean) colorSet.visibleState.getValue()).booleanValue());
            case 5:
                FlagStateHolder holder = (FlagStateHolder) obj;
                return Boolean.valueOf(!((Boolean) holder.flag.getValue()).booleanValue());
            default:
                // FALSE maps to the unspecified color. Any other value must be an Integer, so TRUE or
                // null throws ClassCastException or NullPointerException.
                return ValueEquality.areEqual(obj, Boolean.FALSE) ? PackedColor.of(PackedColor.Unspecified) : PackedColor.of(ColorUtils.fromIntArgb(((Integer) obj).intValue()));
        }
    }
}
