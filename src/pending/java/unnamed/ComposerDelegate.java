/*
 * Forwards composition work such as compose, recompose, resolve, invalidate, registration and
 * release to composer.impl. It keeps its own key, skip and restart flags, a lazily created set of
 * observer sets and an ObjectArraySet of registered composers. registerComposer adds to that set.
 * unregisterComposer and clearComposers first remove the affected compositions from every observer
 * set and then drop the composers. Depth changes go straight to the shared composer's counter.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ComposerDelegate extends ComposerBase {
    /**
     * Null until the first addObserverSet; compositions are removed from each of its member sets
     * when their composer leaves.
     */
    public HashSet observers;
    /**
     * Composers added by registerComposer; it must be non-null before registerComposer,
     * unregisterComposer or clearComposers runs, because none of them checks it.
     */
    public ObjectArraySet slotTable;
    /**
     * Its current value is what getCompositionLocals returns.
     */
    public BooleanState stateHolder;
    public Composer composer;
    public long key;
    public boolean shouldSkip;
    public boolean restartable;

    @Override
    public final void compose(Recorder composition, SuspendFunction2 content) {
        composer.impl.compose(composition, content);
    }

    @Override
    public final ObjectArraySet composeInto(Recorder parent, SlotTable composition, SuspendFunction2 content) {
        return composer.impl.composeInto(parent, composition, content);
    }

    @Override
    public final void decrementDepth() {
        composer.depth--;
    }

    @Override
    public final boolean isCollecting() {
        return composer.impl.isCollecting();
    }

    @Override
    public final boolean isSkipping() {
        return shouldSkip;
    }

    @Override
    public final boolean isRestartable() {
        return restartable;
    }

    @Override
    public final long getKey() {
        return key;
    }

    @Override
    public final LocalMap getLocalMap() {
        return composer.localMap;
    }

    @Override
    public final CompositionLocal getCompositionLocals() {
        return (CompositionLocal) stateHolder.getValue();
    }

    @Override
    public final Context3 getContext() {
        return composer.impl.getContext();
    }

    @Override
    public final boolean isRecording() {
        return composer.impl.isRecording();
    }

    /**
     * Registers the composer's localMap first and then the given recorder, both with the same
     * impl.
     */
    @Override
    public final void registerComposition(Recorder mapModifier) {
        Composer c = composer;
        ComposerBase impl = c.impl;
        impl.registerComposition(c.localMap);
        impl.registerComposition(mapModifier);
    }

    @Override
    public final RecordState resolve(ResolvedRecord keyInfo) {
        return composer.impl.resolve(keyInfo);
    }

    @Override
    public final ObjectArraySet recompose(Recorder parent, SlotTable composition, ObjectArraySet invalidations) {
        return composer.impl.recompose(parent, composition, invalidations);
    }

    /**
     * Creates the observer set on first use; the unregister and clear paths treat a still-null set
     * as having no observers.
     */
    @Override
    public final void addObserverSet(Set changes) {
        HashSet set = observers;
        if (set == null) {
            set = new HashSet();
            observers = set;
        }
        set.add(changes);
    }

    @Override
    public final void registerComposer(Composer composition) {
        slotTable.add(composition);
    }

    @Override
    public final void release(Disposable applier) {
        composer.impl.release(applier);
    }

    @Override
    public final void unregisterComposition(Recorder composition) {
        this.composer.impl.unregisterComposition(composition);
    }

    @Override
    public final Slot dispatch(ActionDispatcher dispatcher) {
        return this.composer.impl.dispatch(dispatcher);
    }

    @Override
    public final void incrementDepth() {
        this.composer.depth++;
    }

    /**
     * Every observer set drops the leaving composer's composition before the composer itself is
     * removed from slotTable.
     */
    @Override
    public final void unregisterComposer(Composer composition) {
        HashSet set = observers;
        if (set != null) {
            for (Set next : (HashSet<Set>) set) {
                next.remove(composition.getComposition());
            }
        }
        if (composition != null) {
            slotTable.remove(composition);
        }
    }

    @Override
    public final void invalidate(Recorder composition) {
        this.composer.impl.invalidate(composition);
    }

    /**
     * Removes each registered composer's composition from every observer set, then empties
     * slotTable; with no observers only the clear happens, and an empty slotTable is left alone.
     */
    public final void clearComposers() {
        ObjectArraySet arraySet = slotTable;
        if (arraySet.isNotEmpty()) {
            HashSet set = observers;
            if (set != null) {
                Object[] objArr = arraySet.elements;
                long[] array = arraySet.metadata;
                // length is the index of the last metadata word scanned; e.g. 3 words give groups
                // 0 and 1.
                int length = array.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = array[i];
                        // Each metadata byte below 0x80 marks an occupied slot in this group of eight.
                        if ((~j << 7 & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // Eight slots per group except the last. For i < length, ~(i - length)
                            // is non-negative, the shift gives 0 and i2 is 8. At i == length it is
                            // -1, the shift gives 1 and i2 is 7, and the loop stops after that
                            // group.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A low byte under 128 marks slot i3 as occupied; its element sits
                                // at (i << 3) + i3, e.g. group 1 slot 2 is element 10.
                                if ((j & 255) < 128) {
                                    Composer composer = (Composer) objArr[(i << 3) + i3];
                                    for (Set set2 : (HashSet<Set>) set) {
                                        set2.remove(composer.getComposition());
                                    }
                                }
                                // Moves the next slot's metadata byte into the low position.
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
            arraySet.clear();
        }
    }
}
