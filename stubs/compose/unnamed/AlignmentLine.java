package unnamed;

/**
 * Stand-in for Compose UI's AlignmentLine: a line (a text baseline) that a layout reports for its
 * parent to align by.
 */
public class AlignmentLine {
}
