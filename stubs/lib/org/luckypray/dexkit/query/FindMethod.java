package org.luckypray.dexkit.query;

import org.luckypray.dexkit.query.matchers.MethodMatcher;

/** Stand-in for DexKit's method query (not served): the methods that match the matcher. */
public final class FindMethod {
    private MethodMatcher matcher;

    public static FindMethod create() {
        return new FindMethod();
    }

    public FindMethod matcher(MethodMatcher matcher) {
        this.matcher = matcher;
        return this;
    }

    public MethodMatcher getMatcher() {
        return matcher;
    }
}
