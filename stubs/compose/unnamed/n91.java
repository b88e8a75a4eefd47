package unnamed;

/**
 * Compose UI's Measurable under the name R8 gave it: a child measured under constraints (e), with
 * the parent data its modifiers gave it.
 */
public interface n91 {
    Object getParentData();

    gu1 e(long constraints);
}
