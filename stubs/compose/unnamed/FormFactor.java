package unnamed;

/**
 * Form factor a device declares.
 */
public enum FormFactor {
    PHONE,
    WATCH;

}
