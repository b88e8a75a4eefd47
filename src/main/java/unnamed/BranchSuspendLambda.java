/*
 * Packs five small coroutine bodies into one suspend lambda class, and caseId chooses which body
 * runs. invoke turns the receiver scope and completion into a fresh instance through create, then
 * runs invokeSuspend once with Unit. No body suspends, so each runs straight through and invoke
 * returns Unit. Cases 0 and 4 keep the incoming CoroutineScope in scope and launch child jobs on
 * it. Cases 1 to 3 keep a captured state object in scope and read or write Compose state. first,
 * second and third are captured values that each body casts to its own types.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class BranchSuspendLambda extends SuspendLambda implements SuspendFunction2 {
   /**
    * Picks the body in create, invoke and invokeSuspend: 0 to 3 have their own case, and any other
    * value falls to the default case.
    */
   public final byte caseId;
   /**
    * Mutable because create fills it after construction for cases 0 and 4 with the receiver scope;
    * for cases 1 to 3 it carries the captured state object from copy to copy.
    */
   public Object scope;
   public final Object first;
   public final Object second;
   public final Object third;
   public BranchSuspendLambda(Object scope, Object first, Object second, Object third, Continuation completion, byte caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.scope = scope;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Continuation create(Object p1, Continuation completion) {
      byte caseId = this.caseId;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Cases 1 to 3 ignore p1 and copy the captured scope value. Case 0 and the default store p1,
      // the receiver scope, so their bodies can launch on it; the default always produces caseId
      // 4, even when this instance held some other unhandled value.
      switch(caseId) {
         case 0: {
            BranchSuspendLambda lambda = new BranchSuspendLambda(first, second, third, completion, (byte)0);
            lambda.scope = p1;
            return lambda;
         }
         case 1:
            return new BranchSuspendLambda(this.scope, first, second, third, completion, (byte)1);
         case 2:
            return new BranchSuspendLambda(this.scope, first, second, third, completion, (byte)2);
         case 3:
            return new BranchSuspendLambda(this.scope, first, second, third, completion, (byte)3);
         default: {
            BranchSuspendLambda lambda = new BranchSuspendLambda(first, second, third, completion, (byte)4);
            lambda.scope = p1;
            return lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      CoroutineScope receiver = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      switch(caseId) {
         // Every case builds a new instance per call, so one run never sees fields left by
         // another, and the value invokeSuspend returns is dropped.
         case 0:
            ((BranchSuspendLambda)create(receiver, completion)).invokeSuspend(unit);
            return unit;
         case 1:
            ((BranchSuspendLambda)create(receiver, completion)).invokeSuspend(unit);
            return unit;
         case 2:
            ((BranchSuspendLambda)create(receiver, completion)).invokeSuspend(unit);
            return unit;
         case 3:
            ((BranchSuspendLambda)create(receiver, completion)).invokeSuspend(unit);
            return unit;
         default:
            ((BranchSuspendLambda)create(receiver, completion)).invokeSuspend(unit);
            return unit;
      }
   }
   @Override
   public final Object invokeSuspend(Object result) {
      byte caseId = this.caseId;
      String trimmed = null;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      Object third = this.third;
      switch(caseId) {
         case 0: {
            ResultUtils.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.scope;
            GestureReceiver holder = (GestureReceiver)first;
            // Starts two independent child jobs on the receiver scope, one with the slider node
            // and one with the notifier, both sharing the same gesture receiver; launch returns at
            // once, so this body finishes while they run.
            ColorUtils.launch(scope, null, new SelectionGestureJob(holder, (SliderNode)second, null, (byte)0), 1);
            ColorUtils.launch(scope, null, new SelectionGestureJob(holder, (Notifier)third, null, (byte)11), 1);
            return unit;
         }
         case 1: {
            List list = (List)first;
            ResultUtils.throwOnFailure(result);
            int index = ((SelectionState)this.scope).currentIndex.getIntValue();
            // Acts only when the stored index lies inside the list and its element is a different
            // object from second, which is a reference check rather than equals. Example: with 3
            // items, index 3 or -1 does nothing, while index 1 holding a new object calls third
            // with it.
            if(index >= 0 && index < list.size() && (Earphones)second != list.get(index)) {
               ((Function1)third).invoke(list.get(index));
            }
            return unit;
         }
         case 2: {
            ResultUtils.throwOnFailure(result);
            // Null or blank text leaves all three states untouched. Example: "  abc " stores "abc"
            // in first, sets second to Earphones.Earphones and third to an empty list; "   " trims
            // to empty and changes nothing.
            String value = (String)((MutableState)this.scope).getValue();
            if(value != null) {
               String candidate = TextHelpers.trim(value).toString();
               if(candidate != null && candidate.length() > 0) {
                  trimmed = candidate;
               }
            }
            if(trimmed != null) {
               ((MutableState)first).setValue(trimmed);
               ((MutableState)second).setValue(Earphones.Earphones);
               ((MutableState)third).setValue(EmptyList.INSTANCE);
            }
            return unit;
         }
         case 3: {
            MutableState dialogState = (MutableState)third;
            MutableState previous = (MutableState)second;
            ToggleHolder handler = (ToggleHolder)first;
            ResultUtils.throwOnFailure(result);
            Boolean value = (Boolean)((TabItem)this.scope).visibleState.getValue();
            // On true, the dialog opens only when the handler is off and previous was false;
            // otherwise the handler is switched on. Example: a true that follows a false, with the
            // handler off, shows the dialog, and a later true run, with previous now true, enables
            // the handler. On false both the dialog and the handler are turned off.
            if(value) {
               if(!handler.isEnabled() && !(Boolean)previous.getValue()) {
                  dialogState.setValue(Boolean.TRUE);
               }
               else {
                  handler.setEnabled(Boolean.TRUE);
               }
            }
            else {
               Boolean off = Boolean.FALSE;
               dialogState.setValue(off);
               handler.setEnabled(off);
            }
            // Written last so that the next run compares against this run's value.
            previous.setValue(value);
            return unit;
         }
         default: {
            Animatable secondTarget = (Animatable)third;
            CoroutineScope scope = (CoroutineScope)this.scope;
            ResultUtils.throwOnFailure(result);
            boolean visible = (Boolean)((ReadableState)first).getValue();
            Animatable firstTarget = (Animatable)second;
            // Both animatables share one spring spec per run, built with 0.3 when visible and 0.15
            // when hidden, and each target gets its own launched job with a distinct job case.
            if(visible) {
               SpringSpec spec = CachedPainter.springSpec(1.0F, 0.3F);
               ColorUtils.launch(scope, null, new FloatAnimationJob(firstTarget, spec, null, (byte)0), 3);
               ColorUtils.launch(scope, null, new FloatAnimationJob(secondTarget, spec, null, (byte)1), 3);
            }
            else {
               SpringSpec spec = CachedPainter.springSpec(1.0F, 0.15F);
               ColorUtils.launch(scope, null, new FloatAnimationJob(firstTarget, spec, null, (byte)2), 3);
               ColorUtils.launch(scope, null, new FloatAnimationJob(secondTarget, spec, null, (byte)3), 3);
            }
            return unit;
         }
      }
   }
   /**
    * Leaves scope null; create assigns it right after construction for cases 0 and 4.
    */
   public BranchSuspendLambda(Object first, Object second, Object third, Continuation completion, byte caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
