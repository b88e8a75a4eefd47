/*
 * Holds twenty-one small UI bodies in one callable object and picks the body to run from the byte
 * given to the constructor, using a single switch in invoke. Each call passes a scope, a
 * SlotComposer and an Integer of change bits. Most branches test those bits through shouldExecute
 * and then either emit their UI or call skipToGroupEnd, and they return Unit. Branches 3 and 4
 * instead read a SwitchModel and return a remembered spec object. Cached values come from
 * rememberedValue and are written back with updateValue only when the slot still holds
 * emptyMarker, so each branch depends on reading its slots in the same order on every call.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

/**
 * The branch is chosen once, at construction, and that one instance keeps the same branch for all
 * of its invoke calls.
 */
public final class ComposableSwitch implements ChoiceAction {

    /**
     * Chooses the case that invoke runs. Cases 0 to 20 are handled, and any other value reaches
     * default, which returns Unit without touching the composer.
     */
    public final byte branchIndex;

    /**
     * Stores the byte exactly as given. The constructor does no range check, so an out-of-range
     * index only shows up later as the default branch.
     */
    public ComposableSwitch(byte maskIndex) {
        this.branchIndex = maskIndex;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedBits) {
        // A slot that has not been filled yet is detected by comparing rememberedValue() against
        // this marker by identity.
        EmptyMarker emptyMarker = ComposerEmpty.instance;
        ModifierDefaults modDefaults = ModifierDefaults.instance;
        Unit unit = Unit.INSTANCE;
        // isFamily2 is never reassigned, so each "? true : isFamily2" in branches 13, 14, 15, 17,
        // 18 and 19 gives the same result as the plain comparison.
        boolean isFamily2 = false;
        switch (this.branchIndex) {
            case 0:
                {
                    SlotComposer composer2 = (SlotComposer) composer;
                    int changeMask = (Integer) changedBits;
                    // Bit 0 is passed as the first argument. The second argument is false only
                    // when bit 4 is set and bit 0 is clear: for changedBits 16, 16 & 0x11 = 16
                    // gives false; for 17 or 0 it gives true.
                    if (composer2.shouldExecute(changeMask & 1, (changeMask & 0x11) != 16)) {
                        FillElement fillElement = ThemeDefaults.fillMaxSizeElement;
                        Object stateSlot = composer2.rememberedValue();
                        // On the first composition the slot still holds the marker, so the overlay
                        // tap handler is stored. Later passes read the same instance back.
                        if (stateSlot == emptyMarker) {
                            stateSlot = PointerHandlers.overlayTapHandler;
                            composer2.updateValue(stateSlot);
                        }
                        // The full-size element gets pointer input keyed on Unit with the cached
                        // handler and is laid out as a Box with no content.
                        LayoutConstants.Box(PointerModifier.pointerInput(fillElement, unit, (PointerInputEventHandler) stateSlot), composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SlotComposer composer2 = (SlotComposer) composer;
                    int changeMask2 = (Integer) changedBits;
                    if (composer2.shouldExecute(changeMask2 & 1, (changeMask2 & 0x11) != 16)) {
                        FillElement fillElement = ThemeDefaults.fillMaxSizeElement;
                        Object pointerSlot = composer2.rememberedValue();
                        if (pointerSlot == emptyMarker) {
                            // This is the same caching pattern as branch 0, but it caches the
                            // scrim tap handler instead.
                            pointerSlot = PointerHandlers.scrimTapHandler;
                            composer2.updateValue(pointerSlot);
                        }
                        // The background colour is the scrim colour taken from the ColorPalette
                        // that the composer provides, so the tap-catching Box is also drawn.
                        LayoutConstants.Box(VectorStyleable.backgroundColor(PointerModifier.pointerInput(fillElement, unit, (PointerInputEventHandler) pointerSlot), ((ColorPalette) composer2.consume(ColorPaletteLocal.provider)).scrimColor(), Border.defaultBrush), composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SlotComposer composer2 = (SlotComposer) composer;
                    int changeMask3 = (Integer) changedBits;
                    if (composer2.shouldExecute(changeMask3 & 1, (changeMask3 & 0x11) != 16)) {
                        FillElement fillElement = ThemeDefaults.fillMaxSizeElement;
                        Object innerSlot = composer2.rememberedValue();
                        if (innerSlot == emptyMarker) {
                            // This is the third variant of the full-size tap Box, and it caches
                            // the background tap handler.
                            innerSlot = PointerHandlers.backgroundTapHandler;
                            composer2.updateValue(innerSlot);
                        }
                        LayoutConstants.Box(PointerModifier.pointerInput(fillElement, unit, (PointerInputEventHandler) innerSlot), composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SwitchModel model = (SwitchModel) scope;
                    SlotComposer compose = (SlotComposer) composer;
                    // Both paths below run inside this outer group, and each opens its own inner
                    // group so that the two shapes get different keys.
                    compose.startReplaceableGroup(-1516577553);
                    Object animationSpec;
                    if (model.state != SwitchState.Off) {
                        compose.startReplaceableGroup(-1600838470);
                        // The group is opened and closed at once with nothing remembered, which
                        // keeps the group structure matching the Off path.
                        compose.endGroup(false);
                        // When the state is anything other than Off, a new spring spec with 200
                        // and the standard easing is built on every call and is not cached.
                        animationSpec = Border.createSpringSpec(200, MotionEasings.standard, 2);
                    } else {
                        compose.startReplaceableGroup(-1600742835);
                        Object cached = compose.rememberedValue();
                        // The ToggleLambda with selector 29 is created once and reused, and
                        // Border.rememberState turns it into the returned spec.
                        if (cached == emptyMarker) {
                            cached = new ToggleLambda((byte) 29);
                            compose.updateValue(cached);
                        }
                        animationSpec = Border.rememberState((SpecBlock) cached);
                        compose.endGroup(false);
                    }
                    // This closes the outer group opened at entry, after whichever inner group
                    // ran.
                    compose.endGroup(false);
                    return animationSpec;
                }
            case 4:
                {
                    SwitchModel model3 = (SwitchModel) scope;
                    SlotComposer slot = (SlotComposer) composer;
                    slot.startReplaceableGroup(-476267800);
                    TextStylesDuo spec;
                    // Each state opens an inner group with its own key and caches its own
                    // PaletteSpecFunction, 0 when not Off and 1 when Off. The wrapper cached under
                    // one key is then never read back by the other branch.
                    if (model3.state != SwitchState.Off) {
                        slot.startReplaceableGroup(2077976605);
                        Object wrapper5 = slot.rememberedValue();
                        if (wrapper5 == emptyMarker) {
                            wrapper5 = new PaletteSpecFunction((byte) 0);
                            slot.updateValue(wrapper5);
                        }
                        spec = Border.rememberState((SpecBlock) wrapper5);
                        slot.endGroup(false);
                    } else {
                        slot.startReplaceableGroup(2078199092);
                        Object wrapper4 = slot.rememberedValue();
                        if (wrapper4 == emptyMarker) {
                            wrapper4 = new PaletteSpecFunction((byte) 1);
                            slot.updateValue(wrapper4);
                        }
                        spec = Border.rememberState((SpecBlock) wrapper4);
                        slot.endGroup(false);
                    }
                    slot.endGroup(false);
                    return spec;
                }
            case 5:
                {
                    SlotComposer slot2 = (SlotComposer) composer;
                    int dirtyFlags2 = (Integer) changedBits;
                    if (slot2.shouldExecute(dirtyFlags2 & 1, (dirtyFlags2 & 0x11) != 16)) {
                        // The font size is read from the body style of the theme's typography,
                        // looked up through the composer.
                        long fontSize = ((ThemeHolder) slot2.consume(ThemeLocal.INSTANCE)).typography().body.fontSize;
                        // The Text is drawn in the palette's muted text colour, and every optional
                        // styling argument is left at its empty or zero value.
                        CompositionUtils.Text("GitHub", null, ((ColorPalette) slot2.consume(ColorPaletteLocal.provider)).mutedTextColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                slot2, 6, 0, 262122);
                    } else {
                        slot2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    SlotComposer slots = (SlotComposer) composer;
                    int changeFlag = (Integer) changedBits;
                    if (slots.shouldExecute(changeFlag & 1, (changeFlag & 0x11) != 16)) {
                        // Row: avatar, name and handle column, spacer, chevron
                        Modifier rowModifier = UiHelpers.paddingSymmetric(ThemeDefaults.fillFraction(modDefaults, 1.0F), 18.0F, 14.0F);
                        VerticalAlignment centerVertically = PolicyKind.verticalCenter;
                        // The row places its children from the start and centres them vertically.
                        // The policy is remembered through the composer.
                        RowMeasurePolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(Border.startArrangement, centerVertically, slots, 48);
                        // The composer's long compound key hash is folded to an int so that it can
                        // be stored on the node.
                        int rowHash = Long.hashCode(slots.getCompoundKeyHash());
                        LocalValuesMap rowLocals = slots.currentCompositionLocalMap();
                        Modifier rowMaterialized = Arrays2.materialize(slots, rowModifier);
                        // A reusable node starts here. A new node is created while the composer is
                        // inserting, and otherwise the existing node is reused. endGroup(true) at
                        // the end of the branch closes it.
                        slots.startReusableNode();
                        if (slots.getInserting()) {
                            slots.createNode();
                        } else {
                            slots.useNode();
                        }
                        DispatchFunction measureSetter = PolicyKind.measurePolicySetter;
                        // The node is updated in this order: measure policy, composition locals,
                        // key hash, then the materialised modifier. The column below repeats this
                        // order.
                        Flags.updateRememberedValue(measureSetter, slots, rowPolicy);
                        DispatchFunction densitySetter = PolicyKind.densitySetter;
                        Flags.updateRememberedValue(densitySetter, slots, rowLocals);
                        Integer rowHashValue = rowHash;
                        DispatchFunction hashSetter = PolicyKind.hashSetter;
                        Flags.updateRememberedValue(hashSetter, slots, rowHashValue);
                        Flags.markKeyHashUpdated(slots);
                        DispatchFunction layoutAdjuster = PolicyKind.layoutDirectionSetter;
                        Flags.updateRememberedValue(layoutAdjuster, slots, rowMaterialized);
                        Painter avatarPainter = Flags.loadVectorPainter(R.drawable.github, slots, 0);
                        Modifier avatarSize = ThemeDefaults.sizeDp(modDefaults, 56.0F);
                        RoundedShape shape = ShapeDefaults.DEFAULT;
                        Modifier chain = LayoutUtils.withBackground(avatarSize, shape);
                        // The avatar border is white at 0.68 alpha, painted as a solid brush 2
                        // units wide in the same shape as the clipped avatar.
                        long borderColor = PackedColor.copyWithAlpha(PackedColor.White, 0.68F);
                        SolidBrush borderBrush = new SolidBrush(borderColor);
                        BorderModifierElement tail = new BorderModifierElement();
                        tail.width = 2.0F;
                        tail.brush = borderBrush;
                        tail.shape = shape;
                        // The border element's fields are written before this store-store fence,
                        // so they are ordered ahead of the element being chained onto the
                        // modifier.
                        VarHandle.storeStoreFence();
                        // The avatar is the vector drawable painter at 56 units, clipped to the
                        // default shape, with the border element chained after the clip.
                        Arrays2.drawIcon(avatarPainter, null, chain.then(tail), null, TintDefaults.DEFAULT, 0.0F, null, slots, 24632, 104);
                        // The column has 14 units of start padding to separate the name and handle
                        // from the avatar.
                        Modifier headerColumn = UiHelpers.paddingOf(modDefaults, 14.0F, 0.0F, 0.0F, 0.0F, 14);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnMeasurePolicy(Border.topArrangement, PolicyKind.horizontalStart, slots, 0);
                        int columnHash = Long.hashCode(slots.getCompoundKeyHash());
                        LocalValuesMap columnLocals = slots.currentCompositionLocalMap();
                        Modifier columnMaterialized = Arrays2.materialize(slots, headerColumn);
                        slots.startReusableNode();
                        if (slots.getInserting()) {
                            slots.createNode();
                        } else {
                            slots.useNode();
                        }
                        Flags.updateRememberedValue(measureSetter, slots, columnPolicy);
                        Flags.updateRememberedValue(densitySetter, slots, columnLocals);
                        // This sets the column node's key hash. It replaces the separate hash
                        // setter and markKeyHashUpdated calls that the row uses.
                        KeyHashUpdater.update(columnHash, slots, hashSetter, slots);
                        Flags.updateRememberedValue(layoutAdjuster, slots, columnMaterialized);
                        String appLabel = Flags.stringResource(R.string.app_label, slots);
                        // The value 19 is passed in the slot where branch 5 passes the body font
                        // size, so the app label uses it as its size, with semi-bold weight.
                        long accentLabel = Flags.createFloatLong(19);
                        FontWeights labelWeight = FontWeights.semiBold;
                        CompositionLocal paletteLocal = ColorPaletteLocal.provider;
                        CompositionUtils.Text(appLabel, null, ((ColorPalette) slots.consume(paletteLocal)).primaryTextColor(), accentLabel, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, slots,
                                1597440, 0, 262058);
                        // The second line is "@" combined with the handle string resource, shown
                        // at size 14 with 1 unit of top padding.
                        String labelSuffix = HashingUtils.prefix("@", Flags.stringResource(R.string.github_handle, slots));
                        Modifier columnMod2 = UiHelpers.paddingOf(modDefaults, 0.0F, 1.0F, 0.0F, 0.0F, 13);
                        long handleSize = Flags.createFloatLong(14);
                        CompositionUtils.Text(labelSuffix, columnMod2, ((ColorPalette) slots.consume(paletteLocal)).secondaryTextColor(), handleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, slots,
                                24624, 0, 262120);
                        // This closes the column node opened above, so the spacer and chevron that
                        // follow become row children.
                        slots.endGroup(true);
                        // The spacer takes weight 1.0, so it absorbs the leftover row width and
                        // pushes the chevron to the row's end.
                        PodUiUtils.spacer(slots, new WeightModifier(1.0F, true));
                        long chevronSize = Flags.createFloatLong(32);
                        CompositionUtils.Text("\u203a", null, ((ColorPalette) slots.consume(paletteLocal)).mutedTextColor(), chevronSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                slots, 24582, 0, 262122);
                        // This closes the row node opened at the start of this branch.
                        slots.endGroup(true);
                    } else {
                        slots.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    SlotComposer sink = (SlotComposer) composer;
                    int packed = (Integer) changedBits;
                    // Branch 7 draws nothing, so all it does is skip the group when shouldExecute
                    // declines.
                    if (!sink.shouldExecute(packed & 1, (packed & 0x11) != 16)) {
                        sink.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    SlotComposer highlight = (SlotComposer) composer;
                    int mask = (Integer) changedBits;
                    // When neither bit 1 nor bit 2 was set by the caller, the scope is checked
                    // here: a changed scope adds 4 and an unchanged one adds 2.
                    if ((mask & 6) == 0) {
                        mask |= highlight.changed(itemScope) ? 4 : 2;
                    }
                    // With bit 1 now included in the test, 18 means bits 4 and 1 are set and bit 0
                    // is clear. For example 0x12 gives false, while 0x14 gives 0x10 and so true.
                    if (highlight.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
                        // This draws a full-width bar whose height is Dimens.spacingMedium, inset
                        // by spacingLarge, and filled with the item scope's colour.
                        LayoutConstants.Box(VectorStyleable.backgroundColor(ThemeDefaults.heightDp(ThemeDefaults.fillFraction(UiHelpers.paddingStart(modDefaults, 0.0F, Dimens.spacingLarge, 1), 1.0F), Dimens.spacingMedium), itemScope.color, Border.defaultBrush), highlight, 0);
                    } else {
                        highlight.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    SlotComposer composerL34 = (SlotComposer) composer;
                    int changedL34 = (Integer) changedBits;
                    if (composerL34.shouldExecute(changedL34 & 1, (changedL34 & 0x11) != 16)) {
                        // The sheet title text is padded symmetrically by 20 and 24 and uses the
                        // secondary text colour at the default size.
                        CompositionUtils.Text(Flags.stringResource(R.string.github_sheet_title, composerL34), UiHelpers.paddingSymmetric(modDefaults, 20.0F, 24.0F), ((ColorPalette) composerL34.consume(ColorPaletteLocal.provider)).secondaryTextColor(), 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composerL34, 48, 0, 262136);
                    } else {
                        composerL34.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    SlotComposer composerL38 = (SlotComposer) composer;
                    int changedL38 = (Integer) changedBits;
                    if (composerL38.shouldExecute(changedL38 & 1, (changedL38 & 0x11) != 16)) {
                        // This is the full-width labelled text field for the username label.
                        // Branch 11 repeats it with the token label.
                        ValueUtils.LabeledTextField(Flags.stringResource(R.string.github_username_label, composerL38), ThemeDefaults.fillFraction(modDefaults, 1.0F), null, composerL38, 48, 12);
                    } else {
                        composerL38.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    SlotComposer composerL42 = (SlotComposer) composer;
                    int changedL42 = (Integer) changedBits;
                    if (composerL42.shouldExecute(changedL42 & 1, (changedL42 & 0x11) != 16)) {
                        ValueUtils.LabeledTextField(Flags.stringResource(R.string.github_token_label, composerL42), ThemeDefaults.fillFraction(modDefaults, 1.0F), null, composerL42, 48, 12);
                    } else {
                        composerL42.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    SlotComposer composerL46 = (SlotComposer) composer;
                    int changedL46 = (Integer) changedBits;
                    if (composerL46.shouldExecute(changedL46 & 1, (changedL46 & 0x11) != 16)) {
                        // The "Add" vector is built once and cached
                        ImageVector addIcon = UiHelpers.addIcon;
                        // The Add icon is built only while the static field is null, and
                        // afterwards every composition reuses the ImageVector stored there.
                        if (addIcon == null) {
                            // The viewport is 1168.8 units square and is drawn at 24 by 24.
                            VectorBuilder builder = new VectorBuilder("Add.Regular", 24.0F, 24.0F, 1168.8F, 1168.8F, 0L, 0, false, 224);
                            int defaultFillType = VectorDefaults.fillType;
                            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1168.8F, EmptyItems.list);
                            // The first subpath, entries 0 to 13, traces a bar with rounded ends
                            // spanning x 540.9 to 629.9 and y 97.4 to 1071.4.
                            ShapeStart shapeStartL46 = new ShapeStart(629.9F, 124.4F);
                            VerticalToCommand shapeLineL46 = new VerticalToCommand(1044.4F);
                            ShapeCurve shapeCurveL46 = new ShapeCurve(629.9F, 1056.4F, 622.9F, 1063.9F);
                            ShapeCurve shapeCurveL461 = new ShapeCurve(615.9F, 1071.4F, 600.9F, 1071.4F);
                            ShapeHalf shapeHalfL46 = new ShapeHalf(568.9F);
                            ShapeCurve shapeCurveL462 = new ShapeCurve(555.9F, 1071.4F, 548.4F, 1063.4F);
                            ShapeCurve shapeCurveL463 = new ShapeCurve(540.9F, 1055.4F, 540.9F, 1044.4F);
                            VerticalToCommand shapeLineL461 = new VerticalToCommand(124.4F);
                            ShapeCurve shapeCurveL464 = new ShapeCurve(540.9F, 111.4F, 548.9F, 104.4F);
                            ShapeCurve shapeCurveL465 = new ShapeCurve(556.9F, 97.4F, 569.9F, 97.4F);
                            ShapeHalf shapeHalfL461 = new ShapeHalf(601.9F);
                            ShapeCurve shapeCurveL466 = new ShapeCurve(614.9F, 97.4F, 622.4F, 104.4F);
                            ShapeCurve shapeCurveL467 = new ShapeCurve(629.9F, 111.4F, 629.9F, 124.4F);
                            // The second subpath, entries 14 to 27, traces a bar spanning x 97.9
                            // to 1070.9 and y 538.4 to 629.4. Together the two bars cross at their
                            // centres.
                            ShapeStart shapeStartL461 = new ShapeStart(1043.9F, 629.4F);
                            ShapeHalf shapeHalfL462 = new ShapeHalf(124.9F);
                            ShapeCurve shapeCurveL468 = new ShapeCurve(112.9F, 629.4F, 105.4F, 622.4F);
                            ShapeCurve shapeCurveL469 = new ShapeCurve(97.9F, 615.4F, 97.9F, 600.4F);
                            VerticalToCommand shapeLineL462 = new VerticalToCommand(566.4F);
                            ShapeCurve shapeCurveL4610 = new ShapeCurve(97.9F, 553.4F, 105.9F, 545.9F);
                            ShapeCurve shapeCurveL4611 = new ShapeCurve(113.9F, 538.4F, 124.9F, 538.4F);
                            ShapeHalf shapeHalfL463 = new ShapeHalf(1043.9F);
                            ShapeCurve shapeCurveL4612 = new ShapeCurve(1056.9F, 538.4F, 1063.9F, 546.4F);
                            ShapeCurve shapeCurveL4613 = new ShapeCurve(1070.9F, 554.4F, 1070.9F, 567.4F);
                            VerticalToCommand shapeLineL463 = new VerticalToCommand(601.4F);
                            ShapeCurve shapeCurveL4614 = new ShapeCurve(1070.9F, 614.4F, 1063.9F, 621.9F);
                            ShapeCurve shapeCurveL4615 = new ShapeCurve(1056.9F, 629.4F, 1043.9F, 629.4F);
                            // The array needs exactly 28 entries: 13 commands and a close for each
                            // subpath. The single shared close instance ends both.
                            PathCommand[] nodesL46 = new PathCommand[28];
                            nodesL46[0] = shapeStartL46;
                            nodesL46[1] = shapeLineL46;
                            nodesL46[2] = shapeCurveL46;
                            nodesL46[3] = shapeCurveL461;
                            nodesL46[4] = shapeHalfL46;
                            nodesL46[5] = shapeCurveL462;
                            nodesL46[6] = shapeCurveL463;
                            nodesL46[7] = shapeLineL461;
                            nodesL46[8] = shapeCurveL464;
                            nodesL46[9] = shapeCurveL465;
                            nodesL46[10] = shapeHalfL461;
                            nodesL46[11] = shapeCurveL466;
                            nodesL46[12] = shapeCurveL467;
                            ShapeClose close = ShapeClose.instance;
                            nodesL46[13] = close;
                            nodesL46[14] = shapeStartL461;
                            nodesL46[15] = shapeHalfL462;
                            nodesL46[16] = shapeCurveL468;
                            nodesL46[17] = shapeCurveL469;
                            nodesL46[18] = shapeLineL462;
                            nodesL46[19] = shapeCurveL4610;
                            nodesL46[20] = shapeCurveL4611;
                            nodesL46[21] = shapeHalfL463;
                            nodesL46[22] = shapeCurveL4612;
                            nodesL46[23] = shapeCurveL4613;
                            nodesL46[24] = shapeLineL463;
                            nodesL46[25] = shapeCurveL4614;
                            nodesL46[26] = shapeCurveL4615;
                            nodesL46[27] = close;
                            // Both subpaths go into one path filled with solid black.
                            VectorBuilder.addPath(builder, NodeUtils.asList(nodesL46), 0, new SolidBrush(PackedColor.Black), null, 0.0F, 0, 0, 16356);
                            builder.clearGroup();
                            // The group is cleared before build, and the result is stored on
                            // UiHelpers so that later calls skip this whole block.
                            addIcon = builder.build();
                            UiHelpers.addIcon = addIcon;
                        }
                        // The cached vector is drawn at 20 units, tinted with the palette's icon
                        // colour.
                        IconsKt.Icon(addIcon, null, ThemeDefaults.sizeDp(modDefaults, 20.0F), ((ColorPalette) composerL46.consume(ColorPaletteLocal.provider)).iconColor(), composerL46, 432, 0);
                    } else {
                        composerL46.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    SlotComposer slots2 = (SlotComposer) composer;
                    int changes2 = (Integer) changedBits;
                    if (slots2.shouldExecute(changes2 & 1, (changes2 & 0x11) != 16 ? true : isFamily2)) {
                        String hint = Flags.stringResource(R.string.github_token_hint, slots2);
                        // The token hint text is padded by 18 and 16 and uses the body font size
                        // with the secondary text colour.
                        Modifier paddedHint = UiHelpers.paddingSymmetric(modDefaults, 18.0F, 16.0F);
                        long fontSize = ((ThemeHolder) slots2.consume(ThemeLocal.INSTANCE)).typography().body.fontSize;
                        CompositionUtils.Text(hint, paddedHint, ((ColorPalette) slots2.consume(ColorPaletteLocal.provider)).secondaryTextColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, slots2, 48,
                                0, 262120);
                    } else {
                        slots2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    SlotComposer slots3 = (SlotComposer) composer;
                    int changes3 = (Integer) changedBits;
                    if (slots3.shouldExecute(changes3 & 1, (changes3 & 0x11) != 16 ? true : isFamily2)) {
                        // This shows a full-width progress element using the default progress
                        // size.
                        ColorConversions.progress(ThemeDefaults.fillFraction(modDefaults, 1.0F), ProgressSizes.defaultSize, slots3, 24582, 14);
                    } else {
                        slots3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    SlotComposer slots4 = (SlotComposer) composer;
                    int changes4 = (Integer) changedBits;
                    // Branches 15, 18 and 19 draw nothing and only skip the group when it is not
                    // run.
                    if (!slots4.shouldExecute(changes4 & 1, (changes4 & 0x11) != 16 ? true : isFamily2)) {
                        slots4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    SlotComposer slots5 = (SlotComposer) composer;
                    int mask2 = (Integer) changedBits;
                    if (slots5.shouldExecute(mask2 & 1, (mask2 & 0x11) != 16)) {
                        // This runs the preview composable with 0 as its argument.
                        UiHelpers.composablePreview(0, slots5);
                    } else {
                        slots5.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    SlotComposer slots2 = (SlotComposer) composer;
                    int changes5 = (Integer) changedBits;
                    if (slots2.shouldExecute(changes5 & 1, (changes5 & 0x11) != 16 ? true : isFamily2)) {
                        // The notice text fills the width with 16 units of padding on all sides
                        // and is drawn at size 14.
                        CompositionUtils.Text(Flags.stringResource(R.string.github_notice, slots2), UiHelpers.paddingAll(ThemeDefaults.fillFraction(modDefaults, 1.0F), 16.0F), ((ColorPalette) slots2.consume(ColorPaletteLocal.provider)).secondaryTextColor(), Flags.createFloatLong(14),
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, slots2, 24624, 0, 262120);
                    } else {
                        slots2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    SlotComposer slots6 = (SlotComposer) composer;
                    int changes6 = (Integer) changedBits;
                    if (!slots6.shouldExecute(changes6 & 1, (changes6 & 0x11) != 16 ? true : isFamily2)) {
                        slots6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    SlotComposer sink = (SlotComposer) composer;
                    int mask3 = (Integer) changedBits;
                    if (!sink.shouldExecute(mask3 & 1, (mask3 & 0x11) != 16 ? true : isFamily2)) {
                        sink.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    SlotComposer run2 = (SlotComposer) composer;
                    int flags2 = (Integer) changedBits;
                    if (run2.shouldExecute(flags2 & 1, (flags2 & 0x11) != 16)) {
                        // An empty group is opened and closed at once, so a run still records a
                        // group even though nothing is drawn.
                        run2.startReplaceableGroup(-1087213613);
                        run2.endGroup(false);
                    } else {
                        run2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any index outside 0 to 20 returns Unit without reading the composer or the change
            // bits.
            default:
                return unit;
        }
    }
}
