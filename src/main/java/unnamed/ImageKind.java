package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The image slots of an earphone entry, in the order of EarphonePref's image paths; the label
 * names the cached file (<ADDR>_<label>.img).
 */
public enum ImageKind {
    BOX("box"),
    LEFT("left"),
    RIGHT("right");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String label;

    ImageKind(String label) {
        this.label = label;
    }
}
