/*
 * Reads the platform's emoji consistency set through reflection. It returns the set only when it
 * exists and holds nothing but int arrays, and an empty set otherwise.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public abstract class EmojiConsistencyLoader {
    public static Set<int[]> loadEmojiConsistencySet() {
        try {
            Class emojiConsistencyClass = Class.forName("android.text.EmojiConsistency");
            Method getEmojiConsistencySetMethod = emojiConsistencyClass.getMethod("getEmojiConsistencySet", new Class[0]);
            // The method is invoked with a null receiver, so it must be static.
            Object rawSet = getEmojiConsistencySetMethod.invoke(null, new Object[0]);
            if (rawSet == null) {
                return Collections.emptySet();
            }
            Set set = (Set) rawSet;
            // Only accept the set when every entry is a code point array
            for (Object emoji : set) {
                if (!(emoji instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }
}
