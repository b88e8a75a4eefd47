package unnamed;

import java.util.Locale;

/**
 * Keys under which model and variant names are compared: letters and digits only, without case,
 * so "WF-1000XM5" and "wf 1000xm5" match.
 */
public final class NameNormalizer {
    private NameNormalizer() {
    }

    /** The model's key, or null for a missing or blank name. */
    public static String modelKey(String model) {
        String key = lettersAndDigits(model);
        return key.isEmpty() ? null : key;
    }

    /** The variant's key; a missing name has the empty key. */
    public static String variantKey(String variant) {
        return lettersAndDigits(variant);
    }

    private static String lettersAndDigits(String name) {
        StringBuilder key = new StringBuilder();
        if (name != null) {
            for (char c : name.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    key.append(c);
                }
            }
        }
        return key.toString().toUpperCase(Locale.ROOT);
    }
}
