/*
 * One class serves as several composable lambdas: classId chooses the body that invoke runs, and
 * the public fields carry the captured values, which must be assigned before invoke is called. Ids
 * 0 and 1 pass the same captures to ComposeHelpers2.renderContent. Any other id builds enter and
 * exit transitions from remembered StateHolder objects and spring specs. It then packs its list,
 * item state, flags, action and block into a LazyItemsEffect and hands everything to
 * BlendModeUtils.showAnimated.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ConnectionLambda implements eg0 {
    // Selects which lambda body invoke runs.
    public final byte classId;
    /**
     * These fields are loosely typed, and each branch casts them to the types it expects, so a
     * mismatched assignment surfaces as ClassCastException inside invoke.
     */
    public Object callback;
    public boolean enabled;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public Object first;
    public mg0 owner;
    public Object second;

    public ConnectionLambda(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Ids 0 and 1 run identical code; every other value falls through to default.
        switch (this.classId) {
            case 0: {
                boolean enabled = this.enabled;
                jc1 modifier = (jc1) this.first;
                jc1 secondModifier = (jc1) this.second;
                boolean firstFlag = this.firstFlag;
                boolean secondFlag = this.secondFlag;
                boolean thirdFlag = this.thirdFlag;
                Producer producer = (Producer) this.owner;
                ContentBlock contentBlock = (ContentBlock) this.callback;
                ah0 composer = (ah0) composerArg;
                ((Integer) changedArg).getClass();
                // The cast above throws unless changedArg is a non-null Integer, although its
                // value is not used. The captures and the composer go to renderContent together
                // with a fixed bit argument.
                ComposeHelpers2.renderContent(enabled, modifier, secondModifier, firstFlag, secondFlag, thirdFlag, producer, contentBlock, composer, ComposeVectorUtils.spreadBits(14158897));
                return zu2.a;
            }
            case 1: {
                boolean enabled = this.enabled;
                jc1 modifier = (jc1) this.first;
                jc1 secondModifier = (jc1) this.second;
                boolean firstFlag = this.firstFlag;
                boolean secondFlag = this.secondFlag;
                boolean thirdFlag = this.thirdFlag;
                Producer producer = (Producer) this.owner;
                ContentBlock contentBlock = (ContentBlock) this.callback;
                ah0 composer = (ah0) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers2.renderContent(enabled, modifier, secondModifier, firstFlag, secondFlag, thirdFlag, producer, contentBlock, composer, ComposeVectorUtils.spreadBits(14158897));
                return zu2.a;
            }
            default: {
                boolean enabled = this.enabled;
                List list = (List) this.first;
                ItemState itemState = (ItemState) this.second;
                boolean firstFlag = this.firstFlag;
                boolean secondFlag = this.secondFlag;
                boolean thirdFlag = this.thirdFlag;
                Action action = (Action) this.owner;
                ItemBlock itemBlock = (ItemBlock) this.callback;
                ah0 composer = (ah0) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is the low bit of changed, and the second is true unless the
                // low two bits equal 2; changed 2 gives 0 and false, while changed 3 gives 1 and
                // true. When O returns false, the branch calls R and builds nothing.
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    CacheKey enterSpec = ComposeHelpers2.createSpringSpec(260, null, 6);
                    // A new StateHolder is created and passed to h0 only when L yields the empty
                    // marker; otherwise the object L returns is reused as the enter action.
                    Object remembered = composer.L();
                    EmptySlot_EMPTY_MARKER emptyMarker = EmptySlot.INSTANCE;
                    if (remembered == emptyMarker) {
                        remembered = new StateHolder((byte) 16);
                        composer.h0(remembered);
                    }
                    Action enterAction = (Action) remembered;
                    // Reading the static value makes sure Factories is initialised before use.
                    FactoryDefaults defaults = Factories.DEFAULT;
                    // The enter transition combines SlideParams built from the remembered holder
                    // and a 260 spring with the enterWith factory on a 180 spring.
                    FlowBuilder enter = new FlowBuilder(new ConfigParams(null, new SlideParams(new ActionWrapper(enterAction, (byte) 1), enterSpec), null, null, null, 125)).combine(Factories.enterWith(ComposeHelpers2.createSpringSpec(180, null, 6), 2));
                    CacheKey exitSpec = ComposeHelpers2.createSpringSpec(200, null, 6);
                    // A separate holder, looked up in the same way, drives the exit side, so enter
                    // and exit do not share one object.
                    Object rememberedExit = composer.L();
                    if (rememberedExit == emptyMarker) {
                        rememberedExit = new StateHolder((byte) 16);
                        composer.h0(rememberedExit);
                    }
                    // Exit mirrors enter, using a 200 spring, wrapper tag 3 instead of 1, and
                    // exitWith on a 140 spring.
                    FlowBuilder2 exit = new FlowBuilder2(new ConfigParams(null, new SlideParams(new ActionWrapper((Action) rememberedExit, (byte) 3), exitSpec), null, null, null, 125)).combine(Factories.exitWith(ComposeHelpers2.createSpringSpec(140, null, 6), 2));
                    LazyItemsEffect lazyItemsEffect = new LazyItemsEffect();
                    lazyItemsEffect.items = list;
                    lazyItemsEffect.state = itemState;
                    lazyItemsEffect.firstFlag = firstFlag;
                    lazyItemsEffect.secondFlag = secondFlag;
                    lazyItemsEffect.thirdFlag = thirdFlag;
                    lazyItemsEffect.action = action;
                    lazyItemsEffect.block = itemBlock;
                    // The fence keeps the field stores above from being reordered after the later
                    // stores that publish the effect through rememberLambda.
                    VarHandle.storeStoreFence();
                    // enabled goes in as the first argument, and the filled effect becomes the
                    // remembered content lambda.
                    BlendModeUtils.showAnimated(enabled, null, enter, exit, null, ColorUtils.rememberLambda(1245849911, lazyItemsEffect, composer), composer, 200064, 18);
                }
                // Both paths of the default branch return the same zu2.a value as the other cases.
                return zu2.a;
            }
        }
    }
}
