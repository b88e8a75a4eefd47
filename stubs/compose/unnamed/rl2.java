package unnamed;

/**
 * What TagBase.forKind gives for a kind, under the name R8 gave it; sg2, ug2, vg2, yg2 and cv2 are
 * its five instances.
 */
public interface rl2 {
}
