package org.luckypray.dexkit.query.matchers;

import java.util.Arrays;
import java.util.List;

import org.luckypray.dexkit.result.ClassData;

/** Stand-in for DexKit's class matcher (not served): by name and by the strings a class uses. */
public final class ClassMatcher {
    private String className;
    private List<String> usingStrings = List.of();

    public static ClassMatcher create() {
        return new ClassMatcher();
    }

    public ClassMatcher className(String className) {
        this.className = className;
        return this;
    }

    public ClassMatcher usingStrings(String... strings) {
        this.usingStrings = Arrays.asList(strings);
        return this;
    }

    public boolean matches(ClassData data) {
        // An empty usingStrings list matches every class, since containsAll of nothing always
        // holds.
        return (className == null || className.equals(data.getName()))
                && data.getUsingStrings().containsAll(usingStrings);
    }
}
