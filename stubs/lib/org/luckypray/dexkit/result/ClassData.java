package org.luckypray.dexkit.result;

import java.util.List;
import java.util.Set;

/** Stand-in for DexKit's class result (not served): a class of the APK, by its descriptor. */
public final class ClassData {
    private final String descriptor;
    private final Set<String> usingStrings;
    private final List<MethodData> methods;

    public ClassData(String descriptor, Set<String> usingStrings, List<MethodData> methods) {
        this.descriptor = descriptor;
        this.usingStrings = usingStrings;
        this.methods = methods;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getName() {
        // The descriptor "La/B;" gives the name "a.B".
        return MethodData.typeName(descriptor);
    }

    public Set<String> getUsingStrings() {
        return usingStrings;
    }

    public List<MethodData> getMethods() {
        return methods;
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
