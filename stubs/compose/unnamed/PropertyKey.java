package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertyKey as some files of the first commit name it;
 * SemanticsKey implements it.
 */
public interface PropertyKey extends PropertyRef, PropertyReference {
}
