package unnamed;

/** Stand-in for AndroidX core's Insets.NONE under the name the insets of a view start from (InsetValues.NONE is it). */
public interface EntryDefaults {
    InsetValues INITIAL = InsetValues.NONE;
}
