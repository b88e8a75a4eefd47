package unnamed;

/**
 * Tests FilterTarget values and supplies an array of options for each.
 */
public abstract class FilterRule {
    public abstract CoroutineContext[] getOptions(FilterTarget target);
    public abstract boolean matches(FilterTarget target);
}
