package unnamed;

/** Stand-in for Compose UI's ViewConfiguration (touch slop, minimum touch target, ...). */
public interface ViewConfig {
}
