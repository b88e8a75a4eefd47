/*
 * Holds a platform and a url and compares by value. Both equals and hashCode use the two fields,
 * so equal objects hash alike. hashCode is 31 * platform.hashCode() + url.hashCode(); it
 * dereferences both fields, so a null in either one throws there.
 */
package unnamed;

public final class Funding {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public String platform;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Funding)) {
            return false;
        }
        Funding funding = (Funding) obj;
        if (!ValueEquality.areEqual(this.platform, funding.platform)) {
            return false;
        }
        return ValueEquality.areEqual(this.url, funding.url);
    }

    @Override
    public final int hashCode() {
        int i = this.platform.hashCode();
        return this.url.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return HashingUtils.concat("Funding(platform=", this.platform, ", url=", this.url, ")");
    }
}
