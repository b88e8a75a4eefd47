package unnamed;

/** Stand-in for Compose foundation's drag interaction source as a drag modifier keeps it. */
public interface HandlerConfig {
}
