package unnamed;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Bytes as hex text for the logs, through Kotlin's hex format.
 */
public final class HexUtils {
    private HexUtils() {
    }

    public static String toHex(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }
}
