package unnamed;

/** Stand-in for Compose UI's TextInclusionStrategy.ContainsCenter: a character is in a rectangle when its centre is. */
public interface SharedConstants {
    Object containsCenter = new Object();
}
