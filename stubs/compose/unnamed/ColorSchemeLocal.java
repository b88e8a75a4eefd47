package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Material 3's LocalColorScheme: the colour scheme below a theme, by default the light scheme.
 */
public final class ColorSchemeLocal {
    public static final CompositionLocal LOCAL = new CompositionLocal((Function0) MaterialThemeColors::new);
}
