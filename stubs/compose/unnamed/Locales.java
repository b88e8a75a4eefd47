package unnamed;

import java.util.Collections;
import java.util.Locale;

/**
 * Stand-in for the composition local of the locales a text is shown in; by default the default
 * locale alone.
 */
public final class Locales {
    public static final LocalProvider locales = new LocalProvider(
            (Producer) () -> new LocaleList(Collections.singletonList(new LocaleKey(Locale.getDefault()))));

    private Locales() {
    }
}
