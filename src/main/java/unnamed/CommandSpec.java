package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Mutable option holder: options keeps a plain list, and optionsByName keeps insertion order by
 * name. The constructor sets only name and maxCount.
 */
public final class CommandSpec {
    public boolean required;
    public String description;
    public Integer limit;
    public boolean hidden;
    public boolean repeatable;
    public boolean deprecated;
    public String name;
    public final int maxCount;
    public final ArrayList options;
    public final LinkedHashMap optionsByName;

    public CommandSpec(String name, int maxCount) {
        this.name = name;
        this.maxCount = maxCount;
        this.options = new ArrayList<>();
        this.optionsByName = new LinkedHashMap<>();
    }
}
