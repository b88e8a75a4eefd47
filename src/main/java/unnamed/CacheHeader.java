/*
 * Holds a four-field binary header and writes it to a file in a fixed order: two ints (major,
 * minor), then two longs (timestamp, size), big-endian as DataOutputStream writes them, 24 bytes
 * in all. readFrom parses the same order back, so the two methods must change together. Equality
 * and hashing cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    /**
     * The parameters named created and age are stored in timestamp and size.
     */
    public CacheHeader(
            int major,
            int minor,
            long created,
            long age
    ) {
        this.major = major;
        this.minor = minor;
        this.timestamp = created;
        this.size = age;
    }

    public final int major;
    public final int minor;
    public final long timestamp;
    public final long size;

    public static CacheHeader readFrom(File file) throws IOException {
        // Reads exactly 24 bytes. A shorter file makes the DataInputStream reads throw
        // EOFException, and any bytes after the header are ignored.
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            int major = dis.readInt();
            int minor = dis.readInt();
            long created = dis.readLong();
            long size = dis.readLong();
            return new CacheHeader(major, minor, created, size);
        }
    }

    public final void writeTo(File file) throws IOException {
        //noinspection ResultOfMethodCallIgnored
        file.delete();
        // A FileOutputStream opened without append truncates anyway, so the result of the delete
        // above is ignored. A missing file is therefore not an error.
        try (DataOutputStream os = new DataOutputStream(new FileOutputStream(file))) {
            os.writeInt(major);
            os.writeInt(minor);
            os.writeLong(timestamp);
            os.writeLong(size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof CacheHeader)) return false;

        CacheHeader that = (CacheHeader) obj;
        return this.minor == that.minor
                && this.timestamp == that.timestamp
                && this.major == that.major
                && this.size == that.size;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(minor, timestamp, major, size);
    }
}
