package unnamed;

/**
 * Compose UI's MeasureResult (MeasureSource) under the name R8 gave it.
 */
public interface t91 extends MeasureSource {
}
