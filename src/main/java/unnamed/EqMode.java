package unnamed;

/**
 * Protocol version an EQ frame is read for.
 */
public enum EqMode {
    V1,
    V2;

}
