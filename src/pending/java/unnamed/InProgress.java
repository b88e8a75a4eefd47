/*
 * Transition state holding the latest progress event and a direction, equal only to another
 * instance with the same two values.
 */
package unnamed;

public final class InProgress extends TransitionState {
    public final ProgressEvent latestEvent;
    public final int direction;
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof.
        if (obj == null || obj.getClass() != InProgress.class) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        return this.direction == inProgress.direction && ValueEquality.areEqual(this.latestEvent, inProgress.latestEvent);
    }

    public InProgress(ProgressEvent latestEvent, int direction) {
        this.latestEvent = latestEvent;
        this.direction = direction;
    }

    public final int hashCode() {
        // latestEvent must be non-null here. Example: event hash 5 and direction 2 give 5 + 62 =
        // 67.
        return this.latestEvent.hashCode() + (this.direction * 31);
    }

    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=" + this.direction + ')';
    }
}
