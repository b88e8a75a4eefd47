package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's SemanticsPropertyKey: the name of an accessibility property and how a
 * parent merges its children's values. Nothing reads semantics here.
 */
public final class SemanticsKey implements PropertyKey {
    public final String name;
    public final boolean important;
    public final Function2 mergePolicy;

    public SemanticsKey(String name, boolean important, Function2 mergePolicy) {
        this.name = name;
        this.important = important;
        this.mergePolicy = mergePolicy;
    }

    public SemanticsKey(String name) {
        this(name, false, null);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
