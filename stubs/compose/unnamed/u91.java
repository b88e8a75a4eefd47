package unnamed;

/**
 * Compose UI's MeasureScope (MeasuringScope) under the name R8 gave it.
 */
public interface u91 extends MeasuringScope {
}
