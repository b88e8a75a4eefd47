package unnamed;

/**
 * A semantics property's delegate reference under the name SwitchLambda reads the list by;
 * PropertyKey extends it.
 */
public interface PropertyReference {
}
