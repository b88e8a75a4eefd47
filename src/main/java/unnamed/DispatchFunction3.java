/*
 * Packs twelve different callbacks into one class: the byte kind picked at construction selects a
 * switch branch, and the three public bound fields hold the values that branch works on. Most
 * branches read the first argument as a Composer and the second as an Integer of change bits. They
 * then either skip their group or draw through helper renderers, keeping per-call objects in the
 * composer's remembered slots. Branch 9 instead takes a Float and adds to a shared FloatRef
 * through a decayer. The bound fields must hold the types the chosen branch casts to before invoke
 * runs, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Instances are set up by assigning fields, not through the constructor: kind is fixed, while the
 * three bound fields are public and can be reassigned between calls.
 */
public final class DispatchFunction3 implements SuspendFunction2 {
    /**
     * Selects the switch branch; values 0 to 10 have their own cases, and every other value,
     * negatives included, goes to the default branch.
     */
    public final byte kind;
    /**
     * Each branch casts the three bound fields to its own types, so their meaning depends on kind;
     * a wrong object fails with ClassCastException at the cast, and a field left null passes the
     * cast but fails once it is dereferenced.
     */
    public Object boundFirst;
    public Object boundSecond;
    public Object boundThird;

    /**
     * All bound fields start null and must be assigned before invoke is called.
     */
    public DispatchFunction3(byte kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind, and each branch decides how first and second are read; the change-bit
     * branches unbox second, so a null second throws NullPointerException there.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Sentinel returned by rememberedValue when nothing has been stored yet in the current
        // slot; comparing against it detects the first run.
        SlotToken emptySlot = EmptySlot.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) boundFirst;
                MutableStateHolder state = (MutableStateHolder) boundThird;
                ContentBlock content = (ContentBlock) boundSecond;
                int changed = (Integer) second;
                Composer c = (Composer) first;
                // The composer decides from the low bits whether to run the body. The second
                // argument is false only when bits 0 and 1 read exactly 2: changed = 2 gives (2 &
                // 3) = 2, so false, while changed = 0 or 3 gives true.
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object action = c.rememberedValue();
                    // On the first run the slot is empty, so a TargetHolder pointing at the state
                    // is created and stored; later runs reuse the stored holder as is.
                    if (action == emptySlot) {
                        TargetHolder holder = new TargetHolder((byte) 0);
                        holder.target = state;
                        action = holder;
                        // The fence orders the earlier write of holder.target before the later
                        // store that hands the holder to the composer.
                        VarHandle.storeStoreFence();
                        c.updateValue(holder);
                    }
                    Modifier decorated = BlendModeUtils.applyAction(modifier, (Action) action);
                    MeasurePolicy measurePolicy = ResourceHelpers.create(PolicyKind.topStart, true);
                    // Folds the 64-bit compound key into an int by XOR of its two halves; for
                    // example 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int key = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap locals = c.compositionLocalMap();
                    Modifier combined = ValueEquality.resolve(c, decorated);
                    // Calling getClass throws NullPointerException if DEFAULTS is null; the
                    // returned class is discarded.
                    DefaultsHolder.DEFAULTS.getClass();
                    c.startReplaceGroup();
                    // While the composer is inserting, a new node is created; otherwise the node
                    // already at this position is reused. The updates that follow apply to
                    // whichever node is current.
                    if (c.inserting) {
                        c.createNode();
                    } else {
                        c.useNode();
                    }
                    // Each policy writes one value through updateRememberedValue. The sequence
                    // sits between createNode or useNode and endGroup, so it targets the node
                    // chosen just above.
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.alignmentPolicy, c, measurePolicy);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.localsPolicy, c, locals);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.hashPolicy, c, key);
                    ComposeVectorUtils.provideDefaultHolder(c);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.modifierPolicy, c, combined);
                    // Content runs after the node's values are written and before endGroup closes
                    // the group that startReplaceGroup opened.
                    content.invoke(c, 0);
                    c.endGroup(true);
                } else {
                    // When execution is declined, the composer skips to the end of this group
                    // without running the body.
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) boundFirst;
                LayoutScope layoutScope = (LayoutScope) boundThird;
                ContentBlock content = (ContentBlock) boundSecond;
                int changed = (Integer) second;
                Composer c = (Composer) first;
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same node-emitting sequence as branch 0. Here the modifier is wrapped with
                    // the layout scope's insets, and the value written under the alignment policy
                    // is a Brush built from the default border.
                    Modifier withInsets = ComposeComponents.withInsetsElement(modifier, layoutScope);
                    Brush color = BrushFactory.create(ComposeHelpers2.defaultBorder, PolicyKind.horizontalStart, c, 0);
                    int key = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap locals = c.compositionLocalMap();
                    Modifier combined = ValueEquality.resolve(c, withInsets);
                    DefaultsHolder.DEFAULTS.getClass();
                    c.startReplaceGroup();
                    if (c.inserting) {
                        c.createNode();
                    } else {
                        c.useNode();
                    }
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.alignmentPolicy, c, color);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.localsPolicy, c, locals);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.hashPolicy, c, key);
                    ComposeVectorUtils.provideDefaultHolder(c);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.modifierPolicy, c, combined);
                    // Content renders with the default block key and a fixed flag of 6, where
                    // branch 0 calls invoke with 0.
                    content.render(BlockKeys.DEFAULT_KEY, c, 6);
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Segment segment = (Segment) boundFirst;
                SlotToken emptySlot2 = (SlotToken) boundThird;
                SuspendFunction2 block = (SuspendFunction2) boundSecond;
                // This branch only forwards its bound values and the composer to one renderer;
                // second is not read, and the last argument is the constant 1 passed through
                // spreadBits.
                SegmentRenderer.render(segment, emptySlot2, block, (Composer) first, ComposeVectorUtils.spreadBits(1));
                return unit;
            }
            case 3: {
                IconSpec spec = (IconSpec) boundFirst;
                Producer iconProducer = (Producer) boundThird;
                Producer tintProducer = (Producer) boundSecond;
                // Also forwards directly, with the constant 385 through spreadBits; the icon
                // producer comes from boundThird and the tint producer from boundSecond.
                IconUtils.renderIcon(spec, iconProducer, tintProducer, (Composer) first, ComposeVectorUtils.spreadBits(385));
                return unit;
            }
            case 4: {
                Modifier modifier = (Modifier) boundFirst;
                SliderState state = (SliderState) boundThird;
                ContentBlock content = (ContentBlock) boundSecond;
                // Same forwarding shape: the modifier, slider state and content go to drawSlider
                // with 385 through spreadBits.
                ValueEquality.drawSlider(modifier, state, content, (Composer) first, ComposeVectorUtils.spreadBits(385));
                return unit;
            }
            case 5: {
                List items = (List) boundFirst;
                Earphones currentDestination = (Earphones) boundThird;
                Action onDestinationSelected = (Action) boundSecond;
                int changed = (Integer) second;
                Composer c = (Composer) first;
                // Emits one navigation entry per element of items, in list order; rememberedValue
                // is read once per element, so each element is paired with its own stored task.
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The cast is unchecked, so an element that is not an Earphones fails with
                    // ClassCastException when it is assigned to the loop variable.
                    for (Earphones destination : (Iterable<Earphones>) items) {
                        // Selection compares references, so every element identical to
                        // currentDestination is marked, and a null currentDestination marks none.
                        boolean selected = currentDestination == destination;
                        // The non-short-circuit | makes both changed calls run on every iteration,
                        // so the composer sees the same sequence of calls whether or not the
                        // callback changed.
                        boolean keyChanged = c.changed(onDestinationSelected) | c.changed(destination.ordinal());
                        Object action = c.rememberedValue();
                        // A new task binding the callback to this element is built when either key
                        // changed or nothing is stored yet, for example on the first run or after
                        // onDestinationSelected is replaced.
                        if (keyChanged || action == emptySlot) {
                            InvokeBlockTask task = new InvokeBlockTask((byte) 1);
                            task.action = onDestinationSelected;
                            task.argument = destination;
                            action = task;
                            VarHandle.storeStoreFence();
                            c.updateValue(task);
                        }
                        // The stored task is passed as the producer for this entry, together with
                        // the element's icon and the label that the element resolves through the
                        // composer.
                        NavigationItems.navigationBarBadge(
                                selected,
                                (Producer) action,
                                destination.icon,
                                destination.label(c),
                                null,
                                false,
                                c,
                                0
                        );
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                TagSpec spec = (TagSpec) boundFirst;
                TagStyle style = (TagStyle) boundThird;
                ContentBlock content = (ContentBlock) boundSecond;
                // Forwards the tag spec, style and content to renderTag, with the constant 1
                // through spreadBits.
                TagBase.renderTag(spec, style, content, (Composer) first, ComposeVectorUtils.spreadBits(1));
                return unit;
            }
            case 7: {
                String text = (String) boundFirst;
                Producer leadingProducer = (Producer) boundThird;
                Producer trailingProducer = (Producer) boundSecond;
                // Forwards the text and both producers to the label renderer, with the constant 49
                // through spreadBits.
                LabelRenderer.render(text, leadingProducer, trailingProducer, (Composer) first, ComposeVectorUtils.spreadBits(49));
                return unit;
            }
            case 8: {
                Spec state = (Spec) boundFirst;
                String expandedText = (String) boundThird;
                String collapsedText = (String) boundSecond;
                int changed = (Integer) second;
                Composer c = (Composer) first;
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float defaultSize = SizeDefaults.defaultSize;
                    // The icon is drawn at size 28 on top of the no-op base modifier.
                    Modifier decorated = ColorHelper.sized(ModifierDefaults.noopModifier, 28.0f);

                    // The "Sidebar" vector icon is built once and cached
                    ImageVector cachedIcon = ComposeVectorUtils.cachedVolumeUpB;
                    // The built vector is kept in a static field, so it is built only on the first
                    // run that finds the field null, and every later call of any instance shares
                    // it.
                    if (cachedIcon == null) {
                        // The path coordinates below all fall inside the 1224 by 1224 range given
                        // here.
                        VectorBuilder builder = new VectorBuilder("Sidebar", 24.0f, 24.0f, 1224.0f, 1224.0f, 0L, 0, false, 224);
                        int color = ResourceIdHolder.resourceId;
                        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1224.0f, EmptyList.EMPTY);
                        // Every index from 0 to 99 is filled; six ShapeStart entries each open a
                        // subpath, and six ShapeClose entries end them.
                        PathCommand[] nodes = new PathCommand[100];
                        nodes[0] = new ShapeStart(1001.2f, 199.5f);
                        nodes[1] = new ShapeCurve(1054.5f, 226.4f, 1081.4f, 279.7f);
                        nodes[2] = new ShapeCurve(1095.1f, 306.8f, 1098.5f, 344.8f);
                        nodes[3] = new ShapeCurve(1101.8f, 382.8f, 1101.8f, 471.9f);
                        nodes[4] = new VerticalToCommand(752.1f);
                        nodes[5] = new ShapeCurve(1101.8f, 841.2f, 1098.5f, 879.2f);
                        nodes[6] = new ShapeCurve(1095.1f, 917.2f, 1081.4f, 944.3f);
                        nodes[7] = new ShapeCurve(1054.5f, 997.6f, 1001.2f, 1024.5f);
                        nodes[8] = new ShapeCurve(974.1f, 1038.2f, 936.1f, 1041.6f);
                        nodes[9] = new ShapeCurve(898.1f, 1044.9f, 809.0f, 1044.9f);
                        nodes[10] = new ShapeHalf(415.0f);
                        nodes[11] = new ShapeCurve(325.9f, 1044.9f, 287.4f, 1041.6f);
                        nodes[12] = new ShapeCurve(248.9f, 1038.2f, 221.9f, 1024.5f);
                        nodes[13] = new ShapeCurve(169.6f, 997.6f, 141.6f, 944.3f);
                        nodes[14] = new ShapeCurve(128.1f, 917.2f, 125.1f, 879.2f);
                        nodes[15] = new ShapeCurve(122.2f, 841.2f, 122.2f, 752.1f);
                        nodes[16] = new VerticalToCommand(471.9f);
                        nodes[17] = new ShapeCurve(122.2f, 382.8f, 125.1f, 344.8f);
                        nodes[18] = new ShapeCurve(128.1f, 306.8f, 141.6f, 279.7f);
                        nodes[19] = new ShapeCurve(169.6f, 226.4f, 221.9f, 199.5f);
                        nodes[20] = new ShapeCurve(248.9f, 185.8f, 287.4f, 182.4f);
                        nodes[21] = new ShapeCurve(325.9f, 179.1f, 415.0f, 179.1f);
                        nodes[22] = new ShapeHalf(809.0f);
                        nodes[23] = new ShapeCurve(898.1f, 179.1f, 936.1f, 182.4f);
                        nodes[24] = new ShapeCurve(974.1f, 185.8f, 1001.2f, 199.5f);
                        nodes[25] = ShapeClose.CLOSE;
                        nodes[26] = new ShapeStart(263.7f, 275.6f);
                        nodes[27] = new ShapeCurve(234.7f, 291.6f, 218.7f, 320.7f);
                        nodes[28] = new ShapeCurve(211.2f, 335.7f, 209.3f, 357.4f);
                        nodes[29] = new ShapeCurve(207.5f, 379.1f, 207.5f, 429.8f);
                        nodes[30] = new VerticalToCommand(793.3f);
                        nodes[31] = new ShapeCurve(207.5f, 844.8f, 209.3f, 866.1f);
                        nodes[32] = new ShapeCurve(211.2f, 887.4f, 218.7f, 902.4f);
                        nodes[33] = new ShapeCurve(235.5f, 933.4f, 263.7f, 947.4f);
                        nodes[34] = new ShapeCurve(278.8f, 955.0f, 300.5f, 956.8f);
                        nodes[35] = new ShapeCurve(322.2f, 958.6f, 372.9f, 958.6f);
                        nodes[36] = new ShapeHalf(521.0f);
                        nodes[37] = new VerticalToCommand(264.4f);
                        nodes[38] = new ShapeHalf(372.9f);
                        nodes[39] = new ShapeCurve(322.2f, 264.4f, 300.5f, 266.3f);
                        nodes[40] = new ShapeCurve(278.8f, 268.1f, 263.7f, 275.6f);
                        nodes[41] = ShapeClose.CLOSE;
                        nodes[42] = new ShapeStart(445.6f, 830.9f);
                        nodes[43] = new VerticalToCommand(857.3f);
                        nodes[44] = new ShapeCurve(445.6f, 871.1f, 438.1f, 878.6f);
                        nodes[45] = new ShapeCurve(430.7f, 886.0f, 416.8f, 886.0f);
                        nodes[46] = new ShapeHalf(316.5f);
                        nodes[47] = new ShapeCurve(304.3f, 886.0f, 295.6f, 879.5f);
                        nodes[48] = new ShapeCurve(286.8f, 872.9f, 286.8f, 859.1f);
                        nodes[49] = new VerticalToCommand(829.1f);
                        nodes[50] = new ShapeCurve(286.8f, 815.2f, 295.6f, 808.7f);
                        nodes[51] = new ShapeCurve(304.3f, 802.2f, 316.5f, 802.2f);
                        nodes[52] = new ShapeHalf(416.8f);
                        nodes[53] = new ShapeCurve(430.7f, 802.2f, 438.1f, 810.0f);
                        nodes[54] = new ShapeCurve(445.6f, 817.9f, 445.6f, 830.9f);
                        nodes[55] = ShapeClose.CLOSE;
                        nodes[56] = new ShapeStart(606.4f, 958.6f);
                        nodes[57] = new ShapeHalf(850.2f);
                        nodes[58] = new ShapeCurve(901.7f, 958.6f, 923.0f, 956.8f);
                        nodes[59] = new ShapeCurve(944.3f, 955.0f, 960.3f, 947.4f);
                        nodes[60] = new ShapeCurve(974.3f, 939.9f, 986.0f, 928.6f);
                        nodes[61] = new ShapeCurve(997.7f, 917.3f, 1004.4f, 902.4f);
                        nodes[62] = new ShapeCurve(1011.9f, 887.4f, 1013.7f, 866.1f);
                        nodes[63] = new ShapeCurve(1015.5f, 844.8f, 1015.5f, 793.3f);
                        nodes[64] = new VerticalToCommand(429.8f);
                        nodes[65] = new ShapeCurve(1015.5f, 379.1f, 1013.7f, 357.4f);
                        nodes[66] = new ShapeCurve(1011.9f, 335.7f, 1004.4f, 320.7f);
                        nodes[67] = new ShapeCurve(991.1f, 292.4f, 960.3f, 275.6f);
                        nodes[68] = new ShapeCurve(944.3f, 268.1f, 923.0f, 266.3f);
                        nodes[69] = new ShapeCurve(901.7f, 264.4f, 850.2f, 264.4f);
                        nodes[70] = new ShapeHalf(606.4f);
                        nodes[71] = ShapeClose.CLOSE;
                        nodes[72] = new ShapeStart(445.6f, 685.8f);
                        nodes[73] = new VerticalToCommand(712.2f);
                        nodes[74] = new ShapeCurve(445.6f, 726.0f, 438.1f, 733.4f);
                        nodes[75] = new ShapeCurve(430.7f, 740.9f, 416.8f, 740.9f);
                        nodes[76] = new ShapeHalf(316.5f);
                        nodes[77] = new ShapeCurve(304.3f, 740.9f, 295.6f, 734.4f);
                        nodes[78] = new ShapeCurve(286.8f, 727.9f, 286.8f, 713.9f);
                        nodes[79] = new VerticalToCommand(684.0f);
                        nodes[80] = new ShapeCurve(286.8f, 670.2f, 295.6f, 663.6f);
                        nodes[81] = new ShapeCurve(304.3f, 657.0f, 316.5f, 657.0f);
                        nodes[82] = new ShapeHalf(416.8f);
                        nodes[83] = new ShapeCurve(430.7f, 657.0f, 438.1f, 664.9f);
                        nodes[84] = new ShapeCurve(445.6f, 672.7f, 445.6f, 685.8f);
                        nodes[85] = ShapeClose.CLOSE;
                        nodes[86] = new ShapeStart(445.6f, 541.7f);
                        nodes[87] = new VerticalToCommand(568.0f);
                        nodes[88] = new ShapeCurve(445.6f, 581.9f, 438.1f, 589.4f);
                        nodes[89] = new ShapeCurve(430.7f, 596.9f, 416.8f, 596.9f);
                        nodes[90] = new ShapeHalf(316.5f);
                        nodes[91] = new ShapeCurve(304.3f, 596.9f, 295.6f, 590.3f);
                        nodes[92] = new ShapeCurve(286.8f, 583.7f, 286.8f, 569.9f);
                        nodes[93] = new VerticalToCommand(539.9f);
                        nodes[94] = new ShapeCurve(286.8f, 526.0f, 295.6f, 519.4f);
                        nodes[95] = new ShapeCurve(304.3f, 512.8f, 316.5f, 512.8f);
                        nodes[96] = new ShapeHalf(416.8f);
                        nodes[97] = new ShapeCurve(430.7f, 512.8f, 438.1f, 520.8f);
                        nodes[98] = new ShapeCurve(445.6f, 528.7f, 445.6f, 541.7f);
                        nodes[99] = ShapeClose.CLOSE;

                        // All 100 commands form a single path filled with a solid black brush.
                        VectorBuilder.addPath$default(builder, Lists.listOf(nodes), 0, new SolidBrush(PackedColor.Black), null, 0.0f, 0, 0, 16356);
                        builder.finish();
                        cachedIcon = builder.build();
                        // The finished vector is stored back so the null check above fails on
                        // later runs.
                        ComposeVectorUtils.cachedVolumeUpB = cachedIcon;
                    }
                    // The description follows the sidebar state: Expanded yields expandedText, and
                    // any other value, null included, yields collapsedText; a value that is not a
                    // SidebarState fails at the cast.
                    String contentDesc = (SidebarState) state.state.getValue() == SidebarState.Expanded ? expandedText : collapsedText;
                    // The tint is colour slot 42 of the palette read from the composition local.
                    AppComponentKt.render(cachedIcon, contentDesc, decorated, ((ColorPalette) c.consume(ColorLocals.LOCAL_PALETTE)).getColorSlot42(), c, 384, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                FloatRef remaining = (FloatRef) boundFirst;
                FlingState animator = (FlingState) boundThird;
                Decayer decayer = (Decayer) boundSecond;
                // In this branch first is the current Float value and second is never read; a
                // first that is not a Float fails at the cast.
                float value = (Float) first;
                // The step since the last total, value minus remaining.value, is normalized and
                // then encoded into the long form that valueAt takes.
                long vPx = animator.encode(animator.normalize(value - remaining.value));
                FlingState flingState = decayer.state;
                // The decayer's state evaluates from its anchor with that encoded step; the result
                // is decoded and normalized back into a float.
                float targetNorm = animator.normalize(animator.decode(flingState.valueAt(flingState.anchor, vPx, 1)));
                // remaining is shared with the caller and grows across calls, so the next call
                // measures its step from the new total. For example, remaining 10 and value 15
                // give a step of 5 before normalizing.
                remaining.value += targetNorm;
                return unit;
            }
            case 10: {
                String text = (String) boundThird;
                Action content = (Action) boundSecond;
                Modifier modifier = (Modifier) boundFirst;
                // Here boundThird supplies the text and boundFirst the modifier, matching the
                // argument order of LabeledHeader; 49 goes through spreadBits.
                ComposeComponents.LabeledHeader(text, content, modifier, (Composer) first, ComposeVectorUtils.spreadBits(49));
                return unit;
            }
            // Handles every kind outside 0 to 10: it binds two effects to the binding's state and
            // then renders it.
            default: {
                ItemBinding binding = (ItemBinding) boundFirst;
                ItemRenderer renderer = (ItemRenderer) boundThird;
                SuspendFunction2 content = (SuspendFunction2) boundSecond;
                int changed = (Integer) second;
                Composer c = (Composer) first;
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object state = binding.state;
                    boolean keyChanged = c.changedInstance(binding);
                    Object action = c.rememberedValue();
                    // A mode-0 task is rebuilt when the composer reports the binding changed or
                    // when the slot is still empty.
                    if (keyChanged || action == emptySlot) {
                        BindingTask task = new BindingTask(binding, null, (byte) 0);
                        action = task;
                        c.updateValue(task);
                    }
                    // The first effect is bound with the binding's state captured before either
                    // task was built.
                    BlendModeUtils.bindEffect((SuspendFunction2) action, c, state);
                    boolean activeChanged = c.changedInstance(binding);
                    Object resetAction = c.rememberedValue();
                    // The mode-1 task goes through its own rememberedValue and updateValue pair,
                    // made after the mode-0 pair and keyed on the same binding.
                    if (activeChanged || resetAction == emptySlot) {
                        BindingTask task2 = new BindingTask(binding, null, (byte) 1);
                        resetAction = task2;
                        c.updateValue(task2);
                    }
                    BlendModeUtils.bindEffect((SuspendFunction2) resetAction, c, state);
                    // The renderer runs last, after both effects are bound, and receives the raw
                    // state and the bound content.
                    renderer.render(state, content, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
