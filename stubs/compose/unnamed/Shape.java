package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Horizontal under the name the playback card declares
 * it by; HorizontalArrangement is it.
 */
public interface Shape {
}
