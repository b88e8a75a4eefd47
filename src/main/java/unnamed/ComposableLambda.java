/*
 * Adapts a bundle of ten state holders, nine content actions and a body to the BiAction interface,
 * so that each call forwards all of them to LayoutUtils.MainScreen. The kind byte is fixed at
 * construction and picks one of three call paths. Kind 0 and the default path pass a preset
 * changed mask built by ComposeVectorUtils.spreadBits. Kind 1 first asks the composer whether it
 * may skip. The full-argument constructor always yields kind 2, which lands in the default path,
 * and every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements BiAction {
   /**
    * Selects the branch in invoke. 0 and 1 have their own cases; any other value, including the 2
    * set by the full constructor, takes the default branch.
    */
   public final byte kind;
   public MutableStateHolder slot0State;
   public Action slot0Content;
   public MutableStateHolder slot1State;
   public Action slot1Content;
   public MutableStateHolder slot2State;
   public Action slot2Content;
   public MutableStateHolder slot3State;
   public Action slot3Content;
   public MutableStateHolder slot4State;
   public Action slot4Content;
   public MutableStateHolder slot5State;
   public Action slot5Content;
   public MutableStateHolder slot6State;
   public Action slot6Content;
   public MutableStateHolder slot7State;
   public Action slot7Content;
   public MutableStateHolder slot8State;
   public Action slot8Content;
   public MutableStateHolder slot9State;
   public Producer body;

   /**
    * Leaves every slot and body null, so the public fields have to be assigned before invoke,
    * which passes them to MainScreen as they stand.
    */
   public ComposableLambda(byte kind) {
      this.kind = kind;
   }

   public ComposableLambda(
      MutableStateHolder slot0State,
      Action slot0Content,
      MutableStateHolder slot1State,
      Action slot1Content,
      MutableStateHolder slot2State,
      Action slot2Content,
      MutableStateHolder slot3State,
      Action slot3Content,
      MutableStateHolder slot4State,
      Action slot4Content,
      MutableStateHolder slot5State,
      Action slot5Content,
      MutableStateHolder slot6State,
      Action slot6Content,
      MutableStateHolder slot7State,
      Action slot7Content,
      MutableStateHolder slot8State,
      Action slot8Content,
      MutableStateHolder slot9State,
      Producer body,
      int flags
   ) {
      // Hard-codes kind 2, so instances built here always run the default branch of invoke.
      this.kind = 2;
      this.slot0State = slot0State;
      this.slot0Content = slot0Content;
      this.slot1State = slot1State;
      this.slot1Content = slot1Content;
      this.slot2State = slot2State;
      this.slot2Content = slot2Content;
      this.slot3State = slot3State;
      this.slot3Content = slot3Content;
      this.slot4State = slot4State;
      this.slot4Content = slot4Content;
      this.slot5State = slot5State;
      this.slot5Content = slot5Content;
      this.slot6State = slot6State;
      this.slot6Content = slot6Content;
      this.slot7State = slot7State;
      this.slot7Content = slot7Content;
      this.slot8State = slot8State;
      this.slot8Content = slot8Content;
      this.slot9State = slot9State;
      this.body = body;
   }

   @Override
   public final Object invoke(Object arg, Object changed) {
      // Copies every field into a local at entry, so the MainScreen call uses the values as they
      // were when invoke began.
      byte kind = this.kind;
      MutableStateHolder slot0State = this.slot0State;
      Action slot0Content = this.slot0Content;
      MutableStateHolder slot1State = this.slot1State;
      Action slot1Content = this.slot1Content;
      MutableStateHolder slot2State = this.slot2State;
      Action slot2Content = this.slot2Content;
      MutableStateHolder slot3State = this.slot3State;
      Action slot3Content = this.slot3Content;
      MutableStateHolder slot4State = this.slot4State;
      Action slot4Content = this.slot4Content;
      MutableStateHolder slot5State = this.slot5State;
      Action slot5Content = this.slot5Content;
      MutableStateHolder slot6State = this.slot6State;
      Action slot6Content = this.slot6Content;
      MutableStateHolder slot7State = this.slot7State;
      Action slot7Content = this.slot7Content;
      MutableStateHolder slot8State = this.slot8State;
      Action slot8Content = this.slot8Content;
      MutableStateHolder slot9State = this.slot9State;
      Producer body = this.body;
      Unit result = Unit.INSTANCE;
      switch (kind) {
         // Ignores changed and only casts arg to Composer.
         case 0:
            // Slot order must match the parameter order of MainScreen exactly. All arguments have
            // the same types, so a swap still compiles.
            LayoutUtils.MainScreen(
               slot0State,
               slot0Content,
               slot1State,
               slot1Content,
               slot2State,
               slot2Content,
               slot3State,
               slot3Content,
               slot4State,
               slot4Content,
               slot5State,
               slot5Content,
               slot6State,
               slot6Content,
               slot7State,
               slot7Content,
               slot8State,
               slot8Content,
               slot9State,
               body,
               (Composer) arg,
               ComposeVectorUtils.spreadBits(102261127)
            );
            return result;
         case 1: {
            Composer composer = (Composer) arg;
            int bits = (Integer) changed;
            // shouldRun gets bit 0 of the mask and whether the low two bits differ from 2. Bits 2
            // give (0, false), bits 3 give (1, true) and bits 0 give (0, true).
            if (composer.shouldRun(bits & 1, (bits & 3) != 2)) {
               // Passes 0 as the mask, unlike the other two paths, which build theirs with
               // spreadBits.
               LayoutUtils.MainScreen(
                  slot0State,
                  slot0Content,
                  slot1State,
                  slot1Content,
                  slot2State,
                  slot2Content,
                  slot3State,
                  slot3Content,
                  slot4State,
                  slot4Content,
                  slot5State,
                  slot5Content,
                  slot6State,
                  slot6Content,
                  slot7State,
                  slot7Content,
                  slot8State,
                  slot8Content,
                  slot9State,
                  body,
                  composer,
                  0
               );
            } else {
               // When shouldRun says no, MainScreen is not called and the composer is told to skip
               // instead.
               composer.skipRest();
            }

            return result;
         }
         default:
            // Same as case 0 except that the mask comes from spreadBits(1); changed is unused here
            // as well.
            LayoutUtils.MainScreen(
               slot0State,
               slot0Content,
               slot1State,
               slot1Content,
               slot2State,
               slot2Content,
               slot3State,
               slot3Content,
               slot4State,
               slot4Content,
               slot5State,
               slot5Content,
               slot6State,
               slot6Content,
               slot7State,
               slot7Content,
               slot8State,
               slot8Content,
               slot9State,
               body,
               (Composer) arg,
               ComposeVectorUtils.spreadBits(1)
            );
            return result;
      }
   }
}
