package unnamed;

/**
 * Compose's Alignment under the name the screens read a remembered alignment by (BiasAlignment is it).
 */
public interface AlignmentSpec extends Alignment {
}
