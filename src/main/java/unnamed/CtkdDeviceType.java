package unnamed;

/**
 * LE Audio device type that uses cross-transport key derivation. Only PAS_CTKD is in the tree.
 */
public enum CtkdDeviceType {
    PAS_CTKD;

}
