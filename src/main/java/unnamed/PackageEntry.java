package unnamed;

/**
 * A package the module hooks, as the app lists it: its name and the string that labels it.
 */
public final class PackageEntry {
    public final String packageName;
    public final int label;

    public PackageEntry(String packageName, int label) {
        this.packageName = packageName;
        this.label = label;
    }
}
