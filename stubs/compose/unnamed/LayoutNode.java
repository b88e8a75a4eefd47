package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's LayoutNode: a node of the composed tree. Nothing is measured or drawn;
 * the node keeps what a reader and a user need: its kind (Text, Button, Switch, ...; a plain
 * layout is "Layout"), its text, its state, and its handlers, taken from the composable's
 * parameters and from the modifiers set on it. Its children are the nodes composed inside it.
 */
public final class LayoutNode {
    /** A modifier element that gives the node a handler or a label (clickable, toggleable, ...). */
    public interface Handlers {
        void applyTo(LayoutNode node);
    }

    public String kind = "Layout";
    public String text;
    /** The control that this text labels (Composer.labelControl), or null. */
    public LayoutNode labelFor;
    public String state;
    public boolean enabled = true;
    public Function0 onClick;
    public Function1 onToggle;
    public Function1 onValueChange;
    public Function1 onTextChange;
    public Function0 onDismiss;
    public Modifier modifier;
    public Object measurePolicy;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;
    Composer.Group group;
    /** What the node setters and the modifier-chain walks read; nothing is measured, so they only keep values. */
    public boolean isDeactivated;
    public final NodeChain nodeChain = new NodeChain();
    public LayoutDirection layoutDirection;
    public Owner owner;
    public DensityScope density;
    public Object sizeSpec;

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public void setSizeSpec(Object sizeSpec) {
        this.sizeSpec = sizeSpec;
    }

    public void setAlignment(AlignmentHolder measurePolicy) {
        setMeasurePolicy(measurePolicy);
    }

    /** Parents are not tracked: the tree is read from the composer's groups. */
    public LayoutNode getParent() {
        return null;
    }

    public LayoutNode getParentNode() {
        return getParent();
    }

    public void requestRemeasure() {
    }

    /** Nothing is placed here. */
    public boolean isPlaced() {
        return false;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void markLayoutInvalid() {
    }

    public void resetLayout() {
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        if (modifier == null) return;
        modifier.foldIn(null, (BiAction) (unused, element) -> {
            if (element instanceof Handlers handlers) handlers.applyTo(this);
            return null;
        });
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public void setCompositionLocalMap(CompositionLocalMap map) {
        this.compositionLocalMap = map;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    /** The nodes composed inside this one. */
    public List<LayoutNode> children() {
        return group == null ? new ArrayList<>() : Composer.nodesBelow(group);
    }

    private boolean plain() {
        return "Layout".equals(kind) && text == null && state == null && onClick == null && onToggle == null
                && onValueChange == null && onTextChange == null && onDismiss == null;
    }

    /** One line a node; a plain layout prints only its children, at its own depth. */
    void print(StringBuilder out, int depth) {
        int inner = depth;
        if (!plain()) {
            out.append("  ".repeat(depth)).append(kind);
            if (text != null) out.append(" \"").append(text).append('"');
            if (state != null) out.append(' ').append(state);
            if (!enabled) out.append(" disabled");
            if (onClick != null && "Layout".equals(kind)) out.append(" [click]");
            out.append('\n');
            inner = depth + 1;
        }
        for (LayoutNode child : children()) child.print(out, inner);
    }

    List<LayoutNode> pathTo(String wanted, IdentityHashMap<LayoutNode, Boolean> seen) {
        if (seen.put(this, Boolean.TRUE) != null) return null;
        if (wanted.equals(text)) {
            List<LayoutNode> path = new ArrayList<>();
            path.add(this);
            return path;
        }
        for (LayoutNode child : children()) {
            List<LayoutNode> path = child.pathTo(wanted, seen);
            if (path != null) {
                path.add(0, this);
                return path;
            }
        }
        return null;
    }

    void collect(List<LayoutNode> out) {
        out.add(this);
        for (LayoutNode child : children()) child.collect(out);
    }
}
