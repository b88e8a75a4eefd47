package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Composable content that renders one entry per option in items. Kind 0 renders plain items, and
 * every other kind renders them inside the row scope passed as the first argument.
 */
public final class OptionsListContent implements ChoiceAction {
    public List options;
    public Earphones selected;
    public Action onSelect;
    public final byte kind;

    public OptionsListContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Object unit = zu2.a;
        EmptyMarker empty = ComposerEmpty.marker;
        switch (kind) {
            case 0: {
                Iterable options = this.options;
                Earphones selected = this.selected;
                Action block = this.onSelect;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                // Bit 0 and the 0x11 mask of the changed flags decide whether O lets the list
                // render. When it refuses, R is called instead.
                if (currentComposer.O(flags & 1, (flags & 0x11) != 16)) {
                    for (Earphones item : (Iterable<Earphones>) options) {
                        boolean isSelected = selected == item;
                        // Uses | rather than || so that f and d are both called for every item.
                        // Keep both calls even when the first already reports a change.
                        boolean invalid = currentComposer.f(block) | currentComposer.d(item.ordinal());
                        Object onClick = currentComposer.L();
                        // A click task is built only when block or the item's ordinal changed, or
                        // when L returned the empty marker. Otherwise the object that L returns is
                        // reused as is.
                        if (invalid || onClick == empty) {
                            InvokeBlockTask task = new InvokeBlockTask((byte) 0);
                            onClick = task;
                            task.action = block;
                            task.argument = item;
                            // Publishes the task's fields before h0 stores the task.
                            VarHandle.storeStoreFence();
                            currentComposer.h0(onClick);
                        }
                        NavigationItems.navigationBarBadge(isSelected, (Producer) onClick, item.icon,
                                item.label(currentComposer), null, false, currentComposer, 0);
                    }
                } else {
                    currentComposer.R();
                }
                return unit;
            }
            default: {
                Iterable options = this.options;
                Earphones selected = this.selected;
                Action block = this.onSelect;
                RowScope row = (RowScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                // When bits 1–2 (mask 6) are clear, the row's state is folded in: 4 if f(row)
                // reports a change, else 2. For example, flags 1 with a changed row gives dirty 5.
                int dirty = (flags & 6) == 0 ? flags | (currentComposer.f(row) ? 4 : 2) : flags;
                if (currentComposer.O(dirty & 1, (dirty & 0x13) != 18)) {
                    for (Earphones item : (Iterable<Earphones>) options) {
                        boolean isSelected = selected == item;
                        boolean invalid = currentComposer.f(block) | currentComposer.d(item.ordinal());
                        Object onClick = currentComposer.L();
                        if (invalid || onClick == empty) {
                            // The row variant builds kind 2 tasks, while the plain variant builds
                            // kind 0 tasks.
                            InvokeBlockTask task = new InvokeBlockTask((byte) 2);
                            onClick = task;
                            task.action = block;
                            task.argument = item;
                            VarHandle.storeStoreFence();
                            currentComposer.h0(onClick);
                        }
                        // Only bits 1–3 of dirty (mask 0xe) are passed on to the renderer.
                        NavigationItems.navigationItemLayout(row, isSelected, (Producer) onClick, item.icon,
                                item.label(currentComposer), null, false, currentComposer, dirty & 0xe);
                    }
                } else {
                    currentComposer.R();
                }
                return unit;
            }
        }
    }
}
