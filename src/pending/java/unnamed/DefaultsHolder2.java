/*
 * Exposes one constant default policy, the standard kind, to implementers.
 */
package unnamed;

public interface DefaultsHolder2 {
    PolicyKind DEFAULT = PolicyKind.STANDARD;
}
