/*
 * Composable content lambda that draws a backdrop box. It remembers one action on first
 * composition and attaches it to the modifier. It adds a shadow only when radius is positive, then
 * clips with the density value and paints a background from the long value with the default shape.
 * Finally it emits a layout node with a box measure policy and runs content inside that node.
 */
package unnamed;

public final class BlurBackdropLambda implements SuspendFunction2 {
    public Modifier modifier;
    public AnimationFactory density;
    public long seed;
    public float radius;
    public ContentBlock content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        AnimationFactory density = this.density;
        long seed = this.seed;
        float radius = this.radius;
        ContentBlock content = this.content;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 1 of changed decide the skip: a value of 2 in (changed & 3) with bit 0 clear
        // lets the composer skip the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object action = composer.rememberedValue();
            // The ByteKey action is created once and then reused from the slot table.
            if (action == EmptySlot.EMPTY) {
                action = new ByteKey((byte) 12);
                composer.storeRememberedValue(action);
            }
            Modifier listened = ListenerModifiers.withAction(modifier, false, (Action) action);
            NoopModifier base = NoopModifier.instance;
            // A radius of zero or less uses the plain base modifier, so no shadow is added.
            Modifier backdrop = ComposeUtils.background(IxdeRenHelpers.clip(listened.then(radius > 0.0F ? ShapeHelpers.shadow(base, 0.0F, radius, density, false, 1042399) : base).then(base), density), seed, ShapeHelpers.defaultShape);
            BoxScopeHelper policy = MeasurePolicies.boxPolicy(PolicyKind.DEFAULT_ALIGNMENT, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocal locals = composer.currentLocals();
            Modifier materialized = ValueEquality.materialize(composer, backdrop);
            DefaultsHolder.DEFAULTS.getClass();
            composer.startNode();
            // Creates a new node while inserting, and otherwise reuses the existing node at this
            // position.
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }

            // Measure policy, locals, key hash, defaults and modifier are all written to the node
            // before content runs inside it.
            ComposeVectorUtils.updateRememberedValue(PolicyKind.SET_MEASURE_POLICY, composer, policy);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.SET_LOCALS, composer, locals);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.SET_KEY_HASH, composer, keyHash);
            ComposeVectorUtils.provideDefaultHolder(composer);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.SET_MODIFIER, composer, materialized);
            content.invoke(composer, 0);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
