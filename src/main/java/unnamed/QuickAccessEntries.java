package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A Quick Access function the app names (its code and its name's string), and the list of them
 * (entries) that the Quick Access choices offer besides the headphones' own codes. The functions'
 * codes are not in the tree, so the list is empty and a code is shown by its number.
 */
public final class QuickAccessEntries {
    public static final List entries = Collections.emptyList();
    public int code;
    public Integer nameRes;
}
