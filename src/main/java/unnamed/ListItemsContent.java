package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Kind 0 renders a gesture operation's option selector and its sub items. Any other kind renders
 * the mode group section for the same key and actions. Kind 0 is in GestureOptionsContent.
 */
public final class ListItemsContent implements ChoiceAction {
    public GestureOperationKey operationKey;
    public DetailActions actions;
    public final byte kind;

    public ListItemsContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Object unit = zu2.a;
        switch (kind) {
            default:
                GestureOperationKey sectionKey = this.operationKey;
                DetailActions sectionActions = this.actions;
                // edgePair is cast but never used. Only the key, the actions and the composer
                // reach ModeGroupSection.
                EdgePair edgePair = (EdgePair) obj;
                ah0 sectionComposer = (ah0) obj2;
                int sectionChanged = ((Number) obj3).intValue();
                if (sectionComposer.shouldRun(1 & sectionChanged, (sectionChanged & 17) != 16)) {
                    NoiseControlUtils.ModeGroupSection(sectionKey, sectionActions, sectionComposer, 0);
                } else {
                    sectionComposer.skipRest();
                }
                return unit;
        }
    }
}
