/*
 * Base type whose value is the contents of its insertion-ordered extras map. equals and hashCode
 * both delegate to that map, so instances of different subclasses with equal maps compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    public final LinkedHashMap extras = new LinkedHashMap<>();

    @Override
    public final boolean equals(
            Object other
    ) {
        if (other instanceof CreationExtras) {
            LinkedHashMap extras = ((CreationExtras) other).extras;
            if (this.extras.equals(extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }

}
