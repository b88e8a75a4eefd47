/*
 * Declares one static semantics key labelled "MagnifierPositionInRoot".
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final SemanticsKey magnifierPositionInRootKey = new SemanticsKey("MagnifierPositionInRoot");
}
