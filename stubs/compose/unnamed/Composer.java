package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose runtime's Composer and its composition (androidx.compose.runtime). It runs
 * the composable lambdas in order and keeps what they leave by position: groups by key, their
 * remembered values and changed() values as slots, and the nodes that layouts and widgets emit.
 * A pass always executes every composable from the root (skipping is an optimisation Compose may
 * leave out); a group that a pass does not reach again leaves the composition, and its remembered
 * values are forgotten. Writing snapshot state schedules a new pass on the main looper. Nothing is
 * measured or drawn: the nodes form a plain tree (LayoutNode) that is printed and acted on by text.
 * The first commit calls it under several names (ah0, UiComposer, SlotComposer, ...; interfaces it
 * implements) and its members under R8's and the renamers' names: those are kept as one-line aliases
 * at the end, so that the callers' lines stay as they are.
 */
public final class Composer implements ah0, UiComposer, SlotComposer, ComposerState, CompositionRecorder,
        ComposeSession, ComposerContext, ComposeContext, ComposerNode, CompositionHandle, ComposeScope {
    /** The compositions that live now: a state write schedules a pass in each. */
    public static final List<Composer> ACTIVE = new ArrayList<>();
    /** Told after each pass, e.g. to print the tree. */
    public static Consumer<Composer> passListener;

    /** A group of the composition: its key, its slots, its child groups and the node it holds. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        RecomposeScope scope;

        Group(int key) {
            this.key = key;
        }
    }

    /** True while the current group was created by this pass. */
    public boolean inserting;
    public long compoundKeyHash;
    /** The same two values under the names some files read them by; kept in step by mirror(). */
    public boolean S;
    public long T, compositeKeyHash, compositionKey;

    public final Context context;
    public final CoroutineScope effectScope;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Group root = new Group(0);
    private Object content;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;

    private Group current;
    private int childIndex;
    private int slotIndex;
    private final ArrayList<Object[]> stack = new ArrayList<>();
    private final ArrayList<Map<CompositionLocal, Object>> providers = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();

    public Composer(Context context) {
        this.context = context;
        this.effectScope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }

    /** Sets the content (a composable lambda of (Composer, Integer)) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        if (!ACTIVE.contains(this)) ACTIVE.add(this);
        recompose();
    }

    /** Schedules a pass in every live composition; a write during a pass is seen by what that pass composes after it. */
    public static void invalidateAll() {
        for (Composer composer : ACTIVE) if (composer.composing) return;
        for (Composer composer : new ArrayList<>(ACTIVE)) composer.invalidate();
    }

    public void invalidate() {
        if (scheduled || disposed || composing) return;
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            recompose();
        });
    }

    /** Runs one pass from the root, then the effects that it left. */
    public void recompose() {
        if (disposed || content == null || composing) return;
        composing = true;
        try {
            current = root;
            childIndex = 0;
            slotIndex = 0;
            inserting = root.children.isEmpty() && root.slots.isEmpty();
            mirror();
            stack.clear();
            providers.clear();
            startReplaceGroup(100);
            ((Function2) content).invoke(this, 1);
            endReplaceGroup();
            trim(root);
        } finally {
            composing = false;
        }
        applyChanges();
        if (passListener != null) passListener.accept(this);
    }

    /** Forgets everything and stops: the composition leaves the screen. */
    public void dispose() {
        disposed = true;
        ACTIVE.remove(this);
        forget(root);
        root.children.clear();
        root.slots.clear();
        applyChanges();
        CoroutineScopeKt.cancel(effectScope, null);
    }

    private void applyChanges() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : added) observer.onRemembered();
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) effect.invoke();
    }

    // --- groups ---

    public void startReplaceGroup(int key) {
        Group parent = current;
        Group group = null;
        // Only the group at this position is reused; another key puts a new group before it.
        if (!inserting && childIndex < parent.children.size() && parent.children.get(childIndex).key == key) {
            group = parent.children.get(childIndex);
        }
        boolean created = group == null;
        if (created) {
            group = new Group(key);
            parent.children.add(childIndex, group);
        }
        stack.add(new Object[]{parent, childIndex, slotIndex, inserting, compoundKeyHash});
        current = group;
        childIndex = 0;
        slotIndex = 0;
        inserting = inserting || created;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        mirror();
    }

    private void mirror() {
        S = inserting;
        T = compositeKeyHash = compositionKey = compoundKeyHash;
    }

    public void end(boolean isNode) {
        endReplaceGroup();
    }

    public void endReplaceGroup() {
        trim(current);
        Object[] saved = stack.remove(stack.size() - 1);
        current = (Group) saved[0];
        childIndex = (Integer) saved[1] + 1;
        slotIndex = (Integer) saved[2];
        inserting = (Boolean) saved[3];
        compoundKeyHash = (Long) saved[4];
        mirror();
    }

    /** Drops the slots and child groups of the current group that this pass did not reach. */
    private void trim(Group group) {
        while (group.children.size() > childIndex) {
            forget(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > slotIndex) {
            Object slot = group.slots.remove(group.slots.size() - 1);
            if (slot instanceof RememberObserver observer) forgetting.add(observer);
        }
    }

    private void forget(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver observer) forgetting.add(observer);
        }
        for (Group child : group.children) forget(child);
    }

    public Composer startRestartGroup(int key) {
        startReplaceGroup(key);
        if (current.scope == null) current.scope = new RecomposeScope(this);
        return this;
    }

    /** Ends a restartable group; its scope keeps the block that could replay the call. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = current.scope;
        endReplaceGroup();
        return scope;
    }

    public void startDefaults() {
        startReplaceGroup(-127);
    }

    public void endDefaults() {
        endReplaceGroup();
    }

    /** Defaults must be computed again in a group this pass created. */
    public boolean defaultsInvalid() {
        return inserting;
    }

    /** Every composable runs on each pass: nothing is skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public void skipToGroupEnd() {
        slotIndex = current.slots.size();
        childIndex = current.children.size();
    }

    /** Keeps the next child group as it is. */
    public void skipCurrentGroup() {
        if (childIndex < current.children.size()) childIndex++;
    }

    // --- slots ---

    public Object rememberedValue() {
        if (slotIndex >= current.slots.size()) {
            current.slots.add(EmptySlot.INSTANCE);
            slotIndex++;
            return EmptySlot.INSTANCE;
        }
        return current.slots.get(slotIndex++);
    }

    public void updateRememberedValue(Object value) {
        int index = slotIndex - 1;
        Object old = current.slots.set(index, value);
        if (old instanceof RememberObserver observer && old != value) forgetting.add(observer);
        if (value instanceof RememberObserver observer && old != value) remembering.add(observer);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EmptySlot.INSTANCE && Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != EmptySlot.INSTANCE && old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    /** Compose's Updater.set: stores value and applies it to the current node when it changed. */
    public void set(Object value, Function2 block) {
        Object old = rememberedValue();
        if (old == EmptySlot.INSTANCE || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            block.invoke(currentNode(), value);
        }
    }

    // --- nodes ---

    public void startReusableNode() {
        startReplaceGroup(125);
    }

    public void startNode() {
        startReplaceGroup(125);
    }

    public void createNode() {
        current.node = new LayoutNode();
        current.node.group = current;
    }

    public void useNode() {
        if (current.node == null) createNode();
    }

    public void endNode() {
        endReplaceGroup();
    }

    /** The node of the innermost node group being composed. */
    public LayoutNode currentNode() {
        if (current.node != null) return current.node;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group group = (Group) stack.get(i)[0];
            if (group.node != null) return group.node;
        }
        return null;
    }

    /** Starts a node group holding a node of the given kind; end it with endNode(). */
    public LayoutNode startWidget(String kind) {
        startNode();
        if (inserting) createNode(); else useNode();
        LayoutNode node = current.node;
        node.kind = kind;
        return node;
    }

    /**
     * Gives the control being composed, when it has no text of its own, the text of its label: the
     * text node just before it under the same parent node, or the first text of a plain layout there
     * (a row's title). The label then names the control (labelFor).
     */
    public void labelControl() {
        LayoutNode control = current.node;
        for (int i = stack.size() - 1; i >= 0 && control.text == null; i--) {
            Group parent = (Group) stack.get(i)[0];
            if (parent.node == null && parent != root) continue;
            List<LayoutNode> siblings = nodesBelow(parent);
            int at = siblings.indexOf(control);
            if (at < 1) return;
            List<LayoutNode> before = new ArrayList<>();
            siblings.get(at - 1).collect(before);
            for (LayoutNode label : before) {
                if ("Text".equals(label.kind) && label.text != null) {
                    control.text = label.text;
                    label.labelFor = control;
                    return;
                }
            }
            return;
        }
    }

    // --- composition locals ---

    public Object consume(CompositionLocal local) {
        for (int i = providers.size() - 1; i >= 0; i--) {
            Map<CompositionLocal, Object> provided = providers.get(i);
            if (provided.containsKey(local)) return provided.get(local);
        }
        return local.defaultValue(this);
    }

    /** Provides values to the composables that run until endProviders(). */
    public void startProviders(Map<CompositionLocal, Object> values) {
        providers.add(values);
    }

    public void endProviders() {
        providers.remove(providers.size() - 1);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        HashMap<CompositionLocal, Object> all = new HashMap<>();
        for (Map<CompositionLocal, Object> provided : providers) all.putAll(provided);
        return new CompositionLocalMap(all);
    }

    // --- effects ---

    /** Runs block after the pass has been applied. */
    public void recordSideEffect(Function0 block) {
        sideEffects.add(block);
    }

    // --- the tree ---

    /** The nodes directly below the given group, in order, looking through groups without node. */
    static List<LayoutNode> nodesBelow(Group group) {
        List<LayoutNode> nodes = new ArrayList<>();
        for (Group child : group.children) {
            if (child.node != null) nodes.add(child.node);
            else nodes.addAll(nodesBelow(child));
        }
        return nodes;
    }

    /** The top nodes of the composition. */
    public List<LayoutNode> rootNodes() {
        return nodesBelow(root);
    }

    /** The tree, one node a line, indented. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (LayoutNode node : rootNodes()) node.print(out, 0);
        return out.toString();
    }

    /** The first node whose text is the given one, in tree order, and the nodes above it. */
    public List<LayoutNode> find(String text) {
        IdentityHashMap<LayoutNode, Boolean> seen = new IdentityHashMap<>();
        for (LayoutNode node : rootNodes()) {
            List<LayoutNode> path = node.pathTo(text, seen);
            if (path != null) return path;
        }
        return null;
    }

    /** All nodes in tree order. */
    public List<LayoutNode> allNodes() {
        List<LayoutNode> out = new ArrayList<>();
        for (LayoutNode node : rootNodes()) node.collect(out);
        return out;
    }

    // --- the names the first commit calls these members by ---

    public boolean getInserting() { return inserting; }
    public long getCompoundKeyHash() { return compoundKeyHash; }
    public Object L() { return rememberedValue(); }
    public boolean O(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public void R() { skipToGroupEnd(); }
    public void T() { startDefaults(); }
    public void X(int key) { startReplaceGroup(key); }
    public Composer Y(int key) { return startRestartGroup(key); }
    public void a0() { startReusableNode(); }
    public boolean c(float value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public void h0(Object value) { updateRememberedValue(value); }
    public Object j(CompositionLocal local) { return consume(local); }
    public void k() { createNode(); }
    public void k0() { useNode(); }
    public CompositionLocalMap l() { return currentCompositionLocalMap(); }
    public void p(boolean isNode) { end(isNode); }
    public void q() { endDefaults(); }
    public RecomposeScope s() { return endRestartGroup(); }
    public boolean y() { return defaultsInvalid(); }
    public void startGroup(int key) { startReplaceGroup(key); }
    /** A movable group is kept by position here, as a replace group. */
    public void startMovableGroup(int key, Object dataKey) { startReplaceGroup(key); }
    /** startReusableNode under the name ComposeUtils' layouts call it by (before insertNode or reuseNode). */
    public void endGroup() { startReusableNode(); }
    /** Some files call startReusableNode by this name. */
    public void startReplaceGroup() { startReusableNode(); }
    public void beginGroup(int key) { startReplaceGroup(key); }
    public void startReplaceableGroup(int key) { startReplaceGroup(key); }
    public void endGroup(boolean isNode) { end(isNode); }
    public void finishGroup(boolean isNode) { end(isNode); }
    public void endBlock(boolean isNode) { end(isNode); }
    public void endNode(boolean isNode) { end(isNode); }
    public void beginNode() { startReusableNode(); }
    public void startNodeGroup() { startReusableNode(); }
    public void startReusableGroup() { startReusableNode(); }
    public void insertNode() { createNode(); }
    public void reuseNode() { useNode(); }
    public CompositionLocalMap currentLocalMap() { return currentCompositionLocalMap(); }
    public CompositionLocalMap currentLocals() { return currentCompositionLocalMap(); }
    public CompositionLocalMap localMap() { return currentCompositionLocalMap(); }
    public CompositionLocalMap getLocals() { return currentCompositionLocalMap(); }
    public CompositionLocalMap compositionLocalMap() { return currentCompositionLocalMap(); }
    public CompositionLocalMap currentCompositionLocals() { return currentCompositionLocalMap(); }
    public CompositionLocalMap getCompositionLocals() { return currentCompositionLocalMap(); }
    public CompositionLocalMap getCurrentCompositionLocalMap() { return currentCompositionLocalMap(); }
    public CompositionLocalMap getCompositionLocalScope() { return currentCompositionLocalMap(); }
    public Object nextSlot() { return rememberedValue(); }
    public Object readRemembered() { return rememberedValue(); }
    public void updateValue(Object value) { updateRememberedValue(value); }
    public void updateSlot(Object value) { updateRememberedValue(value); }
    public void storeSlot(Object value) { updateRememberedValue(value); }
    public void storeRemembered(Object value) { updateRememberedValue(value); }
    public void storeRememberedValue(Object value) { updateRememberedValue(value); }
    public boolean hasChanged(Object value) { return changed(value); }
    public boolean changedValue(Object value) { return changed(value); }
    public boolean changedObject(Object value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedLong(long value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }
    public boolean shouldRun(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean shouldCompute(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean shouldRender(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public void skipRest() { skipToGroupEnd(); }
    public void skipGroup() { skipToGroupEnd(); }
    public void skip() { skipToGroupEnd(); }
    public Object current(CompositionLocal local) { return consume(local); }
    public Object read(CompositionLocal local) { return consume(local); }
    public boolean getDefaultsInvalid() { return defaultsInvalid(); }
    public void apply(Object value, Function2 block) { set(value, block); }
}
