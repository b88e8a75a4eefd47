package unnamed;

/**
 * Stand-in for the theme's colour spec version as its state keeps it (2021 or 2025).
 */
public enum kq2 {
    Spec2021,
    Spec2025
}
