package unnamed;

/**
 * Stand-in for the material colour library's SpecVersion: which version of the colour spec a scheme
 * follows.
 */
public enum np {
    SPEC_2021,
    SPEC_2025
}
