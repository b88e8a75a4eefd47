package unnamed;

/**
 * Stand-in for Compose runtime's Composer.Empty: what rememberedValue() answers for a slot that
 * holds nothing yet; one EmptyMarker, under each name the first commit reads it by.
 */
public interface EmptySlot {
    EmptyMarker INSTANCE = new EmptyMarker();
    EmptyMarker EMPTY = INSTANCE;
    EmptyMarker instance = INSTANCE;
    EmptyMarker marker = INSTANCE;
    EmptyMarker VALUE = INSTANCE;
    EmptyMarker a = INSTANCE;
    EmptyMarker value = INSTANCE;
}
