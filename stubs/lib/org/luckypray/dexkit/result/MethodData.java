package org.luckypray.dexkit.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DexKit's method result (not served): a method or constructor of the APK, by its
 * descriptor "La/B;->name(params)return"; constructors are named "<init>".
 */
public final class MethodData {
    private final String descriptor;

    public MethodData(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getClassName() {
        return typeName(descriptor.substring(0, descriptor.indexOf("->")));
    }

    public String getName() {
        return descriptor.substring(descriptor.indexOf("->") + 2, descriptor.indexOf('('));
    }

    public boolean isConstructor() {
        return getName().equals("<init>");
    }

    public List<String> getParamTypeNames() {
        List<String> names = new ArrayList<>();
        String params = descriptor.substring(descriptor.indexOf('(') + 1, descriptor.indexOf(')'));
        // Takes one parameter type at a time: "[ILa/B;J" gives int[] (the '[' then 'I'), a.B (up
        // to the ';') and long.
        for (int i = 0; i < params.length(); ) {
            int end = i;
            while (params.charAt(end) == '[') end++;
            end = params.charAt(end) == 'L' ? params.indexOf(';', end) + 1 : end + 1;
            names.add(typeName(params.substring(i, end)));
            i = end;
        }
        return names;
    }

    public String getReturnTypeName() {
        return typeName(descriptor.substring(descriptor.indexOf(')') + 1));
    }

    /** "La/B;" gives "a.B", "[I" gives "int[]". */
    static String typeName(String type) {
        if (type.startsWith("[")) return typeName(type.substring(1)) + "[]";
        return switch (type.charAt(0)) {
            case 'Z' -> "boolean";
            case 'B' -> "byte";
            case 'C' -> "char";
            case 'S' -> "short";
            case 'I' -> "int";
            case 'J' -> "long";
            case 'F' -> "float";
            case 'D' -> "double";
            case 'V' -> "void";
            default -> type.substring(1, type.length() - 1).replace('/', '.');
        };
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
