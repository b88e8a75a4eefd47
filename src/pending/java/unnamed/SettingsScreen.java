/*
 * Composable lambda whose kind 0 builds a settings page. A top-start box holds an inset spacer and
 * a column padded at the bottom by metrics.bottomPadding + 28. That column contains a full-width
 * inner column with a section title and rendered parts, then a card between two 12-unit spacers
 * that uses context and the onClick producer. settings, context and content must hold a
 * LayoutMetrics, a Context and a Producer before invoke, and any other kind throws.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.lang.invoke.VarHandle;

/** ModeOptionsContent's kind 0, moved out (nothing creates it): a settings page with a card. */
public final class SettingsScreen implements ChoiceAction {

    public Object settings;
    public Object context;
    public LambdaBase content;
    public final byte type;

    public SettingsScreen(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                {
                    int unchangedFlag = 2;
                    LayoutMetrics metrics = (LayoutMetrics) this.settings;
                    Context context = (Context) this.context;
                    Producer onClick = (Producer) content;
                    EdgePair edges = (EdgePair) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // If the caller left bits 1–2 of changed unset, they are derived from whether
                    // edges changed: 4 when it did, 2 otherwise. For example, changed = 0 with
                    // unchanged edges becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(edges) ? 4 : unchangedFlag;
                    }
                    // (changed & 0x13) == 18 means bit 0 is clear and bits 1 and 4 are set. For
                    // example, changed = 18 gives (0, false), which lets the composer skip the
                    // whole page.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        BoxPolicy boxPolicy = BoxKit.measurePolicy(PolicyKind.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocal locals = composer.currentLocalMap();
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier boxModifier = ValueEquality.materialize(composer, modifier);
                        DefaultsHolder.DEFAULTS.getClass();
                        // Every node follows the same sequence: start a reusable node, create it
                        // when inserting or reuse it otherwise, then set the measure policy,
                        // locals, key hash and modifier. Three nodes open here, and each is closed
                        // by one composer.end(true): the inner column at the first end, then the
                        // column, then the box.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = PolicyKind.setMeasurePolicy;
                        ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setLocals = PolicyKind.setLocals;
                        ComposeVectorUtils.updateRememberedValue(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = PolicyKind.setKeyHash;
                        ComposeVectorUtils.updateRememberedValue(setKeyHash, composer, boxedKeyHash);
                        ComposeVectorUtils.provideDefaultHolder(composer);
                        NodeSetter setModifier = PolicyKind.setModifier;
                        ComposeVectorUtils.updateRememberedValue(setModifier, composer, boxModifier);
                        // Only edges.end is used. The spacer gets weight 1 and those insets, and
                        // the fence orders these field writes before the object is passed on.
                        InsetValues insets = edges.end;
                        WeightedInsets insetsSpacer = new WeightedInsets();
                        insetsSpacer.weight = 1.0F;
                        insetsSpacer.insets = insets;
                        VarHandle.storeStoreFence();
                        UiUtils.spacer(composer, insetsSpacer);
                        Modifier columnModifier = ComposeComponents.padding(modifier, 0.0F, 0.0F, 0.0F, metrics.bottomPadding + 28.0F, 7);
                        VerticalArrangement arrangement = ComposeHelpers2.TOP;
                        HorizontalAlignment alignment = PolicyKind.start;
                        Brush columnPolicy = BrushFactory.columnPolicy(arrangement, alignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocal columnLocals = composer.currentLocalMap();
                        Modifier materializedColumn = ValueEquality.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, composer, columnPolicy);
                        ComposeVectorUtils.updateRememberedValue(setLocals, composer, columnLocals);
                        KeyHashes.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeVectorUtils.updateRememberedValue(setModifier, composer, materializedColumn);
                        Modifier innerModifier = ColorHelper.fillMaxWidth(modifier, 1.0F);
                        Brush innerPolicy = BrushFactory.columnPolicy(arrangement, alignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocal innerLocals = composer.currentLocalMap();
                        Modifier materializedInner = ValueEquality.materialize(composer, innerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, composer, innerPolicy);
                        ComposeVectorUtils.updateRememberedValue(setLocals, composer, innerLocals);
                        KeyHashes.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        ComposeVectorUtils.updateRememberedValue(setModifier, composer, materializedInner);
                        IconUtils.sectionTitle(0, composer, ComposeVectorUtils.stringResource(2131361792, composer));
                        ScreenParts.render(null, composer, 0);
                        composer.end(true);
                        UiUtils.spacer(composer, ColorHelper.height(modifier, 12.0F));
                        Modifier cardModifier = ColorHelper.fillMaxWidth(modifier, 1.0F);
                        // The card body is a ContextContent of kind 3. Its fields are set and
                        // fenced before it is wrapped as a composable lambda with a fixed key.
                        ContextContent cardContent = new ContextContent((byte) 3);
                        cardContent.context = context;
                        cardContent.action = onClick;
                        VarHandle.storeStoreFence();
                        Containers.container(cardModifier, Containers.composableLambda(-690521707, cardContent, composer), composer, 24582, 14);
                        UiUtils.spacer(composer, ColorHelper.height(modifier, 12.0F));
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The message names ModeOptionsContent, not this class.
                throw new IllegalStateException("ModeOptionsContent's type " + type);
        }
    }

}
