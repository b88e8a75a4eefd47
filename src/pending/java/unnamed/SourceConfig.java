/*
 * A mutable pair of a timeline entry and an enabled flag.
 */
package unnamed;

public final class SourceConfig {
    public TimelineEntry source;
    public boolean enabled;
}
