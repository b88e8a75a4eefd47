package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ixderen.hook.HookCloudModelFallback;
import dev.ixderen.hook.SonyEngineHost;

import java.lang.invoke.VarHandle;
import java.util.Collections;

/**
 * DeviceSettingsLambda's kinds other than 7, 14 and 15, moved out of it with the screens that wait.
 * One class carries many small callbacks. The byte given at construction picks the branch of
 * invoke(), and captured holds that branch's one captured value. A kind paired with the wrong
 * captured type fails with ClassCastException.
 */
public final class DeviceSettingsBodies implements ChoiceActionLambda {
   // Selects which lambda body invoke() runs.
   public final byte kind;
   public Object captured;

   public DeviceSettingsBodies(byte index) {
      this.kind = index;
   }

   /**
    * Builds the gesture-command callback, kind 7, around the Context that sends the broadcast.
    */
   public DeviceSettingsBodies(Context context) {
      this((byte)7);
      this.captured = context;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      byte kind = this.kind;
      EmptyAlignmentMap defaultSpec = EmptyAlignmentMap.INSTANCE;
      int changedFlag = 4;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Unit unitResult = null;
      EmptyMarker2 empty = EmptySlot.EMPTY;
      boolean valid = true;
      Unit unit = Unit.a;
      boolean alwaysFalse = false;
      Object captured = this.captured;
      // Each case casts captured and p0 to p2 to the types that kind expects. Parameters a case
      // does not read are ignored.
      switch (kind) {
         case 0:
         {
            StateOwner owner = (StateOwner)captured;
            Composer composer = (Composer)p1;
            int changed = (Integer) p2;
            // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. When
            // composer.O returns false, composer.R() runs instead of the body.
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               long fillColor = ((ColorPalette)composer.j(ColorLocals.LOCAL_PALETTE)).getFillColor();
               MutableStateHolder value = (MutableStateHolder)owner.stateRef.getValue();
               FillSpec fill = ColorHelper.FILL;
               Object handler = composer.L();
               // A new value is created and passed to h0 only when the slot read equals the EMPTY
               // sentinel. Otherwise the value read is reused as is.
               if (handler == empty) {
                  handler = SharedHandlers.pointerHandler;
                  composer.h0(handler);
               }

               UiModifier pointer = PointerModifier.pointerInput(fill, unit, (PointerInputEventHandler)handler);
               // This uses | rather than || so that both f and e are called on every pass.
               // Short-circuiting would skip the second call whenever the first returns true.
               boolean invalid = composer.f(value) | composer.e(fillColor);
               Object drawBlock = composer.L();
               // The draw block is rebuilt when state or color changed, or when nothing has been
               // stored yet, so drawing follows the latest values.
               if (invalid || drawBlock == empty) {
                  DrawLambda draw = new DrawLambda((byte)2);
                  drawBlock = draw;
                  draw.state = value;
                  draw.color = fillColor;
                  // The fence orders the field writes before the block is handed to h0, so readers
                  // of the stored block see its fields set.
                  VarHandle.storeStoreFence();
                  composer.h0(drawBlock);
               }

               LayoutBox.box(DrawModifiers.drawBehind(pointer, (Action)drawBlock), composer, 0);
            } else {
               composer.R();
            }

            return unit;
         }
         case 1:
         {
            ReadableState layoutSize = (MutableStateHolder)captured;
            Composer composer = (Composer)p1;
            int changed = (Integer) p2;
            if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
               float height = ((Dp)layoutSize.getValue()).d;
               // The spacer adds 218 to the height. For example, 20 becomes 20 + 52 + 40 + 126 =
               // 238.
               ComposeUtils.spacer(composer, ColorHelper.height(modifier, height + 52.0F + 40.0F + 126.0F));
            } else {
               composer.R();
            }

            return unit;
         }
         case 2:
         {
            ChoiceAction menuItems = (ChoiceAction)captured;
            MenuRowScope dropdownMenuScope = (MenuRowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer) p2;
            // When bits 1 and 2 are both zero, they are filled in: 4 if composer.f(scope) returns
            // true, otherwise 2.
            if ((changed & 6) == 0) {
               changed |= !composer.f(dropdownMenuScope) ? 2 : changedFlag;
            }

            // Skips the body only when bits 1 and 4 are set and bit 0 is clear, which gives the
            // value 18 under mask 0x13.
            if (composer.O(changed & 1, (changed & 0x13) != 18)) {
               UiModifier rowModifier = dropdownMenuScope.fillRemaining(dropdownMenuScope.align(
                     ComposeComponents.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11)), false);
               RowMeasure measurePolicy = RowPolicies.rowPolicy(Border.START, PolicyKind.ALIGN_TOP, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               LocalValueMap localMap = composer.l();
               UiModifier materialized = ValueEquality.materialize(composer, rowModifier);
               // Keep this sequence: a0, then k or k0, then the four set calls and syncKeyHash,
               // then the content, then p(true). Case 15 uses the same order.
               composer.a0();
               if (composer.S) {
                  composer.k();
               } else {
                  composer.k0();
               }

               ComposeVectorUtils.set(PolicyKind.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposeVectorUtils.set(PolicyKind.SET_LOCAL_MAP, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposeVectorUtils.set(PolicyKind.SET_KEY_HASH, composer, keyHashValue);
               ComposeVectorUtils.syncKeyHash(composer);
               ComposeVectorUtils.set(PolicyKind.SET_MODIFIER, composer, materialized);
               menuItems.invoke(MenuRowScope.INSTANCE, composer, 6);
               composer.p(true);
               // The footer receives only bits 1 to 3 of changed.
               MenuFooter.show(dropdownMenuScope, composer, changed & 0xe);
            } else {
               composer.R();
            }

            return unit;
         }
         case 3:
         {
            FailureHandler handler = (FailureHandler)captured;
            Throwable cause = (Throwable)p0;
            handler.invoke(cause);
            return unit;
         }
         case 4:
         {
            TextFieldController setSelection = (TextFieldController)captured;
            int start = (Integer) p0;
            int end = (Integer) p1;
            boolean keepEditMode = (Boolean) p2;
            // The start and end offsets are recorded only outside keep-edit mode.
            if (!keepEditMode) {
               setSelection.cursorTracker.record(start);
            }

            if (!keepEditMode) {
               setSelection.cursorTracker.record(end);
            }

            if (setSelection.editable) {
               long selection = setSelection.textValue.selection;
               // Selection packs start in the upper 32 bits and end in the lower 32. For example,
               // 3..7 is 0x0000000300000007. An unchanged selection returns false.
               if (start != (int)(selection >> 32) || end != (int)(selection & 0xffffffffL)) {
                  // Both ends must lie in 0..length. An out-of-range request resets the toolbar
                  // and returns false.
                  if (Math.min(start, end) >= 0
                        && Math.max(start, end) <= setSelection.textValue.text.content.length()) {
                     // A non-empty range outside keep-edit mode enters selection. A collapsed
                     // cursor, or keep-edit mode, clears the editing flag and the handle.
                     if (!keepEditMode && start != end) {
                        setSelection.toolbarState.enterSelection(true);
                     } else {
                        SliderState interactionSource = setSelection.toolbarState;
                        interactionSource.setEditing(false);
                        interactionSource.setHandle(HandleMode.None);
                     }

                     setSelection.state
                           .onValueChange
                           .invoke(new TextValue(setSelection.textValue.text, ComposeUtils.textRange(start, end), null));
                  } else {
                     SliderState interactionSource = setSelection.toolbarState;
                     interactionSource.setEditing(false);
                     interactionSource.setHandle(HandleMode.None);
                     valid = false;
                  }
               } else {
                  valid = false;
               }
            } else {
               valid = false;
            }

            // True only when a new, in-range selection was applied to an editable field.
            return valid;
         }
         case 5:
         {
            OffsetCallback prevPressOffset = (OffsetCallback)captured;
            PointerChange current = (PointerChange)p1;
            prevPressOffset.invoke(Offset2.of(current.position));
            return unit;
         }
         case 6:
         {
            Composer composer = (Composer)p1;
            composer.X(-353972293);
            composer.X(1257603829);
            PolicyKind rememberKey = PolicyKind.REMEMBER_KEY;
            composer.p(false);
            boolean keyChanged = composer.f(rememberKey);
            Object remembered = composer.L();
            if (keyChanged || remembered == empty) {
               remembered = new RememberedHolder();
               VarHandle.storeStoreFence();
               composer.h0(remembered);
            }

            RememberedHolder holder = (RememberedHolder)remembered;
            composer.p(false);
            return holder;
         }
         case 7:
            // The gesture command itself is DeviceSettingsLambda's kind 7.
            return new DeviceSettingsLambda((Context) captured).invoke(p0, p1, p2);
         case 8:
         {
            Producer adapter = (Producer)captured;
            Composer composer = (Composer)p1;
            int changed = (Integer) p2;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               MenuModel items = new MenuModel(Collections.singletonList(new MenuEntry(
                        ComposeVectorUtils.stringResource(2131362181, composer), false, adapter, 118)));
               StateFactory.showMenu(
                     items, null, false, null, false, false, 0L, 0.0F, 0.0F, 0.0F, ComposeComponents.defaultInsets, composer, 0
               );
            } else {
               composer.R();
            }

            return unit;
         }
         case 9:
         {
            AwaitingJob job = (AwaitingJob)captured;
            // The state field is set to null before resume(null) is called. Keep that order.
            AwaitingJob.stateUpdater.set(job, null);
            job.resume(null);
            return unit;
         }
         case 10:
         {
            ReadableState contentPaddingTop = (ReadableState)captured;
            MeasureContext density = (MeasureContext)p0;
            MeasureTarget layout = (MeasureTarget)p1;
            SizeBounds constraints = (SizeBounds)p2;
            int paddingPx = density.roundToPx(((Dp)contentPaddingTop.getValue()).d);
            // The child is measured with constraints offset by -paddingPx. The layout height then
            // adds the padding back: a 100 px child with 24 px padding gives 124.
            ArrayWindow window = layout.measure(BoundsMath.offset(constraints.packed, 0, -paddingPx));
            int width = window.width;
            int height = window.height + paddingPx;
            ArraySwapFunction placer = new ArraySwapFunction((byte)0);
            placer.window = window;
            placer.offset = paddingPx;
            VarHandle.storeStoreFence();
            return density.layout(width, height, defaultSpec, placer);
         }
         case 11:
         {
            TaskContext target = (TaskContext)captured;
            MeasureContext density = (MeasureContext)p0;
            MeasureTarget layout = (MeasureTarget)p1;
            SizeBounds constraints = (SizeBounds)p2;
            ArrayWindow window = layout.measure(SizeBounds.copy(constraints.packed, 0, 0, 0, 0, 14));
            // Progress is clamped to 0..1 before interpolating.
            float progress = ComposeHelpers.coerceInFloat(((Number)target.fraction.getValue()).floatValue(), 0.0F, 1.0F);
            // The offset runs from the centred position toward minOffset. For example, spacing 200
            // px, width 40 px and minOffset 16 px give a start of 80; at progress 0.5 that is 80 +
            // (16 - 80) * 0.5 = 48.
            int offset = Math.round(NoiseControlUtils.lerp((density.toPxFloat(target.spacing) - window.width) / 2.0F,
                  density.toPxFloat(SheetDefaults.minOffset), progress));
            // Width takes the full maximum constraint, while height follows the measured child.
            int width = SizeBounds.maxWidth(constraints.packed);
            int height = window.height;
            ArraySwapFunction placer = new ArraySwapFunction((byte)1);
            placer.window = window;
            placer.offset = offset;
            VarHandle.storeStoreFence();
            return density.layout(width, height, defaultSpec, placer);
         }
         case 12:
         {
            EqPreset optionKey = (EqPreset)captured;
            MenuRowScope dropdownMenuScope = (MenuRowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer) p2;
            if ((changed & 6) == 0) {
               changed |= !composer.f(dropdownMenuScope) ? 2 : changedFlag;
            }

            if (composer.O(changed & 1, (changed & 0x13) != 18)) {
               // Both branches call X with their own key and then p(false), so each branch is
               // balanced. A null preset draws only the arrow.
               if (optionKey == null) {
                  composer.X(-2110971036);
                  composer.p(false);
               } else {
                  composer.X(-2110971035);
                  String label = ValueEquality.resolveText(optionKey, composer);
                  long fontSize = ((TypographyHolder)composer.j(TypographyLocals.LOCAL_TYPOGRAPHY)).styles().body.fontSize;
                  long textColor = ((ColorPalette)composer.j(ColorLocals.LOCAL_PALETTE)).getColorSlot39();
                  TextRenderer.drawText(label,
                        ComposeComponents.paddingEdges(dropdownMenuScope.align(modifier), 0.0F, 0.0F, 8.0F, 0.0F, 11),
                        textColor, fontSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262120);
                  composer.p(false);
               }

               IconVector arrow = IconSet.arrowRight();
               long iconColor = ((ColorPalette)composer.j(ColorLocals.LOCAL_PALETTE)).getColorSlot39();
               IconRenderer.drawIcon(arrow, null, dropdownMenuScope.align(modifier), iconColor, composer, 48, 0);
            } else {
               composer.R();
            }

            return unit;
         }
         case 13:
         {
            PendingAction checklist = (PendingAction)captured;
            checklist.complete();
            return unit;
         }
         default:
         {
            SliderState sliderState = (SliderState)captured;
            UiModifier base = (UiModifier)p0;
            Composer composer = (Composer)p1;
            composer.X(1980580247);
            DensityScope density = (DensityScope)composer.j(UiLocals.LOCAL_DENSITY);
            Object offsetHolder = composer.L();
            // The offset state starts at packed offset 0 and is created only once. Later passes
            // reuse it.
            if (offsetHolder == empty) {
               offsetHolder = StateFactory.stateOf(PackedOffset.box(0L));
               composer.h0(offsetHolder);
            }

            MutableStateHolder offsetState = (MutableStateHolder)offsetHolder;
            boolean stateChanged = composer.h(sliderState);
            Object dragBlock = composer.L();
            // The drag callback is rebuilt when sliderState changes, so it never holds a stale
            // owner.
            if (stateChanged || dragBlock == empty) {
               DragLambda onDrag = new DragLambda((byte)5);
               dragBlock = onDrag;
               onDrag.owner = sliderState;
               onDrag.offsetState = offsetState;
               VarHandle.storeStoreFence();
               composer.h0(dragBlock);
            }

            Producer onDragCallback = (Producer)dragBlock;
            boolean densityChanged = composer.f(density);
            Object stopBlock = composer.L();
            if (densityChanged || stopBlock == empty) {
               StopLambda onDragStop = new StopLambda((byte)1);
               stopBlock = onDragStop;
               onDragStop.density = density;
               onDragStop.offsetState = offsetState;
               VarHandle.storeStoreFence();
               composer.h0(stopBlock);
            }

            Action onStop = (Action)stopBlock;
            // A new factory is built on every pass and is not remembered.
            LambdaDispatch factory = new LambdaDispatch((byte)8);
            factory.state = onDragCallback;
            factory.extra = onStop;
            VarHandle.storeStoreFence();
            UiModifier result = ValueEquality.composed(base, factory);
            composer.p(false);
            return result;
         }
      }
   }

}
