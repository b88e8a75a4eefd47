package unnamed;

/**
 * A semantics property's delegate reference under the name some files read the list by;
 * PropertyKey extends it.
 */
public interface PropertyRef {
}
