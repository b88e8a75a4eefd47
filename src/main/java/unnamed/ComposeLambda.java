/*
 * Runs one of several two-argument bodies on a single object. The constructor fixes kind, the
 * creator then sets target, and invoke casts target and both arguments to the types that kind's
 * body expects before calling it. Most bodies forward to one helper and return zu2.a. Bodies of
 * kinds 16, 18, 22 and 23 react to a set of changed objects: they update observer state, sometimes
 * scanning a hash set's metadata groups while holding a lock, and resume a waiting Continuation
 * with zu2.a. target is a plain public field, so it must hold the type the chosen kind casts to
 * before invoke runs, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ChildHandle;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;
import android.app.RemoteAction;
import android.graphics.RectF;
import android.os.Handler;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Bodies of several small lambdas merged into one class; {@code kind} picks the body run by {@link #invoke}.
 */
public final class ComposeLambda implements BiAction {
    /**
     * Assigned by the creator after construction. Each kind casts it to a different type, and kind
     * 9 never reads it.
     */
    public Object target;
    /**
     * A byte, so only values -128 to 127 can reach the switch in invoke.
     */
    public final byte kind;

    /**
     * Static helper that does not depend on kind. It forwards key, block and composer to
     * ColorUtils.rememberLambda and returns that result unchanged.
     */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ColorUtils.rememberLambda(key, block, composer);
    }

    /**
     * Casts happen before any body runs, so an argument of the wrong runtime type throws
     * ClassCastException here. Kinds 1, 8, 19 and 25 unbox Float or Integer arguments in this
     * method, and kinds 0, 9 and 20 unbox them in their bodies, so a null there throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Values 0 to 27 select their own body (24 is the link's, in LinkScheduler; 10 the gesture
        // list's, in GestureModeItemLambda). Any other value, negatives included, falls to default
        // and treats target as a RemoteAction.
        switch (this.kind) {
            case 0:
                return this.invokeComposable((ScopeCallback) this.target, (ah0) receiver, (Integer) argument);
            case 1:
                return this.invokeGesture((CoroutineHolder) this.target, ((Float) receiver).floatValue(), ((Float) argument).floatValue());
            case 2:
                return this.invokeOverlap((ErrorReporter) this.target, (RectF) receiver, (RectF) argument);
            case 3:
                return this.invokeConsume((EventConsumer) this.target, (ah0) receiver);
            case 4:
                return this.invokeModifier((ah0) this.target, (Modifier) receiver, (ModifierElement) argument);
            case 5:
                return this.invokeAccept((ViewState) this.target, argument);
            case 6:
                return this.invokeUpdate((SliderState) this.target, (ah0) receiver);
            case 7:
                return this.invokeLabel((hn2) this.target, (ah0) receiver);
            case 8:
                return this.invokeUpdate((zo1) this.target, ((Float) receiver).floatValue());
            case 9:
                return this.invokeOverride((ah0) receiver, (Integer) argument);
            case 11:
                return this.invokeReset((SettingsHandler) this.target, (ah0) receiver);
            case 12:
                return this.invokeInvoke((SchemeSnapshot) this.target, (uw1) receiver);
            case 13:
                return this.invokeSet((Notifier) this.target, (Offset2) argument);
            case 14:
                return this.invokeDrawable((String) this.target, (ah0) receiver);
            case 15:
                return this.invokeStore((PolicyKind) this.target, (ah0) receiver);
            case 16:
                return this.invokeInvoke((sd1) this.target, (Set) receiver);
            case 17:
                return this.invokeHandle((ChannelHandler) this.target, (ah0) receiver);
            case 18:
                return this.invokeInvoke((v02) this.target, (Set) receiver);
            case 19:
                return this.invokeInvoke((w32) this.target, ((Integer) receiver).intValue(), (CoroutineContext.Element) argument);
            case 20:
                return this.invokeInvoke((Producer) this.target, (ah0) receiver, (Integer) argument);
            case 21:
                return this.invokeSet((ValueHolderState) this.target, (uw1) receiver, (Offset2) argument);
            case 22:
                return this.invokeInvoke((yb2) this.target, (Set) receiver);
            case 23:
                return this.invokeInvoke((oe2) this.target, (Set) receiver);
            case 25:
                return this.invokeFind((List) this.target, (CharSequence) receiver, ((Integer) argument).intValue());
            case 26:
                return this.invokeCopy((LogEntry) this.target, (ah0) receiver);
            case 27:
                return this.invokeTitle((TextClassification) this.target, (ah0) receiver);
            default:
                return this.invokeType((RemoteAction) this.target, (ah0) receiver);
        }
    }

    /**
     * Only kind is set here. target stays null until the creator assigns it.
     */
    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The flags decide whether the callback runs. composer.O receives bit 0 and whether the two
     * low bits differ from 2. For example, changed 2 passes (0, false) and changed 3 passes (1,
     * true). On true the callback gets 0 and the composer; otherwise composer.R() runs instead.
     */
    public final Object invokeComposable(ScopeCallback scopeCallback, ah0 composer, Integer num) {
        int changed = num;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            scopeCallback.invoke(0, composer);
        } else {
            composer.R();
        }
        return zu2.a;
    }

    /**
     * Starts GestureCoroutine on the holder's scope and returns TRUE at once, without waiting for
     * the coroutine. The null and 3 arguments go to ColorUtils.launch unchanged.
     */
    public final Object invokeGesture(CoroutineHolder coroutineHolder, float f, float velocity) {
        ColorUtils.launch(coroutineHolder.getScope(), null, new GestureCoroutine(coroutineHolder, f, velocity, null), 3);
        return Boolean.TRUE;
    }

    /**
     * Both RectF values are converted with Invalidator.fromRect before testing. In the containment
     * branch the argument order matters: swapping the rectangles asks whether the first contains
     * the second's centre instead.
     */
    public final Boolean invokeOverlap(ErrorReporter errorReporter, RectF rectF, RectF rectF2) {
        boolean zContains;
        Rect offsetFromRect = Invalidator.fromRect(rectF);
        Rect offsetFromRect2 = Invalidator.fromRect(rectF2);
        // Only type 18 tests whether the rectangles overlap; every other type tests whether the
        // second contains the first's centre.
        switch (errorReporter.type) {
            case 18:
                zContains = offsetFromRect.overlaps(offsetFromRect2);
                break;
            default:
                zContains = offsetFromRect2.contains(offsetFromRect.getCenter());
                break;
        }
        return Boolean.valueOf(zContains);
    }

    /**
     * Passes spreadBits(1) ahead of the composer. Kinds 6, 11, 17 and 26 use the same flags value.
     */
    public final Object invokeConsume(EventConsumer eventConsumer, ah0 composer) {
        eventConsumer.consume(ComposeVectorUtils.spreadBits(1), composer);
        return zu2.a;
    }

    /**
     * The factory is called with NoopModifier.instance, the composer and 0. Its result passes
     * through ValueEquality.resolveModifier, and then joins the chain after modifier via then, so
     * the receiver's elements come first.
     */
    public final Modifier invokeModifier(ah0 composer, Modifier modifier, ModifierElement modifierBase) {
        Modifier other = modifierBase;
        // Only a composed base is replaced by the modifier its factory produces before chaining; any
        // other base is chained unchanged.
        if (other instanceof WrappedModifier) {
            ChoiceAction choiceAction = ((WrappedModifier) other).factory;
            other = ValueEquality.resolveModifier(composer, (Modifier) choiceAction.invoke(NoopModifier.instance, composer, 0));
        }
        return modifier.then(other);
    }

    /**
     * The three instanceof checks are independent, so an object of several matching types goes
     * through each matching branch in turn: record and notify, pointer handling, then dispose. Any
     * other object is ignored, and zu2.a is returned in every case.
     */
    public final Object invokeAccept(ViewState viewState, Object obj) {
        if (obj instanceof ChangeEvent) {
            ChangeEvent changeEvent = (ChangeEvent) obj;
            ObjectArraySet backingSet = viewState.listeners;
            // The set is created on first use and stored back on viewState, so later events add to
            // that same instance.
            if (backingSet == null) {
                ObjectArraySet objectArraySet = DefaultKeys.defaultKey;
                backingSet = new ObjectArraySet();
                viewState.listeners = backingSet;
            }
            backingSet.add(changeEvent);
            // notifyChanged runs for every ChangeEvent, because the result of add is not checked.
            viewState.notifier.notifyChanged(changeEvent);
        }
        if (obj instanceof fh0) {
            viewState.handlePointerEvent((fh0) obj);
        }
        if (obj instanceof Disposable) {
            ((Disposable) obj).dispose();
        }
        return zu2.a;
    }

    public final Object invokeUpdate(SliderState sliderState, ah0 composer) {
        ValueEquality.update(sliderState, composer, ComposeVectorUtils.spreadBits(1));
        return zu2.a;
    }

    /**
     * The field read is bracketed by composer.X with a fixed key and composer.p(false). The bodies
     * for kind 27 and the default case follow the same pattern with their own keys.
     */
    public final String invokeLabel(hn2 textContextMenuItem, ah0 composer) {
        composer.X(666084174);
        String label = textContextMenuItem.b;
        composer.p(false);
        return label;
    }

    /**
     * Hands the unboxed float from invoke's receiver straight to h. invoke's second argument is
     * ignored for this kind.
     */
    public final Object invokeUpdate(zo1 floatState, float f) {
        floatState.h(f);
        return zu2.a;
    }

    public final Object invokeOverride(ah0 composer, Integer num) {
        int changed = num;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            throw null;
        }
        // Reached only when the composer check fails; then R() runs and zu2.a is returned.
        composer.R();
        return zu2.a;
    }

    public final Object invokeReset(SettingsHandler settingsHandler, ah0 composer) {
        settingsHandler.consume(ComposeVectorUtils.spreadBits(1), composer);
        return zu2.a;
    }

    /**
     * Launches a CoroutineBody of kind 13, holding the snapshot and the scope, on
     * schemeSnapshot.configA.
     */
    public final Object invokeInvoke(SchemeSnapshot schemeSnapshot, uw1 scope) {
        ColorUtils.launch(schemeSnapshot.configA, null, new CoroutineBody(schemeSnapshot, scope, null, (byte) 13), 3);
        return zu2.a;
    }

    /**
     * Only the packed value is forwarded, and invoke's receiver is ignored for this kind.
     */
    public final Object invokeSet(Notifier notifier, Offset2 offset2) {
        notifier.update(offset2.packedValue);
        return zu2.a;
    }

    /**
     * The flags come first, the composer second and the target string last, which is the argument
     * order IconUtils.show takes.
     */
    public final Object invokeDrawable(String str, ah0 composer) {
        IconUtils.show(ComposeVectorUtils.spreadBits(1), composer, str);
        return zu2.a;
    }

    /**
     * Unlike the other forwarding bodies, this one passes spreadBits(7) and casts the composer to
     * Composer.
     */
    public final Object invokeStore(PolicyKind policyKind, ah0 composer) {
        policyKind.renderLists(ComposeVectorUtils.spreadBits(7), (Composer) composer);
        return zu2.a;
    }

    /**
     * While holding registry.a, applies a ForEachAction of kind 11 to every element of registry.b.
     * The action holds the changed set, the registry and an empty ObjectRef. Afterwards it resumes
     * with zu2.a each Continuation the action left in ref.element. The resumption also happens
     * inside the synchronized block.
     */
    public final Object invokeInvoke(sd1 registry, Set set) {
        kotlin.jvm.internal.Ref.ObjectRef refCreate = new kotlin.jvm.internal.Ref.ObjectRef();
        synchronized (registry.a) {
            jf1 map = registry.b;
            ForEachAction forEachAction = new ForEachAction((byte) 11);
            forEachAction.first = set;
            forEachAction.second = registry;
            forEachAction.third = refCreate;
            // Orders the three field writes above before the action is used in the scan.
            VarHandle.storeStoreFence();
            Object[] values = map.b;
            long[] metadata = map.a;
            // For a metadata array of length 3, lastGroup is 1. Group 0 scans 8 slots and group 1
            // scans 7, after which the slots != 8 test ends the loop. A length-1 array gives -1,
            // and nothing is scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // Visit every occupied slot; each metadata byte below 0x80 marks a full slot.
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // When the masked word equals the constant, the whole group is skipped without
                    // visiting any slot.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // ~(group - lastGroup) is negative only when group equals lastGroup. The
                        // shift therefore gives 1 there and 0 for earlier groups, so slots is 7 on
                        // the last group and 8 on all others.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                // Each long holds eight slot bytes, so the element index is group
                                // * 8 + slot.
                                forEachAction.invoke(values[(group << 3) + slot]);
                            }
                            // Moves the next slot's byte into the low bits for the < 128 test.
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            // The action may have stored a list in the ref. If the ref is still null, nothing is
            // resumed.
            List list = (List) refCreate.element;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((Continuation) list.get(i)).resumeWith(zu2.a);
                }
            }
        }
        return zu2.a;
    }

    public final Object invokeHandle(ChannelHandler channelHandler, ah0 composer) {
        channelHandler.handle(ComposeVectorUtils.spreadBits(1), composer);
        return zu2.a;
    }

    /**
     * Acts only when owner.u's state compares at or above s02.Idle. Then it adds the changed
     * elements to owner.h and takes a continuation from owner.y(). Below Idle the set is ignored
     * and nothing is resumed. The continuation is resumed after owner.c is released, not while the
     * lock is held.
     */
    public final Object invokeInvoke(v02 owner, Set set) {
        Object continuation = null;
        synchronized (owner.c) {
            if (((s02) owner.u.getValue()).compareTo(s02.Idle) >= 0) {
                ObjectArraySet changes = owner.h;
                // A u52 is scanned through its backing ObjectArraySet; any other Set is iterated normally.
                // Both paths apply the same ki2 filter.
                if (set instanceof u52) {
                    // Walks the backing set with the same group and slot scheme as the registry
                    // scan above.
                    ObjectArraySet elements = ((u52) set).d;
                    Object[] values = elements.elements;
                    long[] metadata = elements.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        // Visit every occupied slot; each metadata byte below 0x80 marks a full slot.
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object obj = values[(group << 3) + slot];
                                        // Elements that are not ki2 are always added; a ki2 is
                                        // added only when e(1) returns true.
                                        if (!(obj instanceof ki2) || ((ki2) obj).e(1)) {
                                            changes.add(obj);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object obj : set) {
                        if (obj instanceof ki2 && !((ki2) obj).e(1)) {
                            continue;
                        }
                        changes.add(obj);
                    }
                }
                // Called only on the accepted path. A null result means nothing is resumed.
                continuation = owner.y();
            }
        }
        if (continuation != null) {
            ((Continuation) continuation).resumeWith(zu2.a);
        }
        return zu2.a;
    }

    /**
     * A fold step over coroutine context elements: i is the running count, and each element is
     * compared with the element stored under the same key in contextTracker.e. For example,
     * starting at 0, two identical elements and then a Job element with a non-null expected job
     * give 3. A mismatch gives Integer.MIN_VALUE, and later increments keep the result far below
     * zero.
     */
    public final Integer invokeInvoke(w32 contextTracker, int i, CoroutineContext.Element coroutineElement) {
        CoroutineContext.Key key = coroutineElement.getKey();
        CoroutineContext.Element coroutineElement2 = contextTracker.e.get(key);
        if (key == PolicyKind.JOB_KEY) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineElement2;
            kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) coroutineElement;
            Object parent = null;
            // Walks upward from the emitted job. It stops at the expected job or at the first job
            // that is not a z52. A z52 whose parent handle is null ends the walk with parent null.
            while (job2 != null) {
                if (job2 == job || !(job2 instanceof z52)) {
                    parent = job2;
                    break;
                }
                z52 scopeNode = (z52) job2;
                // The parent handle is read with a volatile Unsafe read at the offset ss0.d.
                ChildHandle handle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scopeNode, ss0.d);
                if (handle != null) {
                    job2 = handle.getParent();
                    continue;
                }
                job2 = null;
            }
            // When both jobs are null, the check passes. So does an emitted job that is the
            // expected one, because it is matched on the first step.
            if (parent != job) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + parent + ", expected child of " + job
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // A null expected job leaves the count unchanged.
            if (job != null) {
                i++;
            }
        } else if (coroutineElement != coroutineElement2) {
            i = Integer.MIN_VALUE;
        } else {
            i++;
        }
        return Integer.valueOf(i);
    }

    /**
     * When the composer check passes, emits one node. The node has a padded modifier with alpha 1
     * and a measure policy built from 6 spacing and horizontalStart. It also stores values and
     * holds three text buttons. A drag icon bound to producer comes after it. Otherwise only R()
     * runs.
     */
    public final Object invokeInvoke(Producer producer, ah0 composer, Integer num) {
        int changed = num;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = NoopModifier.instance;
            Modifier modifierPaddingFrom = ComposeComponents.paddingFrom(ColorHelper.withAlpha(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            MeasurePolicy measurePolicy = BrushFactory.create(ComposeHelpers2.spacing(6.0F), PolicyKind.horizontalStart, composer, 6);
            // Long.hashCode folds the 64-bit compound key hash into an int by XOR of its upper and
            // lower halves.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.l();
            Modifier modifierApplyModifier = ValueEquality.applyModifier(composer, modifierPaddingFrom);
            DefaultsHolder.DEFAULTS.getClass();
            composer.a0();
            // k() runs while inserting and k0() otherwise. The stored values and the three buttons
            // sit between a0 and p(true); the icon comes after p(true).
            if (composer.getInserting()) {
                composer.k();
            } else {
                composer.k0();
            }
            ComposeVectorUtils.updateRememberedValue(PolicyKind.BRUSH_KEY, composer, measurePolicy);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.LOCAL_KEY, composer, localMap);
            Integer hashValue = hashCode;
            ComposeVectorUtils.updateRememberedValue(PolicyKind.HASH_KEY, composer, hashValue);
            ComposeVectorUtils.provideDefaultHolder(composer);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.MODIFIER_KEY, composer, modifierApplyModifier);
            // The three buttons differ only in their string resource (pin left, pin right, unpin).
            // Every other argument is identical.
            Invalidator.renderButton(ComposeVectorUtils.stringResource(R.string.btn_pin_left, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Invalidator.renderButton(ComposeVectorUtils.stringResource(R.string.btn_pin_right, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Invalidator.renderButton(ComposeVectorUtils.stringResource(R.string.btn_unpin, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.p(true);
            IconUtils.renderIcon(ComposeVectorUtils.stringResource(R.string.icon_drag, composer), producer, ColorHelper.withAlpha(modifier, 1.0F), false, 0.0F, 0.0F, 0.0F, ContentColors.defaultColors(composer), null, null, composer, 384, 3960);
        } else {
            composer.R();
        }
        return zu2.a;
    }

    /**
     * scope.a() is called before the packed offset is stored into value.
     */
    public final Object invokeSet(ValueHolderState valueHolderState, uw1 scope, Offset2 offset2) {
        scope.a();
        valueHolderState.value = offset2.packedValue;
        return zu2.a;
    }

    /**
     * Decides, while holding observerState.a, whether any observed object is in the changed set.
     * With d null it tests b by containsAny; otherwise it searches d's occupied slots. A hit takes
     * observerState.f, which is resumed after the lock is released.
     */
    public final Object invokeInvoke(yb2 observerState, Set set) {
        Continuation continuation = null;
        synchronized (observerState.a) {
            ObjectArraySet objectArraySet = observerState.d;
            if (objectArraySet == null) {
                if (CollectionUtils.containsAny((Iterable) set, observerState.b)) {
                    continuation = observerState.f;
                }
            } else {
                Object[] values = objectArraySet.elements;
                long[] metadata = objectArraySet.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    // Stop at the first occupied slot whose element is in the changed set.
                    int group = 0;
                    search: while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L && set.contains(values[(group << 3) + slot])) {
                                    continuation = observerState.f;
                                    // The labelled break leaves both loops at the first hit, so f
                                    // is resumed at most once per call.
                                    break search;
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }
        if (continuation != null) {
            continuation.resumeWith(zu2.a);
        }
        return zu2.a;
    }

    /**
     * Merges the new set into observableSet.b without a lock. null becomes the set itself, a
     * stored Set becomes a two-set list, and a stored List gets the set appended. For example,
     * three notifications with no drain leave [s1, s2, s3]. Any other stored type is reported and
     * fails, returning null.
     */
    public final Object invokeInvoke(oe2 observableSet, Set set) {
        AtomicReference atomicReference = observableSet.b;
        Object obj;
        Collection collection;
        do {
            obj = atomicReference.get();
            if (obj == null) {
                collection = (Collection) set;
            } else if (obj instanceof Set) {
                collection = ListUtils.listOf(new Set[]{(Set) obj, set});
            } else if (obj instanceof List) {
                collection = CollectionUtils.plus((Collection) obj, Collections.singletonList(set));
            } else {
                ErrorLog.report("Unexpected notification");
                Assertions.fail();
                return null;
            }
        } while (!atomicReference.compareAndSet(obj, collection));
        // Dispatch happens only when b() returns true. The DispatchTask of kind 20 carries
        // observableSet to the action.
        if (observableSet.b()) {
            Action action = observableSet.a;
            DispatchTask dispatchTask = new DispatchTask((byte) 20);
            dispatchTask.payload = observableSet;
            VarHandle.storeStoreFence();
            action.invoke(dispatchTask);
        }
        return zu2.a;
    }

    /**
     * Finds the earliest position at or after i where any string in list starts in charSequence,
     * and returns (index, match length), or null when none is found. At a given position, the
     * first entry in list order wins. With ["ab", "abc"] on "xabc" from 0, position 1 matches
     * "ab", giving (1, 2). An empty list finds nothing.
     */
    public final Pair invokeFind(List list, CharSequence charSequence, int i) {
        Pair pairPair;
        if (list.size() == 1) {
            String startIndex = (String) CollectionUtils.first(list);
            // With exactly one candidate, the search is delegated to StringUtils.indexOf, and a
            // negative result means no match.
            int index = StringUtils.indexOf(charSequence, startIndex, i, 4);
            if (index >= 0) {
                pairPair = new Pair(Integer.valueOf(index), startIndex);
            } else {
                pairPair = null;
            }
        } else {
            if (i < 0) {
                i = 0;
            }
            // For step 1 the progression's last element is its end value, so positions are tried
            // up to charSequence.length().
            int last = new IntRange(i, charSequence.length(), 1).last;
            pairPair = null;
            if (i <= last) {
                while (true) {
                    String match = null;
                    for (Object obj : list) {
                        String str = (String) obj;
                        boolean matches;
                        if (charSequence instanceof String) {
                            matches = str.regionMatches(0, (String) charSequence, i, str.length());
                        } else {
                            matches = StringUtils.regionMatches(str, 0, charSequence, i, str.length(), false);
                        }
                        if (matches) {
                            match = str;
                            break;
                        }
                    }
                    if (match != null) {
                        pairPair = new Pair(Integer.valueOf(i), match);
                        break;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (pairPair == null) {
            return null;
        }
        // Replaces the matched string with its length.
        return new Pair(pairPair.getFirst(), Integer.valueOf(((String) pairPair.getSecond()).length()));
    }

    public final Object invokeCopy(LogEntry configStore, ah0 composer) {
        ComposeComponents.CopyToClipboardButton(configStore, composer, ComposeVectorUtils.spreadBits(1));
        return zu2.a;
    }

    /**
     * String.valueOf turns a null label into the text "null" rather than throwing.
     */
    public final String invokeTitle(TextClassification textClassificationEntityConfidence, ah0 composer) {
        composer.X(950061013);
        String string = String.valueOf(textClassificationEntityConfidence.getLabel());
        composer.p(false);
        return string;
    }

    /**
     * Body for the default case. It reads the action's title, bracketed by X and p(false) like
     * kinds 7 and 27.
     */
    public final String invokeType(RemoteAction remoteAction, ah0 composer) {
        composer.X(-1376593684);
        String string = remoteAction.getTitle().toString();
        composer.p(false);
        return string;
    }
}
