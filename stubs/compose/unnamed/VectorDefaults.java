package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose UI's TextUnit as a saver restores it (the packed value), with the defaults
 * R8 put on the same class: the unit types, the default path fill type (0, non-zero) and the empty
 * path of a vector.
 */
public final class VectorDefaults {
    public static final VectorStyle[] styles = {new VectorStyle(0L), new VectorStyle(1L << 32), new VectorStyle(2L << 32)};
    public static final int fillType = 0;
    public static final List emptyPath = Collections.emptyList();
    public long value;
}
