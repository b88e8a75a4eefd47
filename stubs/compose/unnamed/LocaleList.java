package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Compose text's LocaleList: the locales a text is shown in, in order of preference.
 */
public final class LocaleList implements Iterable<LocaleKey> {
    public static final LocaleList empty = new LocaleList(Collections.emptyList());
    public final List<LocaleKey> locales;

    public LocaleList(List locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<LocaleKey> iterator() {
        return locales.iterator();
    }
}
