package unnamed;

import java.util.Map;

/**
 * Something that provides a map.
 */
public interface MapProvider {
    Map getMap();
}
