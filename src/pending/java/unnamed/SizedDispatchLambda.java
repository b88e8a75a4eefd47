/*
 * Forwards the stored size, visibility and content fields to a composable call chosen by the kind
 * byte. Kinds 0 and 1 both call sizedContent with the fixed flags 385 spread, and any other kind
 * calls Decorator.decorate. The second invoke argument is only unboxed, and zu2.a is returned.
 */
package unnamed;

public final class SizedDispatchLambda implements eg0 {
    public float size;
    public boolean visible;
    public Object content;
    public final byte kind;

    public SizedDispatchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte kind = this.kind;
        zu2 result = zu2.a;
        switch (kind) {
            case 0: {
                float size = this.size;
                boolean visible = this.visible;
                jc1 modifier = (jc1) this.content;
                ah0 composer = (ah0) o1;
                ((Integer) o2).intValue();
                ComposeHelpers2.sizedContent(size, visible, modifier, composer, ComposeVectorUtils.spreadBits(385));
                return result;
            }
            case 1: {
                float size = this.size;
                boolean visible = this.visible;
                jc1 modifier = (jc1) this.content;
                ah0 composer = (ah0) o1;
                ((Integer) o2).intValue();
                ComposeHelpers2.sizedContent(size, visible, modifier, composer, ComposeVectorUtils.spreadBits(385));
                return result;
            }
            // Here content is cast to Producer instead of jc1, and the flags are spreadBits(1)
            // rather than 385, so the fields must be set for this call's types.
            default: {
                boolean condition = this.visible;
                float size = this.size;
                Producer content = (Producer) this.content;
                ah0 composer = (ah0) o1;
                ((Integer) o2).intValue();
                Decorator.decorate(condition, size, content, composer, ComposeVectorUtils.spreadBits(1));
                return result;
            }
        }
    }
}
