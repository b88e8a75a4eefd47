package org.luckypray.dexkit.query;

import org.luckypray.dexkit.query.matchers.ClassMatcher;

/** Stand-in for DexKit's class query (not served): the classes that match the matcher. */
public final class FindClass {
    private ClassMatcher matcher;

    public static FindClass create() {
        return new FindClass();
    }

    public FindClass matcher(ClassMatcher matcher) {
        this.matcher = matcher;
        return this;
    }

    public ClassMatcher getMatcher() {
        return matcher;
    }
}
