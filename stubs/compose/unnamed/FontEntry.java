package unnamed;

import android.net.Uri;

/**
 * A font a font provider returned: its file (or a "systemfont" URI naming a system typeface), the
 * index in a collection file, weight, slant and variation settings.
 */
public final class FontEntry {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;

    public FontEntry(Uri uri, int ttcIndex, int weight, boolean italic, String variationSettings) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
    }
}
