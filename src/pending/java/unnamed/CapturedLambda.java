/*
 * Two-argument callback whose behavior is picked by $id, with up to five captured values and a
 * changedBits int. Case 0 forwards the five captures to ComposeHelpers.AnimatedTarget, with
 * changedBits passed through spreadBits after setting bit 0. Every other id builds segmented
 * buttons. Their title comes from changedBits used as a string resource id, and the selected index
 * is the position of second in the list held in first. A selection callback capturing that list
 * and the two actions is cached in the composer and rebuilt when any of them changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class CapturedLambda implements eg0 {
    public final byte $id;
    public int changedBits;
    public Object first;
    public Object fourth;
    public Object fifth;
    public Object second;
    public Object third;

    public CapturedLambda(byte b) {
        this.$id = b;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                ah0 composer = (ah0) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.AnimatedTarget((at2) this.first, (ys2) this.second, this.third, this.fourth, (UiEventListener) this.fifth, composer, ComposeVectorUtils.spreadBits(this.changedBits | 1));
                return zu2.a;
            default:
                // In this case changedBits holds a string resource id rather than flag bits.
                int i10 = this.changedBits;
                i90 enumValueList = (i90) ((h90) this.first);
                VisibilityLevel visibilityLevel = (VisibilityLevel) this.second;
                List list = (List) this.third;
                ag0 action = (ag0) this.fourth;
                ag0 action2 = (ag0) this.fifth;
                ah0 composer2 = (ah0) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0, and whether bits 0 and 1 of the second argument differ from 2, go to
                // composer2.O. On false, only composer2.R runs.
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    String stringResource = ComposeVectorUtils.stringResource(i10, composer2);
                    int indexOf = enumValueList.indexOf(visibilityLevel);
                    // The single | makes every h and f call run, even when an earlier one returns
                    // true.
                    boolean changed = composer2.h(enumValueList) | composer2.f(action) | composer2.f(action2);
                    Object onSelect = composer2.L();
                    // Create the selection callback only when its inputs changed or nothing is remembered yet
                    if (changed || onSelect == ys.a) {
                        ForEachAction forEachAction = new ForEachAction((byte) 24);
                        onSelect = forEachAction;
                        forEachAction.second = enumValueList;
                        forEachAction.first = action;
                        forEachAction.third = action2;
                        VarHandle.storeStoreFence();
                        composer2.h0(onSelect);
                    }
                    ComposeHelpers.SegmentedButtons(list, indexOf, stringResource, null, null, null, null, null, null, false, false, false, (ag0) onSelect, composer2, 0, 0, 65528);
                } else {
                    composer2.R();
                }
                return zu2.a;
        }
    }
}
