package unnamed;

import java.util.List;

/**
 * The model catalog the controller matches the headset against: its entries (ModelEntry) as the
 * source last handed in supplied them.
 */
public final class ModelCatalog {
    public Producer producer;
    public List entries;

    /** Reads the entries again from the source. */
    public final void flush() {
        this.entries = (List) this.producer.invoke();
    }

    public final boolean isAvailable() {
        return !this.entries.isEmpty();
    }
}
