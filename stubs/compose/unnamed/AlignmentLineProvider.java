package unnamed;

/**
 * What reports a layout's alignment lines: the position of a line, or the fallback when it has none.
 */
public interface AlignmentLineProvider {
    float get(AlignmentLine line, float fallback);
}
