package unnamed;

/**
 * kotlinx-serialization's quoted string printing under R8's name (a = printQuoted).
 */
public final class xi2 {
    public static void a(StringBuilder builder, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, value);
    }
}
