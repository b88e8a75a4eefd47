/*
 * Publishes one shared constant that selects PolicyKind.typeThree as the default.
 */
package unnamed;

public interface DefaultsHolder {
    PolicyKind DEFAULTS = PolicyKind.typeThree;
}
