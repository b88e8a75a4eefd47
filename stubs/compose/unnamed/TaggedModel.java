package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX lifecycle's ViewModel as its saved-state handle is looked up: the closeables it keeps by tag. */
public final class TaggedModel {
    /** The tagged closeables and the lock they are read under. */
    public static final class Tags {
        public final Object lock = new Object();
        public final Map entries = new HashMap();
    }

    public Tags tags;
}
