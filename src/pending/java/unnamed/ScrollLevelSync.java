package unnamed;

import java.util.List;

/**
 * Kinds 0 and 2 of PopupActivityCoroutine (a scroll level and a list size kept in a state), which
 * the popup does not reach; kind 1 stays in PopupActivityCoroutine.
 */
public final class ScrollLevelSync extends dk2 implements eg0 {

   public final byte caseId;
   public final int value;

   public final Object owner;

   public final Object state;

   public ScrollLevelSync(final int place, final Object scope, final ap1 level, final ov continuation, final byte caseId) {
      super(2, continuation);
      this.caseId = caseId;
      value = place;
      owner = scope;
      state = level;
   }

   @Override
   public final ov create(final Object obj, final ov continuation) {
      return switch (this.caseId) {
         case 0 -> new ScrollLevelSync(value, (AnimationController) owner, (ap1) state, continuation, (byte) 0);
         default -> new ScrollLevelSync(value, (di2) owner, (ap1) state, continuation, (byte) 2);
      };
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      zu2 unit = zu2.a;
      ((ScrollLevelSync) create(scope, (ov) continuation)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object object) {
      return switch (this.caseId) {
         case 0 -> {
            xw coroutineSingletons = xw.COROUTINE_SUSPENDED;
            qc1.L(object);
            ap1 levelState = (ap1) state;
            mi2 local = AppLocals.local;
            // A new scroll job starts only when the stored level really changes.
            if (levelState.g() != value) {
               levelState.h(value);
               AnimationController animationController = (AnimationController) owner;
               ng.K(animationController.scope, null, new ScrollJob(animationController, value, null), 3);
            }
            yield zu2.a;
         }
         default -> {
            xw coroutineSingletons = xw.COROUTINE_SUSPENDED;
            qc1.L(object);
            // Only a positive value resets state to the current list size; zero or less leaves it
            // unchanged.
            if (value > 0) {
               ((ap1) state).h(((List) ((di2) owner).getValue()).size());
            }
            yield zu2.a;
         }
      };
   }
}
