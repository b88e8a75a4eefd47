package unnamed;

/**
 * Stand-in for the library's offset value that a producer hands on unchanged.
 */
public final class OffsetValue {
}
