package unnamed;

/**
 * Compose's Alignment under the name a centred box reads it by (BiasAlignment is it).
 */
public interface CenterAlign extends Alignment {
}
