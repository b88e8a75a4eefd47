/*
 * Immutable value holding an event id, a timestamp, an event type and an optional capture
 * structure. It has field-wise equality, a matching hash and a readable string form.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int eventId;
    public final long timestamp;
    public final EventType type;
    public final CaptureCompat structureCompat;

    public ContentCaptureEvent(int eventId, long timestamp, EventType type, CaptureCompat captureCompat) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = captureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // The type is compared with ==, so two events match only when they hold the very same type
        // object. The structure is compared through ValueEquality.
        if (this.eventId == contentCaptureEvent.eventId && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && ValueEquality.areEqual(this.structureCompat, contentCaptureEvent.structureCompat)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and mixes in the timestamp through Bits.mixHash. It
        // adds the type hash and multiplies by 31, then adds the structure hash, where a null
        // structure contributes 0.
        int hashCode = (this.type.hashCode() + Bits.mixHash(this.timestamp, Integer.hashCode(this.eventId) * 31, 31)) * 31;
        CaptureCompat captureCompat = this.structureCompat;
        return hashCode + (captureCompat == null ? 0 : captureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.eventId + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
