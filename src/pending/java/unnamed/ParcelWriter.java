/*
 * Reads and writes versioned fields in an Android Parcel. Each field is stored as a size int, an
 * id int and then the payload. Writing calls setOutputField before each field's data, which
 * back-patches the previous field's size once its end is known. Reading scans headers forward from
 * offset up to end until it meets the wanted id. Sub-parcels share the three caches and indent the
 * prefix by two spaces.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends VersionedParcelBase {
    public final SparseIntArray offsets;
    public int currentField;
    public int fieldId;
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public int nextRead;
    public final String prefix;

    public ParcelWriter(Parcel parcel, int offset, int end, String prefix, CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
        offsets = new SparseIntArray();
        // A value of -1 means no field is open yet, so the first setOutputField has nothing to
        // back-patch.
        currentField = -1;
        fieldId = -1;
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        nextRead = offset;
        this.prefix = prefix;
    }

    public ParcelWriter(Parcel parcel) {
        // Covers the range from the current position to the parcel's data size, with fresh caches
        // and an empty prefix.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    @Override
    public final ParcelWriter createSubParcel() {
        Parcel parcel = this.parcel;
        int nextRead = this.nextRead;
        // The child starts at the current position and ends at the next field header. If no header
        // has been read yet (nextRead still equals offset), it ends at this reader's end instead.
        return new ParcelWriter(parcel, parcel.dataPosition(), nextRead == offset ? end : nextRead, Bits.concat(new StringBuilder(), prefix, "  "), readCache, writeCache, classCache);
    }

    @Override
    public final boolean readField(int fieldId) {
        while (true) {
            int nextRead = this.nextRead;
            int currentId = this.fieldId;
            // Once the range is exhausted, the answer depends only on the last header read.
            if (nextRead >= end) {
                return currentId == fieldId;
            }
            if (currentId == fieldId) {
                break;
            }
            // Field ids are ordered by their decimal string form.
            if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                // For example, with current id 9 and wanted id 10, "9" sorts after "10", so the
                // scan stops and reports the field absent.
                return false;
            }
            int position = this.nextRead;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            // A header is the size followed by the id. nextRead advances by that size, which works
            // because the size written by setOutputField counts the header itself.
            int size = parcel.readInt();
            this.fieldId = parcel.readInt();
            this.nextRead += size;
        }
        return true;
    }

    @Override
    public final void setOutputField(int fieldId) {
        int current = this.currentField;
        SparseIntArray offsets = this.offsets;
        Parcel parcel = this.parcel;
        if (current >= 0) {
            // Patches the open field's placeholder with the bytes written since its header
            // started, then returns to the write position. For example, a header at 100 with the
            // position now at 124 gets 24.
            int start = offsets.get(current);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        // This zero size is a placeholder that is overwritten when the next field begins.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
