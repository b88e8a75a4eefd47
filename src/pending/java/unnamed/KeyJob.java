/*
 * Immutable pairing of a Key with its Job, set once at construction.
 */
package unnamed;

public final class KeyJob {
    public final Key key;
    public final Job job;

    public KeyJob(Key key, Job job) {
        this.key = key;
        this.job = job;
    }
}
