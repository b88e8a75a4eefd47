package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group that items and other, linked groups join while an effect keeps them in it (DispatchTask2
 * adds them; AflyCommand takes them out again when the effect is disposed).
 */
public final class Group {
    public final List<Object> items = new ArrayList<>();
    public final List<Object> links = new ArrayList<>();
}
