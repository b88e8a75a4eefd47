package unnamed;

/** Stand-in for a library value that one of R8's merged lambdas takes and does nothing with. */
public final class ResultHolder {
}
