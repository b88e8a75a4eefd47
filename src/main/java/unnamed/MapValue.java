package unnamed;

import java.util.Map;

/**
 * A value that holds a map.
 */
public interface MapValue {
    Map getMap();
}
