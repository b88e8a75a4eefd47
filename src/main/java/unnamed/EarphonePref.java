/*
 * Holds the stored settings for one earphone: address, name, three image-slot paths, last
 * connection time, an automatic image URL, an image revision counter and a manual-box flag.
 * Instances come from the full constructor, from a two-argument constructor that fills in the
 * current time, or from copy, which uses a bit mask to choose which fields to take from the
 * source. imagePath maps an ImageKind to one of the three path fields. equals, hashCode and
 * toString each cover all nine fields.
 */
package unnamed;

public final class EarphonePref {
    /**
     * Single shared companion object, created when the class loads.
     */
    public static final EarphonePrefCompanion Companion = new EarphonePrefCompanion();

    public String address;
    public String name;
    public String boxImagePath;
    public String leftImagePath;
    public String rightImagePath;
    public long   lastConnectedAt;      // epoch ms
    public String autoImageUrl;
    public long   imageRevision;
    public boolean boxManual;

    /**
     * Stores every argument as given; nullable paths and the URL are kept as null.
     */
    public EarphonePref(String address, String name, String boxImagePath, String leftImagePath, String rightImagePath, long lastConnectedAt, String autoImageUrl, long imageRevision, boolean boxManual) {
        this.address = address;
        this.name = name;
        this.boxImagePath = boxImagePath;
        this.leftImagePath = leftImagePath;
        this.rightImagePath = rightImagePath;
        this.lastConnectedAt = lastConnectedAt;
        this.autoImageUrl = autoImageUrl;
        this.imageRevision = imageRevision;
        this.boxManual = boxManual;
    }

    /**
     * Starts with no images, the current wall-clock time as lastConnectedAt, revision 0 and
     * boxManual false.
     */
    public EarphonePref(String address, String name) {
        this(address, name, null, null, null, System.currentTimeMillis(), null, 0, false);
    }
    /**
     * Leaves every field at its Java default: null strings, zero longs and false.
     */
    public EarphonePref() {

    }

    // The address is always kept; a set bit in the mask keeps the existing value of that field
    public static EarphonePref copy(
        EarphonePref earphonePref, String str2, String str3, String str4, String str5, long j, String str6, long j2, boolean z, int i) {
        // Bit 1 is never tested. Each field from name (bit 2) to boxManual (bit 256) has its own
        // power of two. For example, i = 6 keeps the existing name and boxImagePath and takes
        // every other field from the arguments.
        return new EarphonePref(earphonePref.address, (i & 2) != 0 ? earphonePref.name : str2, (i & 4) != 0 ? earphonePref.boxImagePath : str3,
            (i & 8) != 0 ? earphonePref.leftImagePath : str4, (i & 16) != 0 ? earphonePref.rightImagePath : str5, (i & 32) != 0 ? earphonePref.lastConnectedAt : j,
            (i & 64) != 0 ? earphonePref.autoImageUrl : str6, (i & 128) != 0 ? earphonePref.imageRevision : j2, (i & 256) != 0 ? earphonePref.boxManual : z);
    }

    /** The stored path of the given image slot. */
    public final String imagePath(ImageKind kind) {
        // Any kind other than BOX or LEFT, including further enum constants, falls through to the
        // right image path.
        switch (kind) {
            case BOX: return this.boxImagePath;
            case LEFT: return this.leftImagePath;
            default: return this.rightImagePath;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EarphonePref)) {
            return false;
        }
        EarphonePref earphonePref = (EarphonePref) obj;
        // Compares all nine fields; the strings go through ValueEquality and the long and boolean
        // fields are compared with plain inequality.
        if (!ValueEquality.areEqual(this.address, earphonePref.address) || !ValueEquality.areEqual(this.name, earphonePref.name) || !ValueEquality.areEqual(this.boxImagePath, earphonePref.boxImagePath) || !ValueEquality.areEqual(this.leftImagePath, earphonePref.leftImagePath) || !ValueEquality.areEqual(this.rightImagePath, earphonePref.rightImagePath) || this.lastConnectedAt != earphonePref.lastConnectedAt || !ValueEquality.areEqual(this.autoImageUrl, earphonePref.autoImageUrl) || this.imageRevision != earphonePref.imageRevision || this.boxManual != earphonePref.boxManual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash;
        int combine;
        // Calls hashCode on address directly, so address must be non-null when hashing; the other
        // fields are folded in with the usual multiply-by-31 chain.
        int combineHash2 = Hashing.combineHash(this.address.hashCode() * 31, 31, this.name);
        String str = this.boxImagePath;
        int hashCode = (combineHash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.leftImagePath;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.rightImagePath;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        // The two long fields are mixed in through Hashing.combine rather than String.hashCode,
        // then multiplied into the chain like the rest.
        combineHash = Hashing.combine(this.lastConnectedAt, hashCode3, 31);
        String str4 = this.autoImageUrl;
        int hashCode4 = (combineHash + (str4 != null ? str4.hashCode() : 0)) * 31;
        combine = Hashing.combine(this.imageRevision, hashCode4, 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false as the last term.
        return Boolean.hashCode(this.boxManual) + combine;
    }

    @Override
    public final String toString() {
        // The builder is seeded with the first fields and labels, then each remaining label and
        // value is appended in declaration order.
        StringBuilder sb = Hashing.startBuilder("EarphonePref(address=", this.address, ", name=", this.name, ", boxImagePath=");
        Hashing.appendFields(sb, this.boxImagePath, ", leftImagePath=", this.leftImagePath, ", rightImagePath=");
        sb.append(this.rightImagePath);
        sb.append(", lastConnectedAt=");
        sb.append(this.lastConnectedAt);
        sb.append(", autoImageUrl=");
        sb.append(this.autoImageUrl);
        sb.append(", imageRevision=");
        sb.append(this.imageRevision);
        sb.append(", boxManual=");
        sb.append(this.boxManual);
        sb.append(")");
        return sb.toString();
    }
}
