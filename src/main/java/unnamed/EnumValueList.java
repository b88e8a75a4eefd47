/*
 * Read-only list over an enum array, where each lookup goes straight to the slot at the constant's
 * ordinal instead of scanning. The array starts null, so setEntries must run before getSize, get,
 * contains or the index methods, or they throw NullPointerException.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumValueList extends ReadOnlyList implements kotlin.enums.EnumEntries, RandomAccess, Serializable {

    public Enum[] values;

    /** values under the name the Kotlin callers set it by. */
    public final Enum[] getEntries() {
        // Returns the array itself, so writes through it change what the list reports.
        return values;
    }

    public final void setEntries(Enum[] entries) {
        this.values = entries;
    }

    public EnumValueList() {
        super(0);
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-enum arguments, null included, are rejected before ordinal() is called.
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum candidate = (Enum) obj;
        Enum[] enumArr = this.values;
        int ordinal = candidate.ordinal();
        boolean found = false;
        // Only the slot at the candidate's ordinal is read. With a stored constant of ordinal 2 at
        // index 2, that constant gives true, but a constant of another enum with ordinal 2 is a
        // different reference and gives false.
        Enum stored = ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null;
        if (stored == candidate) {
            found = true;
        }
        return found;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        } else {
            // The index and size are passed with their labels to Assertions.failWithMessage. The
            // null return is reached only if that call returns.
            Assertions.failWithMessage(Hashing.format("index: ", ", size: ", i, length));
            return null;
        }
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        } else {
            int ordinal = ((Enum) obj).ordinal();
            Enum[] enumArr = this.values;
            Enum stored = ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null;
            if (stored == obj) {
                return ordinal;
            }
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        } else {
            int ordinal = ((Enum) obj).ordinal();
            Enum[] enumArr = this.values;
            // Like indexOf, this checks a single slot, so both methods give the same answer for
            // any argument.
            Enum stored = ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null;
            if (stored == obj) {
                return ordinal;
            }
            return -1;
        }
    }
}
