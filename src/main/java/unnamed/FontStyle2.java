/*
 * Wraps an int font-style code as a value: of builds an instance, equals and hashCode use only the
 * int, and toString names 0 Normal, 1 Italic and any other code Invalid.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FontStyle2 {

    public int value;

    public static final FontStyle2 of(int value) {

        FontStyle2 style = new FontStyle2();

        style.value = value;

        // Orders the write of value before the new reference reaches callers.
        VarHandle.storeStoreFence();

        return style;

    }

    @Override

    public final boolean equals(Object other) {

        int value = this.value;

        return other instanceof FontStyle2 && value == ((FontStyle2) other).value;

    }

    @Override

    public final int hashCode() {

        return Integer.hashCode(value);

    }

    @Override

    public final String toString() {

        int value = this.value;

        if (value == 0) {

            return "Normal";

        }

        if (value == 1) {

            return "Italic";

        }

        return "Invalid";

    }

}
