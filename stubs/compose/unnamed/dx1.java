package unnamed;

import java.util.ArrayList;

/**
 * The holder a view keeps under a view tag, under the name R8 gave it: the list (a) shared by
 * everything that uses the tag.
 */
public final class dx1 {
    public ArrayList a;
}
