package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

/**
 * Navigation bar, rail and item composables. Each runs its body only when the composer check on
 * the packed flags passes. Whether it runs or skips, it then stores a restart lambda holding its
 * arguments, so the same call can be replayed.
 */
public abstract class NavigationItems {
  /**
   * This holds the navigation item type. navigationRailItem provides it to its row content, and
   * navigationItemLayout reads it to pick its layout.
   */
  public static final ValueNodeFactory defaultSpec =
      ColorUtils.wrap(new DefaultSpecLambda((byte) 18));

  /**
   * Bar container: a full-width column holding a row of items, lifted above the system bar and,
   * when labelAtTreadmillEnd is set, above the keyboard. Unless bit 0 of $changed is set and y()
   * is false, the caller's alignment, shape, paddings and flag are replaced by horizontal centre,
   * 50, 36, 1 and true.
   */
  public static final void navigationBarItem(
      Modifier modifier,
      long selectedColor,
      float shape,
      HorizontalBias labelAlignment,
      float labelHorizontalPadding,
      float labelVerticalPadding,
      boolean labelAtTreadmillEnd,
      ComposableLambdaN content,
      Composer $composer,
      int $changed) {
    $composer.Y(314778790);
    // Each parameter owns a 3-bit field starting at bit 1: 2 or 4 for modifier, 16 or 32 for
    // selectedColor. The constant fills the fields of the other parameters without comparing them.
    int $dirty = $changed | ($composer.f(modifier) ? 4 : 2) | ($composer.e(selectedColor) ? 32 : 16) | 0xdb6c80;
    // The second argument is true when bit 0 is set or when the low bit of any of the nine fields
    // (2, 16, 128, ...) is clear.
    if ($composer.O($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
      $composer.T();
      int $dirty1;
      HorizontalBias alignment;
      if (($changed & 1) != 0 && !$composer.y()) {
        $composer.R();
        // Clearing 0x380 matters for the surface call, which masks with 0x3f0. What is left there
        // is 0x070, the selectedColor field alone.
        $dirty1 = $dirty & ~0x380;
        alignment = labelAlignment;
      } else {
        $dirty1 = $dirty & ~0x380;
        alignment = PolicyKind.horizontalCenter;
        shape = 50.0F;
        labelAtTreadmillEnd = true;
        labelHorizontalPadding = 36.0F;
        labelVerticalPadding = 1.0F;
      }
      $composer.q();
      RoundedShape shape2 = ShapeDefaults.roundedCorner(shape);
      WeakHashMap cache = ThemeCache.cache;
      float barInset = BlendModeUtils.resolve(BlendModeUtils.toSolidColor(
              IconHelper.rememberViewCache($composer).barInsets, 32), $composer).toFloat();
      ScreenEdge[] edges = ScreenEdge.$VALUES;
      float bottomPadding;
      // The map is always read at index 0. The default branch falls through to case 1 when the bar
      // inset is zero. So an inset of 0 gives 36 and an inset of 24 gives 50.
      switch (NavigationItemTypeSwitch.$SwitchMap$unnamed$NavigationItemType[0]) {
        default:
          if (!Dp.equalTo(barInset, 0.0F)) {
            bottomPadding = barInset + 26.0F;
            break;
          }
        case 1:
          bottomPadding = 36.0F;
          break;
      }
      float keyboardInset = BlendModeUtils.resolve(BlendModeUtils.toSolidColor(
              IconHelper.rememberViewCache($composer).keyboardInsets, 32), $composer).toFloat();
      // A zero or negative keyboard inset animates to 0. Changes in the target follow tween(300).
      ReadableState animatedInset = AnimationHelper.animateDp(
              Dp.compareSafe(keyboardInset, 0.0F) <= 0 ? 0.0F : keyboardInset,
              ComposeHelpers2.tween(300, null, 6), $composer, 48, 12);
      Modifier base = NoopModifier.instance;
      Modifier fullWidth = ColorHelper.fillFraction(base, 1.0F);
      HorizontalBias start = PolicyKind.start;
      // Horizontal padding goes only on the side the alignment points to: start pads the left, end
      // pads the right, and centre adds none.
      Modifier columnModifier = ComposeComponents.padding(fullWidth,
              ValueEquality.valuesEqual(alignment, start) ? labelHorizontalPadding : 0.0F, 0.0F,
              ValueEquality.valuesEqual(alignment, PolicyKind.end) ? labelHorizontalPadding : 0.0F, 0.0F, 10);
      Brush columnPolicy = BrushFactory.create(ComposeHelpers2.topArrangement, start, $composer, 0);
      int keyHash = Long.hashCode($composer.T);
      CompositionLocalMap locals = $composer.l();
      Modifier materialized = ValueEquality.materialize($composer, columnModifier);
      DefaultsHolder.DEFAULTS.getClass();
      $composer.a0();
      if ($composer.S) {
        $composer.k();
      } else {
        $composer.k0();
      }
      // Every node in this file sets measure policy, locals, key hash and modifier in this order.
      // Keep that order when adding a node.
      NodeSetter setMeasurePolicy = PolicyKind.setMeasurePolicy;
      ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, $composer, columnPolicy);
      NodeSetter setLocals = PolicyKind.setLocals;
      ComposeVectorUtils.updateRememberedValue(setLocals, $composer, locals);
      Integer boxedHash = keyHash;
      NodeSetter setKeyHash = PolicyKind.setKeyHash;
      ComposeVectorUtils.updateRememberedValue(setKeyHash, $composer, boxedHash);
      ComposeVectorUtils.provideDefaultHolder($composer);
      NodeSetter setModifier = PolicyKind.setModifier;
      ComposeVectorUtils.updateRememberedValue(setModifier, $composer, materialized);
      // bottomPadding from the switch above is applied only as bottom padding, then the result is
      // size-bounded with NaN and 52.
      Modifier barModifier = ColorHelper.sizeIn(ComposeComponents.padding(
              ListenerModifiers.semantics(base, false, new ValueConverterLambda((byte) 21)),
              0.0F, 0.0F, 0.0F, bottomPadding, 7), Float.NaN, 52.0F);
      Modifier border;
      // When set, base becomes padding by the animated keyboard inset, so the bar follows the
      // keyboard. Otherwise base stays the empty modifier. In both cases border keeps the empty
      // modifier for now.
      if (labelAtTreadmillEnd) {
        float inset = ((Dp) animatedInset.getValue()).value;
        border = base;
        base = ComposeComponents.padding(border, 0.0F, 0.0F, 0.0F, inset, 7);
      } else {
        border = base;
      }
      Modifier withInset = barModifier.then(base);
      $composer.X(-1687749298);
      $composer.p(false);
      // border is still empty at this point. If the outline is created below, it is chained once,
      // through stacked.then(border).
      Modifier stacked = withInset.then(border);
      // A positive width adds a thin black outline in the bar's shape.
      if (Dp.compareSafe(labelVerticalPadding, 0.0F) > 0) {
        StrokeSpec stroke = new StrokeSpec(PackedColor.Black, 0.2F);
        BorderModifier borderModifier = new BorderModifier();
        border = borderModifier;
        borderModifier.shape = shape2;
        borderModifier.stroke = stroke;
        // The fence keeps the field stores above from being reordered past later stores that hand
        // the object on. Every object filled by field stores in these files is followed by the
        // same fence.
        VarHandle.storeStoreFence();
      }
      // The surface receives only the colour field of $dirty1. The caller's modifier is chained
      // after the surface, and 12 is passed as padding after that.
      Modifier surface = ComposeComponents.paddingSymmetricWithDefaults(
              SurfaceModifiers.surface(stacked.then(border), selectedColor, shape, $composer, $dirty1 & 0x3f0)
                      .then(modifier), 12.0F, 0.0F, 2);
      AlignmentModifier aligned = new AlignmentModifier();
      aligned.alignment = alignment;
      VarHandle.storeStoreFence();
      Modifier alignedSurface = surface.then(aligned);
      // The handler is stored in the slot once and reused. The constant Unit key therefore never
      // changes, and the pointer input is not restarted on recomposition.
      Object cachedHandler = $composer.L();
      if (cachedHandler == EmptySlot.EMPTY) {
        cachedHandler = PointerHandlers.barHandler;
        $composer.h0(cachedHandler);
      }
      PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
      Modifier rowModifier = PointerModifier.pointerInput(alignedSurface, Unit.INSTANCE, handler);
      RowPolicy rowPolicy = RowPolicies.create(ComposeHelpers2.spacedBy(12.0F), PolicyKind.centerVertically, $composer, 54);
      int rowKeyHash = Long.hashCode($composer.T);
      CompositionLocalMap rowLocals = $composer.l();
      Modifier rowMaterialized = ValueEquality.materialize($composer, rowModifier);
      $composer.a0();
      // The resolved alignment is written back so that the restart lambda replays with it rather
      // than with the caller's value.
      labelAlignment = alignment;
      if ($composer.S) {
        $composer.k();
      } else {
        $composer.k0();
      }
      ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, $composer, rowPolicy);
      ComposeVectorUtils.updateRememberedValue(setLocals, $composer, rowLocals);
      NodeUpdater.setKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
      ComposeVectorUtils.updateRememberedValue(setModifier, $composer, rowMaterialized);
      content.invoke($composer, 6);
      $composer.p(true);
      $composer.p(true);
    } else {
      $composer.R();
    }
    // The restart captures the parameters after defaults were applied, including shape, paddings
    // and flag.
    HorizontalBias finalAlignment = labelAlignment;
    RestartScope scope = $composer.s();
    if (scope != null) {
      // Lambda that re-runs this composable when its group is recomposed.
      BarItemRestart restart = new BarItemRestart();
      restart.modifier = modifier;
      restart.color = selectedColor;
      restart.shape = shape;
      restart.alignment = finalAlignment;
      restart.horizontalPadding = labelHorizontalPadding;
      restart.verticalPadding = labelVerticalPadding;
      restart.atEnd = labelAtTreadmillEnd;
      restart.content = content;
      VarHandle.storeStoreFence();
      scope.block = restart;
    }
  }

  /**
   * A single selectable column with an icon and label. One interaction source is remembered so
   * that pressed state survives recomposition. Alpha is 0.5 when pressed and selected, 0.6 when
   * pressed and unselected, and 0.4 when unselected and not pressed. Selected and not pressed uses
   * the full palette colour.
   */
  public static final void navigationBarBadge(
      boolean selectionColors, Producer badge, ImageVector icon, String label, Modifier thumbLabel,
      boolean savedSelections, Composer $composer, int bearingSpeed) {
    $composer.Y(-1488690173);
    // Fields: selectionColors 2/4, badge 16/32, icon 128/256, label 1024/2048. The constant fills
    // the rest.
    int $dirty = bearingSpeed | ($composer.g(selectionColors) ? 4 : 2) | ($composer.h(badge) ? 32 : 16)
            | ($composer.f(icon) ? 256 : 128) | ($composer.f(label) ? 2048 : 1024) | 0x1b6000;
    boolean enabled = true;
    Modifier resultModifier;
    if ($composer.O($dirty & 1, (0x92493 & $dirty) != 599186)) {
      Object cached = $composer.L();
      if (cached == EmptySlot.EMPTY) {
        cached = InteractionSources.create();
        $composer.h0(cached);
      }
      InteractionSource interactions = (InteractionSource) cached;
      ReadableState pressed = CachedPainter.observe(interactions, $composer);
      long color = ((ColorPalette) $composer.j(ColorPaletteLocals.LocalColors)).getColorSlot2();
      if ((Boolean) pressed.getValue()) {
        if (selectionColors) {
          color = PackedColor.copyWithAlpha(color, 0.5F);
        } else {
          color = PackedColor.copyWithAlpha(color, 0.6F);
        }
      } else if (!selectionColors) {
        color = PackedColor.copyWithAlpha(color, 0.4F);
      }
      ShapeFactory cornerShape = ShapeFactory.of(4);
      resultModifier = NoopModifier.instance;
      Modifier clickable = BlendModeUtils.selectable(resultModifier, selectionColors, interactions, null, cornerShape, badge)
              .then(resultModifier);
      HorizontalBias center = PolicyKind.horizontalCenter;
      Brush columnPolicy = BrushFactory.create(ComposeHelpers2.topArrangement, center, $composer, 48);
      int keyHash = Long.hashCode($composer.T);
      CompositionLocalMap locals = $composer.l();
      Modifier materialized = ValueEquality.materialize($composer, clickable);
      DefaultsHolder.DEFAULTS.getClass();
      $composer.a0();
      if ($composer.S) {
        $composer.k();
      } else {
        $composer.k0();
      }
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setMeasurePolicy, $composer, columnPolicy);
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setLocals, $composer, locals);
      Integer boxedHash = keyHash;
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setKeyHash, $composer, boxedHash);
      ComposeVectorUtils.provideDefaultHolder($composer);
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setModifier, $composer, materialized);
      Modifier padded = ComposeComponents.paddingSymmetric(resultModifier, 10.0F, 10.0F);
      IconLabelContent iconContent = new IconLabelContent((byte) 1);
      iconContent.color = color;
      iconContent.icon = icon;
      iconContent.label = label;
      VarHandle.storeStoreFence();
      navigationItemContainer(padded, ColorUtils.composableLambda(-1836231499, iconContent, $composer), $composer, 390);
      $composer.p(true);
    } else {
      // When skipped, the restart keeps the caller's modifier and flag. When run, it records the
      // empty modifier and true.
      $composer.R();
      resultModifier = thumbLabel;
      enabled = savedSelections;
    }
    RestartScope scope = $composer.s();
    if (scope != null) {
      BadgeRestart restart = new BadgeRestart((byte) 0);
      restart.selected = selectionColors;
      restart.onClick = badge;
      restart.icon = icon;
      restart.label = label;
      restart.modifier = resultModifier;
      restart.enabled = enabled;
      VarHandle.storeStoreFence();
      scope.block = restart;
    }
  }

  /**
   * Rail: a background-filled full-width column, with a divider when selected. A row spreads the
   * items evenly and provides itemType to them. When enabled, a spacer is offset by the bar inset
   * and the animated keyboard inset. Unless bit 0 of $changed is set and y() is false, the type
   * defaults to IconAndText and enabled to true.
   */
  public static final void navigationRailItem(
      Modifier modifier,
      long selectedColor,
      boolean selected,
      boolean enabled,
      NavigationItemType type,
      ComposableLambdaN content,
      Composer $composer,
      int $changed) {
    $composer.Y(1146943403);
    // Fields: modifier 2/4, selectedColor 16/32, selected 128/256. The constant fills the rest.
    int $dirty = $changed | ($composer.f(modifier) ? 4 : 2) | ($composer.e(selectedColor) ? 32 : 16)
            | ($composer.g(selected) ? 256 : 128) | 0x6c00;
    NavigationItemType itemType;
    if ($composer.O($dirty & 1, (0x12493 & $dirty) != 74898)) {
      $composer.T();
      if (($changed & 1) != 0 && !$composer.y()) {
        $composer.R();
        itemType = type;
      } else {
        itemType = NavigationItemType.IconAndText;
        enabled = true;
      }
      $composer.q();
      WeakHashMap cache = ThemeCache.cache;
      float keyboardInset = BlendModeUtils.resolve(BlendModeUtils.toSolidColor(
              IconHelper.rememberViewCache($composer).keyboardInsets, 32), $composer).toFloat();
      ReadableState animatedInset = AnimationHelper.animateDp(
              Dp.compareSafe(keyboardInset, 0.0F) <= 0 ? 0.0F : keyboardInset,
              ComposeHelpers2.tween(300, null, 6), $composer, 48, 12);
      Modifier background = ModifierOps.background(ColorHelper.fillFraction(modifier, 1.0F), selectedColor,
              ComposeHelpers2.rectangle);
      Brush columnPolicy = BrushFactory.create(ComposeHelpers2.topArrangement, PolicyKind.start, $composer, 0);
      int keyHash = Long.hashCode($composer.T);
      CompositionLocalMap locals = $composer.l();
      Modifier materialized = ValueEquality.materialize($composer, background);
      DefaultsHolder.DEFAULTS.getClass();
      $composer.a0();
      if ($composer.S) {
        $composer.k();
      } else {
        $composer.k0();
      }
      NodeSetter setMeasurePolicy = PolicyKind.setMeasurePolicy;
      ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, $composer, columnPolicy);
      NodeSetter setLocals = PolicyKind.setLocals;
      ComposeVectorUtils.updateRememberedValue(setLocals, $composer, locals);
      Integer boxedHash = keyHash;
      NodeSetter setKeyHash = PolicyKind.setKeyHash;
      ComposeVectorUtils.updateRememberedValue(setKeyHash, $composer, boxedHash);
      ComposeVectorUtils.provideDefaultHolder($composer);
      NodeSetter setModifier = PolicyKind.setModifier;
      ComposeVectorUtils.updateRememberedValue(setModifier, $composer, materialized);
      if (selected) {
        $composer.X(-1395644862);
        Dividers.draw(null, $composer, 0, 7);
        $composer.p(false);
      } else {
        $composer.X(-1395603539);
        $composer.p(false);
      }
      NoopModifier companion = NoopModifier.instance;
      Modifier rowModifier = ListenerModifiers.semantics(ColorHelper.fillFraction(companion, 1.0F), false,
              new ValueConverterLambda((byte) 21));
      RowPolicy rowPolicy = RowPolicies.create(ComposeHelpers2.evenArrangement, PolicyKind.centerVertically, $composer, 54);
      int rowKeyHash = Long.hashCode($composer.T);
      CompositionLocalMap rowLocals = $composer.l();
      Modifier rowMaterialized = ValueEquality.materialize($composer, rowModifier);
      $composer.a0();
      if ($composer.S) {
        $composer.k();
      } else {
        $composer.k0();
      }
      ComposeVectorUtils.updateRememberedValue(setMeasurePolicy, $composer, rowPolicy);
      ComposeVectorUtils.updateRememberedValue(setLocals, $composer, rowLocals);
      NodeUpdater.setKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
      ComposeVectorUtils.updateRememberedValue(setModifier, $composer, rowMaterialized);
      // Items inside the row read this type back through defaultSpec.
      ProvidedSlot provided = NavigationItems.defaultSpec.provides(itemType);
      ContentWrapper wrapper = new ContentWrapper((byte) 8);
      wrapper.content = content;
      VarHandle.storeStoreFence();
      ColorUtils.provide(provided, ColorUtils.composableLambda(1127358417, wrapper, $composer), $composer, 56);
      $composer.p(true);
      if (enabled) {
        $composer.X(-1395155093);
        ScreenEdge[] edges = ScreenEdge.$VALUES;
        $composer.X(-1395108345);
        float barInset = BlendModeUtils.resolve(IconHelper.rememberViewCache($composer).barInsets, $composer).toFloat();
        $composer.p(false);
        Modifier fullWidth = ColorHelper.fillFraction(companion, 1.0F);
        // The offset lambda is rebuilt only when either check reports a change or the slot is
        // still empty. Otherwise the cached one is reused with its old inset and state.
        boolean changed = $composer.c(barInset) | $composer.f(animatedInset);
        Object cachedOffset = $composer.L();
        SlotMarker empty = EmptySlot.EMPTY;
        if (changed || cachedOffset == empty) {
          DividerOffset offset = new DividerOffset();
          cachedOffset = offset;
          offset.height = barInset;
          offset.state = animatedInset;
          VarHandle.storeStoreFence();
          $composer.h0(cachedOffset);
        }
        Modifier offsetModifier = ModifierOps.offset(fullWidth, (OffsetFunction) cachedOffset);
        Object cachedHandler = $composer.L();
        if (cachedHandler == empty) {
          cachedHandler = PointerHandlers.railHandler;
          $composer.h0(cachedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
        BundleUtils.spacer($composer, PointerModifier.pointerInput(offsetModifier, Unit.INSTANCE, handler));
        $composer.p(false);
      } else {
        $composer.X(-1394230611);
        $composer.p(false);
      }
      $composer.p(true);
    } else {
      $composer.R();
      // When skipped, the restart replays with the caller's type unchanged.
      itemType = type;
    }
    RestartScope scope = $composer.s();
    if (scope != null) {
      RailItemRestart restart = new RailItemRestart();
      restart.modifier = modifier;
      restart.color = selectedColor;
      restart.selected = selected;
      restart.enabled = enabled;
      restart.type = itemType;
      restart.content = content;
      VarHandle.storeStoreFence();
      scope.block = restart;
    }
  }

  /**
   * One item in a RowScope: a selectable column of size 64. Type ordinal 0 gives a padded icon
   * with the label below. Ordinal 2 gives an icon that moves and a label that fades in when
   * selected. Any other ordinal draws the icon and label together in one container. The column is
   * centred unless the type is IconAndText or IconWithSelectedLabel, which top-align.
   */
  public static final void navigationItemLayout(
      RowScope index, boolean selbatch, Producer badge, ImageVector icon, String label, Modifier labelTextStyle,
      boolean selectionSource, Composer $composer, int $changed) {
    $composer.Y(981775797);
    int $dirty;
    // A parameter's field is compared only when the caller left it zero. Otherwise the caller's
    // bits are kept as given.
    if (($changed & 6) == 0) {
      $dirty = ($composer.f(index) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= $composer.g(selbatch) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= $composer.h(badge) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= $composer.f(icon) ? 2048 : 1024;
    }
    // The label uses bits 13–15 (8192/16384). 0xdb0000 fills the fields above it without comparing
    // them.
    int $dirty1 = (($changed & 0x6000) == 0 ? $dirty | ($composer.f(label) ? 16384 : 8192) : $dirty) | 0xdb0000;
    Modifier resultModifier;
    if ($composer.O($dirty1 & 1, (0x492493 & $dirty1) != 4793490)) {
      float iconSize = NavigationDefaults.iconSize;
      Object cached = $composer.L();
      SlotMarker empty = EmptySlot.EMPTY;
      if (cached == empty) {
        cached = InteractionSources.create();
        $composer.h0(cached);
      }
      InteractionSource interactions = (InteractionSource) cached;
      ReadableState pressed = CachedPainter.observe(interactions, $composer);
      long color = ((ColorPalette) $composer.j(ColorPaletteLocals.LocalColors)).getColorSlot2();
      if ((Boolean) pressed.getValue()) {
        if (selbatch) {
          color = PackedColor.copyWithAlpha(color, NavigationDefaults.pressedSelectedAlpha);
        } else {
          color = PackedColor.copyWithAlpha(color, NavigationDefaults.pressedAlpha);
        }
      } else if (!selbatch) {
        color = PackedColor.copyWithAlpha(color, NavigationDefaults.unselectedAlpha);
      }
      FontWeights weight = selbatch ? FontWeights.selected : FontWeights.regular;
      NavigationItemType type = (NavigationItemType) $composer.j(NavigationItems.defaultSpec);
      NoopModifier companion = NoopModifier.instance;
      Modifier clickable = BlendModeUtils.selectable(RowScope.sizeModifier(index, ColorHelper.size(companion, 64.0F)),
              selbatch, interactions, null, ShapeFactory.of(4), badge).then(companion);
      HorizontalBias center = PolicyKind.horizontalCenter;
      Brush columnPolicy = BrushFactory.create(
              type != NavigationItemType.IconAndText && type != NavigationItemType.IconWithSelectedLabel
                      ? ComposeHelpers2.centerArrangement : ComposeHelpers2.topArrangement,
              center, $composer, 48);
      int keyHash = Long.hashCode($composer.T);
      CompositionLocalMap locals = $composer.l();
      Modifier materialized = ValueEquality.materialize($composer, clickable);
      DefaultsHolder.DEFAULTS.getClass();
      $composer.a0();
      if ($composer.S) {
        $composer.k();
      } else {
        $composer.k0();
      }
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setMeasurePolicy, $composer, columnPolicy);
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setLocals, $composer, locals);
      Integer boxedHash = keyHash;
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setKeyHash, $composer, boxedHash);
      ComposeVectorUtils.provideDefaultHolder($composer);
      ComposeVectorUtils.updateRememberedValue(PolicyKind.setModifier, $composer, materialized);
      int ordinal = type.ordinal();
      if (ordinal != 0) {
        if (ordinal != 2) {
          $composer.X(524501720);
          IconLabelContent iconContent = new IconLabelContent((byte) 0);
          iconContent.color = color;
          iconContent.icon = icon;
          iconContent.label = label;
          VarHandle.storeStoreFence();
          navigationItemContainer(companion, ColorUtils.composableLambda(-1284130172, iconContent, $composer), $composer,
                  0x1b0 | $dirty1 >> 21 & 0xe);
          $composer.p(false);
          resultModifier = companion;
          // Every branch that runs records true and the empty modifier for the restart.
          selectionSource = true;
        } else {
          $composer.X(522480644);
          // A selected item moves the icon offset to iconSize, and an unselected one to 19. The
          // label alpha animates to 1 or 0 to match.
          ReadableState iconOffset = AnimationHelper.animateDp(selbatch ? NavigationDefaults.iconSize : 19.0F,
                  ComposeHelpers2.tween(300, null, 6), $composer, 432, 8);
          float targetAlpha = selbatch ? 1.0F : 0.0F;
          ReadableState textAlpha = AnimationHelper.animateFloatLabeled(targetAlpha, ComposeHelpers2.tween(300, null, 6),
                  "textAlpha", $composer, 3120, 20);
          boolean offsetChanged = $composer.f(iconOffset);
          Object cachedOffset = $composer.L();
          // The offset lambda reads the state when it runs. It is rebuilt only if the state object
          // changes or the slot is empty.
          if (offsetChanged || cachedOffset == empty) {
            OffsetLambda offset = new OffsetLambda((byte) 10);
            cachedOffset = offset;
            offset.state = iconOffset;
            VarHandle.storeStoreFence();
            $composer.h0(cachedOffset);
          }
          Modifier iconModifier = ModifierOps.offset(companion, (OffsetFunction) cachedOffset);
          IconOnlyContent iconContent = new IconOnlyContent((byte) 1);
          iconContent.color = color;
          iconContent.icon = icon;
          VarHandle.storeStoreFence();
          navigationItemContainer(iconModifier, ColorUtils.composableLambda(1240941412, iconContent, $composer), $composer,
                  $dirty1 >> 21 & 0xe | 0x180);
          Modifier labelPadding = ComposeComponents.padding(companion, 0.0F, 0.0F, 0.0F,
                  NavigationDefaults.labelBottomPadding, 7);
          resultModifier = companion;
          boolean alphaChanged = $composer.f(textAlpha);
          Object cachedAlpha = $composer.L();
          if (alphaChanged || cachedAlpha == empty) {
            AlphaLambda alpha = new AlphaLambda((byte) 6);
            cachedAlpha = alpha;
            alpha.state = textAlpha;
            VarHandle.storeStoreFence();
            $composer.h0(cachedAlpha);
          }
          Modifier labelModifier = ComposeHelpers2.withLayer(labelPadding, (Action) cachedAlpha);
          long labelSize = NavigationDefaults.labelSize;
          TextAlignment textAlignment = TextAlignment.of(3);
          selectionSource = true;
          Invalidator.text(label, labelModifier, color, labelSize, weight, null, 0L, textAlignment, 0L, 0, false, 0, 0,
                  null, $composer, $dirty1 >> 12 & 0xe | 0x6000, 0, 261032);
          $composer.p(false);
        }
      } else {
        $composer.X(521390157);
        Modifier iconModifier = ComposeComponents.padding(companion, 0.0F, NavigationDefaults.iconSize, 0.0F, 0.0F, 13);
        IconOnlyContent iconContent = new IconOnlyContent((byte) 0);
        iconContent.color = color;
        iconContent.icon = icon;
        VarHandle.storeStoreFence();
        navigationItemContainer(iconModifier, ColorUtils.composableLambda(-1466181445, iconContent, $composer), $composer,
                0x1b0 | $dirty1 >> 21 & 0xe);
        Modifier labelModifier = ComposeComponents.padding(companion, 0.0F, 0.0F, 0.0F,
                NavigationDefaults.labelBottomPadding, 7);
        resultModifier = companion;
        long labelSize = NavigationDefaults.labelSize;
        TextAlignment textAlignment = TextAlignment.of(3);
        selectionSource = true;
        Invalidator.text(label, labelModifier, color, labelSize, weight, null, 0L, textAlignment, 0L, 0, false, 0, 0,
                null, $composer, $dirty1 >> 12 & 0xe | 0x6030, 0, 261032);
        $composer.p(false);
      }
      $composer.p(true);
    } else {
      $composer.R();
      resultModifier = labelTextStyle;
    }
    RestartScope scope = $composer.s();
    if (scope != null) {
      ItemLayoutRestart restart = new ItemLayoutRestart((byte) 0);
      restart.scope = index;
      restart.selected = selbatch;
      restart.onClick = badge;
      restart.icon = icon;
      restart.label = label;
      restart.modifier = resultModifier;
      restart.enabled = selectionSource;
      restart.changed = $changed;
      VarHandle.storeStoreFence();
      scope.block = restart;
    }
  }

  /**
   * Draws content with a badge slot around it. The first field of $dirty comes from a null
   * argument, not from a parameter.
   */
  public static final void navigationItemContainer(Modifier index, ComposableLambdaN badge, Composer $composer, int $changed) {
    $composer.Y(-1030598194);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = ($composer.h(null) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= $composer.f(index) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= $composer.h(badge) ? 256 : 128;
    }
    // This is true when bit 0 is set or the low bit of any of the three fields (2, 16, 128) is
    // clear.
    if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
      ComposableSwitch yr1 = new ComposableSwitch((byte) 20);
      VarHandle.storeStoreFence();
      ComposableLambdaN badgeSlot = ColorUtils.composableLambda(479184454, yr1, $composer);
      ContentForwarder forwarder = new ContentForwarder((byte) 3);
      forwarder.content = badge;
      VarHandle.storeStoreFence();
      BlendModeUtils.drawWithContent(badgeSlot, index, ColorUtils.composableLambda(-1884657208, forwarder, $composer),
              $composer, $dirty & 0x70 | 0x186);
    } else {
      $composer.R();
    }
    RestartScope scope = $composer.s();
    if (scope != null) {
      ContainerRestart restart = new ContainerRestart((byte) 3);
      restart.modifier = index;
      restart.content = badge;
      restart.changed = $changed;
      VarHandle.storeStoreFence();
      scope.block = restart;
    }
  }
}
