/*
 * Composable content with two variants chosen by type. Type 0 treats text as a Producer callback
 * and returns the given modifier with a ColoredAction attached, cached in a composition slot. Any
 * other type treats text as a String and emits a row: it gets a top-aligned row policy, then
 * creates or reuses the layout node and sets its policy, locals, hash and modifier. It then draws
 * the text with the current style size and a palette color, and adds trailing content only when
 * enabled is true.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextLabelComposable implements ComposableContent {
   public final byte type;
   public boolean enabled;
   public Object text;

   public TextLabelComposable(byte type) {
      super();
      this.type = type;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.type) {
         case 0: {
            Producer onAction = (Producer)this.text;
            boolean enabled = this.enabled;
            UiModifier modifier = (UiModifier)p1;
            ComposeSession composer = (ComposeSession)p2;
            ((Integer)p3).getClass();
            // The group opened here is closed just before returning, so it brackets the slot read
            // and any slot write.
            composer.startGroup(-196777734);
            long color = ((LocalColor)composer.read(CoroutineHolder2.instance)).value;
            // The non-short-circuit | calls all three change checks, even when an earlier one
            // already returned true.
            boolean invalid = composer.changedLong(color) | composer.changed(onAction) | composer.changedBoolean(enabled);
            Object slot = composer.nextSlot();
            // A new ColoredAction is built when the color, callback or enabled flag changed, or
            // when the slot was never filled. Otherwise the cached action is reused.
            if (invalid || slot == EmptySlot.EMPTY) {
               ColoredAction action = new ColoredAction();
               slot = action;
               action.color = color;
               action.onAction = onAction;
               action.enabled = enabled;
               // The fence keeps the action's field writes ordered before it is stored in the slot
               // and shared.
               VarHandle.storeStoreFence();
               composer.storeSlot(slot);
            }

            UiModifier result = TraceUtils.withAction(modifier, (Action)slot);
            composer.endGroup(false);
            return result;
         }
         default: {
            boolean enabled = this.enabled;
            String text = (String)this.text;
            ListRowScope scope = (ListRowScope)p1;
            ComposeSession composer = (ComposeSession)p2;
            int changed = (Integer)p3;
            // When the flags hold no bits under mask 6, the session's check on scope records 4 if
            // it changed and 2 if not.
            int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
            if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
               UiModifier rowModifier = scope.applyAlign(scope.applyWeight(ComposeComponents.paddingOf(NoopModifier.instance, 0.0F, 0.0F, 8.0F, 0.0F, 11)), false);
               RowPolicy policy = RowLayouts.measurePolicy(ComposeHelpers2.start, PolicyKind.alignTop, composer, 0);
               // A hash of the group key, pushed to the node below through setHash.
               int hash = Long.hashCode(composer.groupKey);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ValueEquality.materialize(composer, rowModifier);
               DefaultsHolder.DEFAULTS.getClass();
               composer.beginNode();
               // A node is created while the session is inserting new content and reused
               // otherwise. The four updates that follow then apply to whichever node is current.
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.reuseNode();
               }

               ComposeVectorUtils.updateRememberedValue(PolicyKind.setPolicy, composer, policy);
               ComposeVectorUtils.updateRememberedValue(PolicyKind.setLocals, composer, locals);
               Integer hashValue = hash;
               ComposeVectorUtils.updateRememberedValue(PolicyKind.setHash, composer, hashValue);
               ComposeVectorUtils.provideDefaultHolder(composer);
               ComposeVectorUtils.updateRememberedValue(PolicyKind.setModifier, composer, materialized);
               composer.startGroup(945395207);
               // The text size comes from the current text style, and the color from palette slot
               // 39, read inside its own group.
               long styleSize = ((TextStyles)composer.read(LocalTextStyles.key)).current().spec.size;
               composer.startGroup(-523686560);
               long textColor = ((ColorPalette)composer.read(PaletteLocals.key)).getColorSlot39();
               composer.endGroup(false);
               Invalidator.drawText(text, null, textColor, styleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
               composer.endGroup(false);
               composer.startGroup(945744204);
               composer.endGroup(false);
               composer.endGroup(true);
               // Each branch opens and closes a group with its own key, so the enabled and
               // disabled layouts occupy different groups.
               if (enabled) {
                  composer.startGroup(-1683494487);
                  // Only the bits of dirty under mask 0xe are passed on with the scope.
                  Invalidator.drawTrailing(scope, composer, dirty & 0xe);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1683413763);
                  composer.endGroup(false);
               }
            } else {
               // When the session says not to run, nothing is emitted and the previous row is
               // kept.
               composer.skip();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
