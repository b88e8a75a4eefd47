/*
 * Orders methods by parameter count, so sorting places fewest-parameter methods first.
 */
package dev.ixderen.hook

import java.lang.reflect.Method

internal class ParameterCountComparator : Comparator<Method> {
    override fun compare(first: Method, second: Method): Int =
        first.parameterTypes.size.compareTo(second.parameterTypes.size)
}
