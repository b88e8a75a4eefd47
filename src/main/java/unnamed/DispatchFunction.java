/*
 * Packs many unrelated two-argument operations into one class and picks one by the byte kind fixed
 * at construction. invoke switches on kind, casts both arguments to the types that branch expects,
 * and returns either Unit or a computed value. The branches cover composer skip checks,
 * layout-node updates, coroutine-context merging and folding, small list or map results, and
 * forwarding to GenerationRuntime's log calls. Callers must pair each kind with arguments of
 * matching types, because a mismatch surfaces as a ClassCastException from the casts.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import dev.ixderen.hook.reload.GenerationRuntime;

import java.util.Map;

public final class DispatchFunction implements SuspendFunction2, NodeSetter {
    /**
     * Being final, kind stays fixed for the object's lifetime, so one instance always performs the
     * same operation.
     */
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0 through 7 run the same check. The low bit of the Integer flag word, and
            // whether its low two bits differ from 2, are passed to shouldExecute; when that
            // returns false, the composer skips to the end of the current group. For example,
            // flags 2 give arguments 0 and false, while flags 3 give 1 and true.
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Kinds 8 and 10 hand the second argument to a LayoutNode setter and return Unit.
            case 8:
                ((LayoutNode) obj).setModifier((Modifier) obj2);
                return unit;
            // Kind 9 stores the ReadScope as the node's composition-local map. It then reads
            // density, layout direction and size spec from that scope into the node before
            // revisiting the node chain.
            case 9:
                Object defaultsHolder = obj;
                ReadScope scope = (ReadScope) obj2;
                LayoutNode localNode = (LayoutNode) defaultsHolder;
                localNode.compositionLocalMap = (CompositionLocalMap) scope;
                NodeChain chain = localNode.nodeChain;

                CompositionLocal density = ComposeLocals.density;
                LocalValueMap scopeDensity = (LocalValueMap) scope;
                // getClass only forces a NullPointerException when the scope is null, before any
                // value is read from it.
                scopeDensity.getClass();

                Object value = BlendModeFormatter.read(scopeDensity, density);
                localNode.setDensity((DensityScope) value);

                CompositionLocal direction = ComposeLocals.layoutDirection;
                LocalValueMap scopeDirection = (LocalValueMap) scope;

                Object newDirection2 = BlendModeFormatter.read(scopeDirection, direction);
                LayoutDirection newDirection = (LayoutDirection) newDirection2;

                // Density was set unconditionally, but the direction is compared first. On a
                // change, the node requests a remeasure and invalidation goes upward, through the
                // parent if there is one and otherwise through the owner cast to AndroidOwner. If
                // the node has neither, only the node's layout and its chain links are reset.
                if (localNode.layoutDirection != newDirection) {
                    localNode.layoutDirection = newDirection;
                    localNode.requestRemeasure();
                    LayoutNode parentNode = localNode.getParent();
                    if (parentNode != null) {
                        parentNode.markLayoutInvalid();
                    } else {
                        Owner owner = localNode.owner;
                        if (owner != null) {
                            ((AndroidOwner) owner).invalidate();
                        }
                    }
                    localNode.resetLayout();
                    for (NodeLink nodeLink = chain.head; nodeLink != null; nodeLink = nodeLink.next) {
                        nodeLink.invalidate();
                    }
                }

                // scopeDirection is the same scope cast again. The size spec read here is applied
                // whether or not the direction changed.
                Object value2 = BlendModeFormatter.read(scopeDirection, ComposeLocals.sizeSpec);
                SizeSpec sizeSpec = (SizeSpec) value2;

                localNode.setSizeSpec(sizeSpec);

                // Visit every node in the chain whose kind set has bit 0x8000, unfolding delegates.
                NodeLink head = chain.head;
                // When the head's aggregateChildKindSet lacks the bit, the whole walk is skipped
                // after this single test.
                if ((head.aggregateChildKindSet & 32768) != 0) {
                    for (NodeLink link = head; link != null; link = link.next) {
                        if ((link.kindSet & 32768) != 0) {
                            NodeLink child = link;
                            MutableVector stack = null;

                            // This is a depth-first walk from the matching link: child is the node
                            // being handled, and stack holds the siblings still to visit. The
                            // stack is created only when some node has two or more matching
                            // children.
                            while (child != null) {
                                // A DelegatingNode is not descended into. Its delegate is passed
                                // to NodeAttacher.attach when already attached, otherwise it is
                                // flagged with needsUpdate, and the walk then moves to the next
                                // stacked node.
                                if (child instanceof DelegatingNode) {
                                    NodeLink delegated = child.delegate;

                                    if (delegated.isAttached) {
                                        NodeAttacher.attach(delegated);
                                    } else {
                                        delegated.needsUpdate = true;
                                    }
                                } else if ((child.kindSet & 32768) != 0 && child instanceof MultiChildNode) {
                                    // Counts the children carrying the bit. With exactly one, the
                                    // walk descends into it without touching the stack. With two
                                    // or more, the first is moved from child onto the stack and
                                    // every later match is pushed as well. With none, child is
                                    // simply replaced by the next popped node.
                                    NodeLink childLink = ((MultiChildNode) child).children;
                                    int childCount = 0;

                                    while (childLink != null) {
                                        if ((childLink.kindSet & 32768) != 0) {
                                            childCount++;
                                            if (childCount == 1) {
                                                child = childLink;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new NodeLink[16]);
                                                }
                                                // child is non-null only at the second match, while
                                                // it still holds the first match; pushing it then
                                                // and clearing it keeps the first child from being
                                                // lost or pushed twice.
                                                if (child != null) {
                                                    stack.add(child);
                                                    child = null;
                                                }
                                                stack.add(childLink);
                                            }
                                        }
                                        childLink = childLink.next;
                                    }

                                    if (childCount == 1) {
                                        continue;
                                    }
                                }
                                // The inner loop ends once the node taken here is null.
                                child = BlendModeFormatter.pop(stack);
                            }
                        }

                        // The forward scan stops at the first link whose aggregate kind set lacks
                        // the bit.
                        if ((link.aggregateChildKindSet & 32768) == 0) {
                            break;
                        }
                    }
                }

                return unit;
            case 10:
                ((LayoutNode) obj).setAlignment((AlignmentHolder) obj2);
                return unit;
            // Kind 11 only null-checks both arguments through getClass and returns Unit.
            case 11:
                Object holder = obj;
                ((Integer) obj2).getClass();
                ((LayoutNode) holder).getClass();
                return unit;
            // Kind 12 removes any entry with the element's key. If nothing remains, it returns the
            // element alone; otherwise it appends the element and moves any
            // ContinuationInterceptor to the last position. For example, a context holding only an
            // interceptor gives CombinedContext(element, interceptor).
            case 12:
                final CoroutineContext context0 = (CoroutineContext) obj;
                final CoroutineContext.Element element0 = (CoroutineContext.Element) obj2;

                CoroutineContext context = context0.minusKey(element0.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (context == empty) {
                    return element0;
                }
                CoroutineContext.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(key);
                if (interceptor == null) {
                    return new CombinedContext(context, element0);
                }
                CoroutineContext contextWithoutInterceptor = context.minusKey(key);
                if (contextWithoutInterceptor == empty) {
                    return new CombinedContext(element0, interceptor);
                }
                return new CombinedContext(new CombinedContext(contextWithoutInterceptor, element0), interceptor);
            // Kinds 13 and 14 are identical: each returns the context plus the element through
            // CoroutineContext.plus.
            case 13:
                final CoroutineContext context1 = (CoroutineContext) obj;
                final CoroutineContext.Element element1 = (CoroutineContext.Element) obj2;
                return context1.plus(element1);
            case 14:
                final CoroutineContext context2 = (CoroutineContext) obj;
                final CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                return context2.plus(element2);
            // Kind 15 passes the Boolean accumulator through unchanged and ignores the element.
            case 15:
                boolean boolValue = ((Boolean) obj).booleanValue();
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                return Boolean.valueOf(boolValue);
            // Kind 16 returns a three-item list: currentPage, currentPageOffsetFraction after
            // coerceInFloat with bounds -0.5 and 0.5, and pageCount(). The first argument is only
            // cast.
            case 16:
                final Condition eventOrState = (Condition) obj;
                final ListItem state = (ListItem) obj2;
                Object value3 = state.currentPage;
                Object value4 = ComposeHelpers.coerceInFloat(state.currentPageOffsetFraction, -0.5f, 0.5f);

                return NodeUtils.asList(new Object[] {value3, value4, state.pageCount()});
            case 17:
                DrawHelpers drawHelpers = (DrawHelpers) obj;
                ((Action) obj2).invoke(drawHelpers);
                return unit;
            case 18:
                return Boolean.valueOf(ValueEquality.areEqual(obj, obj2));
            // Kinds 19 to 21 pass the message and throwable to the matching GenerationRuntime log
            // method and return its result.
            case 19:
                return GenerationRuntime.logError((String) obj, (Throwable) obj2);
            case 20:
                return GenerationRuntime.logWarning((String) obj, (Throwable) obj2);
            case 21:
                return GenerationRuntime.logInfo((String) obj, (Throwable) obj2);
            // Kind 22 reads the current values of the two IntCells in the bounds' pair, first then
            // second, into a two-item list.
            case 22:
                final Condition condition = (Condition) obj;
                Integer[] integers = new Integer[2];
                final IntBounds intBounds = (IntBounds) obj2;

                integers[0] = ((IntCell) intBounds.pair.first).getCurrentValue();
                integers[1] = ((IntCell) intBounds.pair.second).getCurrentValue();
                return NodeUtils.asList(integers);
            // Kind 23 returns the provider's map, or null when that map is empty, so callers must
            // handle null rather than test for emptiness.
            case 23:
                final Condition condition1 = (Condition) obj;
                final MapProvider mapProvider = (MapProvider) obj2;

                Map map = mapProvider.getMap();
                Map result = !map.isEmpty() ? map : null;
                return result;
            case 25:
                Condition condition3 = (Condition) obj;
                SpecKind kind2 = ((SpecKind) ((Spec) obj2).lazyValue.getValue());
                return Integer.valueOf(kind2.ordinal());
            // Kind 27 adds one to the Integer accumulator and ignores the element, so 4 becomes 5.
            case 27:
                int i = ((Integer) obj).intValue();
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                return Integer.valueOf(i + 1);
            // Kind 28 walks the source's occupied slots. For each one, a non-empty inner map is
            // put into target under its key, and an empty one removes that key. It then returns
            // target, or null when target ends up empty.
            case 28:
                Condition condition2 = (Condition) obj;
                MapCollector collector = (MapCollector) obj2;
                Map target = collector.target;
                OpenHashMap source = collector.source;

                Object[] keys = source.keys;
                Object[] values = source.values;
                long[] metadata = source.metadata;

                // Walk the occupied slots group by group using the metadata control bytes.
                int last = metadata.length - 2;
                if (last >= 0) {
                    int i6 = 0;
                    while (true) {
                        long v = metadata[i6];
                        // A word whose masked value equals the constant is skipped without looking
                        // at its bytes.
                        if (((~v << 7) & v & -9187201950435737472L) != -9187201950435737472L) {

                            // i7 counts the bytes to examine. For i6 below last, i6 - last is
                            // negative, its complement is non-negative and the shift gives 0, so
                            // i7 is 8. At i6 == last, the complement of 0 is -1, the shift gives
                            // 1, and only 7 bytes are examined.
                            int i7 = 8 - (~(i6 - last) >>> 31);
                            for (int i8 = 0; i8 < i7; i8++) {
                                // The low byte of v stands for slot i8 of this word, and a value
                                // below 128 is treated as occupied. v is shifted right by 8 after
                                // each slot to bring the next byte down.
                                if (((v & 255) < 128)) {
                                    // The slot index is the word index times 8 plus the byte
                                    // position, so word 2, byte 3 gives 19; it indexes both keys
                                    // and values.
                                    int i9 = (i6 << 3) + i8;
                                    Object entryKey = keys[i9];

                                    Map map1 = ((MapValue) values[i9]).getMap();
                                    if (map1.isEmpty()) {
                                        target.remove(entryKey);
                                    } else {
                                        target.put(entryKey, map1);
                                    }
                                }
                                v >>= 8;
                            }
                            if (i7 != 8) {
                                break;
                            }
                        }
                        // Words skipped by the mask test still reach this check, so the loop stops
                        // at last even when that word is skipped.
                        if (i6 == last) {
                            break;
                        }
                        i6++;
                    }
                }

                Map result3 = !target.isEmpty() ? target : null;
                return result3;
            // Every kind without its own case, including 24 and 26, casts the first argument to
            // Condition and returns the second unchanged.
            default:
                Condition condition4 = (Condition) obj;
                return obj2;
        }
    }
}
