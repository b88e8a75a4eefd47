package unnamed;

/** Stand-in for the value of Compose foundation's selection handle defaults that a handle reads before it is drawn. */
public final class HandleStyle {
}
