package unnamed;

import java.util.List;

/**
 * The last table-2 message of the headphones: channel name, label, code, id, items and raw bytes
 * as hex.
 */
public final class Table2Diagnostic {
    public String name;
    public String description;
    public int code;
    public Integer index;
    public List extras;
    public String raw;
}
