/*
 * Serves three tasks chosen by kind, each reading its source, target and index fields, which must
 * be set to the matching types before invoke. Kind 1 prunes a node's tracked table, kind 2 copies
 * a window shifted by the scroll position, and every other kind measures a vertical scroll layout
 * and then copies. Every path returns VoidResult.INSTANCE.
 */
package unnamed;

import java.util.List;

/**
 * DispatchFunction5's kinds 1, 2 and the default, moved out: Compose internals (a tracked node's
 * table, a scroll offset node's layout) that the headphones' pages do not reach. They wait for their
 * callers.
 */
public final class NodeScrollDispatch implements Action {
    public Object source, target;
    public int index;

    public final byte kind;

    public NodeScrollDispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        switch (kind) {
            case 1: {
                TrackedNode node = (TrackedNode) this.source;
                int nodeKey = this.index;
                ObjectIntTable nodes = (ObjectIntTable) this.target;
                NodeEvent event = (NodeEvent) invokeArg;

                // Pruning runs only when the node still tracks this key and this table, and only
                // for a NodeDispatcher event; otherwise invoke does nothing.
                if (node.trackedKey == nodeKey && ValueEquality.isEqual(nodes, node.trackedTable) && event instanceof NodeDispatcher) {
                    long[] words = nodes.metadata;
                    // lastWord is the index of the last metadata word the loop visits; with 3
                    // words it is 1, so words 0 and 1 are scanned.
                    int lastWord = words.length - 2;

                    if (lastWord >= 0) {
                        int wordIndex = 0;

                        // Each metadata byte below 0x80 marks an occupied slot.
                        while (true) {
                            long word = words[wordIndex];

                            // A word that fails this bit test is skipped without visiting its
                            // slots.
                            if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                // For every word before lastWord the shift yields 0, so 8 slots
                                // are checked; on lastWord it yields 1, so only 7 are checked, and
                                // the break below then ends the scan.
                                int slotsInWord = (~(wordIndex - lastWord)) >>> 31;
                                slotsInWord = 8 - slotsInWord;

                                for (int slot = 0; slot < slotsInWord; ++slot) {
                                    if ((word & 255L) < 128L) {
                                        // Each word holds 8 one-byte slots, so slot 2 of word 1 is
                                        // entry index 10.
                                        int index = slot + (wordIndex << 3);
                                        Object key = nodes.keys[index];
                                        boolean differentValue = false;

                                        // Entries whose value equals nodeKey are kept; every other
                                        // entry is removed from the dispatcher's mapping and from
                                        // the table.
                                        if (nodes.values[index] != nodeKey) {
                                            differentValue = true;
                                        }

                                        if (differentValue) {
                                            NodeDispatcher dispatcher = (NodeDispatcher) event;

                                            OpenHashMap nodeMapping = dispatcher.nodeMapping;
                                            ValueUtils.removeMapping(nodeMapping, key, node);

                                            if (key instanceof ModifierElement) {
                                                ModifierElement modifier = (ModifierElement) key;
                                                // The modifier is removed from modifierNodes only
                                                // when no mapping for it remains after this node's
                                                // mapping was removed.
                                                if (!nodeMapping.contains(modifier)) {
                                                    ValueUtils.removeModifier(dispatcher.modifierNodes, modifier);
                                                }

                                                OpenHashMap mapContainingAttachedNode = node.attachedMapping;
                                                if (mapContainingAttachedNode != null) {
                                                    mapContainingAttachedNode.remove(key);
                                                }
                                            }
                                        }

                                        if (differentValue) {
                                            nodes.removeAt(index);
                                        }
                                    }

                                    // Shifting moves the next slot's byte into the low 8 bits for
                                    // the check above.
                                    word >>= 8;
                                }

                                if (slotsInWord != 8) {
                                    break;
                                }
                            }

                            if (wordIndex == lastWord) {
                                break;
                            } else {
                                ++wordIndex;
                            }
                        }
                    }
                }

                break;
            }

            case 2: {
                ScrollOffsetNode parent = (ScrollOffsetNode) this.source;
                int offset = this.index;
                ArrayWindow destination = (ArrayWindow) this.target;
                ArrayCopier writer = (ArrayCopier) invokeArg;

                // The position is clamped to at least 0 and at most offset, then negated. Example:
                // a position of 30 with an offset of 20 gives -20, placed on the start side unless
                // reversed, in which case it goes on the end side.
                int itemsInWriter = parent.scroll.position.current();
                if (itemsInWriter < 0) {
                    itemsInWriter = 0;
                }
                int adjusted = itemsInWriter <= offset ? itemsInWriter : offset;

                adjusted = -adjusted;
                int startOffset = parent.reversed ? 0 : adjusted;
                int endOffset = !parent.reversed ? 0 : adjusted;

                // active is set only for the duration of the copy.
                writer.active = true;
                ArrayCopier.copyWithOffsets(writer, destination, startOffset, endOffset);
                writer.active = false;
                break;
            }

            default: {
                VerticalScrollHost host = (VerticalScrollHost) this.source;
                ArrayWindow slice = (ArrayWindow) this.target;
                int adapter = this.index;
                ArrayCopier reusable = (ArrayCopier) invokeArg;

                LayoutAxis orientation = LayoutAxis.Vertical;
                int sizePx = host.sizePx;
                ArrayCopier wrap = reusable;
                ScrollLayout layout = host.layout;
                ScrollTracker totalScrollState = host.scroll;
                ClipRangeMapper clipRange = (ClipRangeMapper) host.range.get();
                ArrayWindow pass = slice;

                // The bounds are computed from the reusable copier, the size, the scroll state,
                // the current clip range value (or null) and the window's constraint, then the
                // layout is measured vertically with them.
                Bounds constraints = ValueUtils.computeBounds(wrap, sizePx, totalScrollState, clipRange != null ? clipRange.value : null, false, pass.constraint);
                layout.measure(orientation, constraints, adapter, pass.extent);

                // The index field's value is used as the measure argument above, and the local is
                // then reused for the y offset: the layout's position, negated and rounded to the
                // nearest int.
                adapter = Math.round(-layout.position.current());
                ArrayCopier.copyAt(wrap, pass, 0, adapter);
                break;
            }
        }

        return VoidResult.INSTANCE;
    }
}
