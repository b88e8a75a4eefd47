/*
 * Holds every argument for SessionHandler.render until invoked. On invoke, it takes the first
 * argument as the Composer, copies the fields into locals and passes them with a fixed final flags
 * value. The second argument is ignored, and Unit is returned.
 */
package unnamed;

public final class DeferredInvocation implements SuspendFunction2 {
    public long time;
    public Modifier scope;
    public Spec state;
    public float scale;
    public boolean flag1;
    public boolean flag2;
    public float offset;
    public String label;
    public String tag;
    public SpecValue spec;
    public ContentBlock options;

    @Override
    public Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;

        Modifier modifier = scope;
        Spec spec = state;
        long time = this.time;
        boolean flag1 = this.flag1;
        boolean flag2 = this.flag2;
        float offset = this.offset;
        float scale = this.scale;
        String label = this.label;
        String tag = this.tag;
        SpecValue specValue = this.spec;
        ContentBlock options = this.options;

        // The call order differs from the field order: offset is passed before scale, and the
        // Composer comes after options.
        SessionHandler.render(modifier, spec, time, flag1, flag2, offset, scale, label, tag, specValue, options, composer, ComposeVectorUtils.spreadBits(7));

        return Unit.INSTANCE;
    };
}
