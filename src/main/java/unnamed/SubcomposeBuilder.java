/*
 * A composable body that reads its fields into locals and then asks the composer whether to run.
 * When it runs, it copies the captured state holders, actions and frame time into a fresh
 * ItemState. It wraps that ItemState as a composable lambda and passes it to
 * ComposeHelpers2.subcompose, together with the entries list, the item list and the content
 * producer. The item count comes from the size of the list held in countState, read anew on every
 * run. When the composer says not to run, the body skips to the end of its group instead. All
 * fields must be set before invoke is called.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class SubcomposeBuilder implements SuspendFunction2 {
    public ArrayList entries;
    public List itemList;
    public Producer contentState;
    public MutableStateHolder countState;
    public MutableStateHolder keyState;
    public DetailActions holder;
    public long frameTime;
    public MutableStateHolder alphaState;
    public Action alphaAction;
    public MutableStateHolder offsetState;
    public Action offsetAction;
    public MutableStateHolder sizeState;
    public Action sizeAction;
    public MutableStateHolder scaleState;
    public Action scaleAction;
    public MutableStateHolder rotationState;
    public Action rotationAction;
    public Action pivotAction;
    public MutableStateHolder pivotState;
    public Action colorAction;
    public MutableStateHolder colorState;
    public Action clipAction;
    public MutableStateHolder clipState;
    public Action paddingAction;
    public MutableStateHolder paddingState;

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ArrayList arrayList = this.entries;
        List list = this.itemList;
        Producer producer = this.contentState;
        MutableStateHolder mutableStateHolder = this.countState;
        MutableStateHolder mutableStateHolder2 = this.keyState;
        DetailActions detailActions = this.holder;
        long j = this.frameTime;
        MutableStateHolder mutableStateHolder3 = this.alphaState;
        Action action = this.alphaAction;
        MutableStateHolder mutableStateHolder4 = this.offsetState;
        Action action2 = this.offsetAction;
        MutableStateHolder mutableStateHolder5 = this.sizeState;
        Action action3 = this.sizeAction;
        MutableStateHolder mutableStateHolder6 = this.scaleState;
        Action action4 = this.scaleAction;
        MutableStateHolder mutableStateHolder7 = this.rotationState;
        Action action5 = this.rotationAction;
        Action action6 = this.pivotAction;
        MutableStateHolder mutableStateHolder8 = this.pivotState;
        Action action7 = this.colorAction;
        MutableStateHolder mutableStateHolder9 = this.colorState;
        Action action8 = this.clipAction;
        MutableStateHolder mutableStateHolder10 = this.clipState;
        Action action9 = this.paddingAction;
        MutableStateHolder mutableStateHolder11 = this.paddingState;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute receives bit 0 of the flags and whether bits 0 and 1 differ from the
        // pattern 2. For example, flags 2 pass 0 and false, and flags 3 pass 1 and true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // countState is read on every run, so the subcomposed range follows the current size
            // of its list; the same holder is also handed to ItemState.
            int size = ((List) mutableStateHolder.getValue()).size();
            // The entries, the item list and the producer are not stored in ItemState; they go
            // straight to subcompose.
            ItemState itemState = new ItemState();
            itemState.keyState = mutableStateHolder2;
            itemState.holder = detailActions;
            itemState.countState = mutableStateHolder;
            itemState.frameTime = j;
            itemState.alphaState = mutableStateHolder3;
            itemState.alphaAction = action;
            itemState.offsetState = mutableStateHolder4;
            itemState.offsetAction = action2;
            itemState.sizeState = mutableStateHolder5;
            itemState.sizeAction = action3;
            itemState.scaleState = mutableStateHolder6;
            itemState.scaleAction = action4;
            itemState.rotationState = mutableStateHolder7;
            itemState.rotationAction = action5;
            itemState.pivotAction = action6;
            itemState.pivotState = mutableStateHolder8;
            itemState.colorAction = action7;
            itemState.colorState = mutableStateHolder9;
            itemState.clipAction = action8;
            itemState.clipState = mutableStateHolder10;
            itemState.paddingAction = action9;
            itemState.paddingState = mutableStateHolder11;
            // Orders the stores into ItemState before the stores that publish it inside the
            // lambda, so another thread does not see a partly filled capture.
            VarHandle.storeStoreFence();
            // Subcomposes indices 0 up to size, with the ItemState lambda bound to this composer.
            ComposeHelpers2.subcompose(0, size, arrayList, list, producer, ColorUtils.composableLambda(140198192, itemState, composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
