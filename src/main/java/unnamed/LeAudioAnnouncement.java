/*
 * Mutable holder for LE Audio announcement fields with value-based equals, hashCode and toString.
 * equals and hashCode both take in every field, booleans included, so two announcements match only
 * when all thirteen fields agree. manufacturerIds is dereferenced directly in both methods and
 * must be non-null.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LeAudioAnnouncement {
    // TMAP (Telephony and Media Audio Profile)
    public Integer tmapRoles;

    public boolean hasCas;
    public boolean hasBass;
    public String name;
    public Integer flags;
    public Integer announcementType;
    public Integer appearance;
    public Integer sourceContexts;
    public Integer sinkContexts;

    public String rsi;
    public boolean hasAscs;
    public boolean hasTmas;
    /**
     * Insertion-ordered, but set equality and hashing ignore order, so {1, 2} and {2, 1} compare
     * equal here.
     */
    public LinkedHashSet manufacturerIds;

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be an
        // announcement with every field matching.
        if (this != o) {
            if (o instanceof LeAudioAnnouncement) {
                LeAudioAnnouncement other = (LeAudioAnnouncement) o;
                // Fields are compared in the same order hashCode folds them. The booleans use
                // plain ==, manufacturerIds calls equals directly, and the rest go through
                // ValueEquality.areEqual.
                if (ValueEquality.areEqual(flags, other.flags) && ValueEquality.areEqual(name, other.name)
                        && ValueEquality.areEqual(appearance, other.appearance) && ValueEquality.areEqual(rsi, other.rsi)
                        && hasAscs == other.hasAscs && ValueEquality.areEqual(announcementType, other.announcementType)
                        && ValueEquality.areEqual(sinkContexts, other.sinkContexts)
                        && ValueEquality.areEqual(sourceContexts, other.sourceContexts) && hasCas == other.hasCas
                        && hasBass == other.hasBass && hasTmas == other.hasTmas
                        && ValueEquality.areEqual(tmapRoles, other.tmapRoles)
                        && manufacturerIds.equals(other.manufacturerIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer flags = this.flags;
        int nullHash = 0;
        // Polynomial hash with multiplier 31, where a null field adds 0; for example flags = 1 and
        // name = null give 31 after the first step and (31 + 0) * 31 = 961 after the second.
        int hash = (flags == null ? 0 : flags.hashCode()) * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        Integer appearance = this.appearance;
        hash = (hash + (appearance == null ? 0 : appearance.hashCode())) * 31;
        String rsi = this.rsi;
        // Booleans are folded in through Hashing.mixBoolean rather than the null-check pattern
        // used for the boxed and string fields.
        hash = Hashing.mixBoolean((hash + (rsi == null ? 0 : rsi.hashCode())) * 31, 31, hasAscs);
        Integer announcementType = this.announcementType;
        hash = (hash + (announcementType == null ? 0 : announcementType.hashCode())) * 31;
        Integer sinkContexts = this.sinkContexts;
        hash = (hash + (sinkContexts == null ? 0 : sinkContexts.hashCode())) * 31;
        Integer sourceContexts = this.sourceContexts;
        hash = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(
                (hash + (sourceContexts == null ? 0 : sourceContexts.hashCode())) * 31, 31, hasCas), 31, hasBass),
                31, hasTmas);
        Integer tmapRoles = this.tmapRoles;
        hash = (hash + (tmapRoles != null ? tmapRoles.hashCode() : nullHash)) * 31;
        // The set's hash is added last, without a further multiply.
        return manufacturerIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LeAudioAnnouncement(flags=");
        builder.append(flags);
        builder.append(", name=");
        builder.append(name);
        builder.append(", appearance=");
        builder.append(appearance);
        builder.append(", rsi=");
        builder.append(rsi);
        builder.append(", hasAscs=");
        builder.append(hasAscs);
        builder.append(", announcementType=");
        builder.append(announcementType);
        builder.append(", sinkContexts=");
        builder.append(sinkContexts);
        builder.append(", sourceContexts=");
        builder.append(sourceContexts);
        builder.append(", hasCas=");
        Hashing.appendFlags(builder, hasCas, ", hasBass=", hasBass, ", hasTmas=");
        // For an empty set the text ends with "manufacturerIds=[])", since the set prints through
        // its own toString.
        return builder.append(hasTmas).append(", tmapRoles=").append(tmapRoles).append(", manufacturerIds=")
                .append(manufacturerIds).append(")").toString();
    }
}
