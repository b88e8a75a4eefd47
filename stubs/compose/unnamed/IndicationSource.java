package unnamed;

/**
 * Stand-in for Compose foundation's Indication: what a component draws while pressed or hovered.
 * Nothing is drawn here.
 */
public interface IndicationSource {
}
