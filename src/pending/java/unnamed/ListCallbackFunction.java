/*
 * A two-argument composable callback whose six fields must be set before invoke, with kind
 * deciding how they are cast. Kind 0 reads callback as a List, layoutSource as a Producer and
 * modifierSource as a ContentBlock, and renders through Border.renderItems. Other kinds read them
 * as an Action, a Context2 and a ModifierSpec, and call ChartSection.Content. A field holding the
 * wrong type for its kind throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ListCallbackFunction implements SuspendFunction2 {
    public int startIndex;
    public ArrayList items;
    public int count;
    public Object callback;
    public Object layoutSource;
    public Object modifierSource;
    public final byte kind;

    public ListCallbackFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                final int start = this.startIndex;
                final int total = this.count;
                final ArrayList itemList = this.items;
                final List list = (List) this.callback;
                final Producer producer = (Producer) this.layoutSource;
                final ContentBlock contentBlock = (ContentBlock) this.modifierSource;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // composer.O gets bit 0 of flags and whether the low two bits differ from 2; when
                // it returns false, R is called and no items are rendered.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The range passed begins at startIndex + 1, so startIndex 0 hands 1 to
                    // renderItems.
                    Border.renderItems(start + 1, total, itemList, list, producer, contentBlock, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            default:
                ArrayList itemList2 = this.items;
                final int start2 = this.startIndex;
                final Action action = (Action) this.callback;
                final Context2 context2 = (Context2) this.layoutSource;
                final ModifierSpec modifierSpec = (ModifierSpec) this.modifierSource;
                final int total2 = this.count;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing with 1 sets bit 0 before spreadBits. For example, count 4 becomes 5 and
                // count 5 stays 5.
                ChartSection.Content(itemList2, start2, action, context2, modifierSpec, composer2, ComposeVectorUtils.spreadBits(total2 | 1));
                return unit;
        }
    }
}
