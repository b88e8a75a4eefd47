package unnamed;

/** Stand-in for Compose runtime's Composer.Empty under the name some files read it by (EmptySlot's marker). */
public interface Slots {
    EmptyMarker empty = EmptySlot.INSTANCE;
}
