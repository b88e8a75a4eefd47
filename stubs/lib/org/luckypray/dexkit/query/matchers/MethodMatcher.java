package org.luckypray.dexkit.query.matchers;

import java.util.Arrays;
import java.util.List;

import org.luckypray.dexkit.result.MethodData;

/**
 * Stand-in for DexKit's method matcher (not served): by declaring class, name, parameter types
 * or count and return type, types given by their Java names.
 */
public final class MethodMatcher {
    private String declaredClass;
    private String name;
    private List<String> paramTypes;
    /**
     * With -1 the count goes unchecked; matches treats any negative count as unset.
     */
    private int paramCount = -1;
    private String returnType;

    public static MethodMatcher create() {
        return new MethodMatcher();
    }

    public MethodMatcher declaredClass(String declaredClass) {
        this.declaredClass = declaredClass;
        return this;
    }

    public MethodMatcher name(String name) {
        this.name = name;
        return this;
    }

    public MethodMatcher paramTypes(String... paramTypes) {
        this.paramTypes = Arrays.asList(paramTypes);
        return this;
    }

    public MethodMatcher paramCount(int paramCount) {
        this.paramCount = paramCount;
        return this;
    }

    public MethodMatcher returnType(String returnType) {
        this.returnType = returnType;
        return this;
    }

    public boolean matches(MethodData method) {
        return (declaredClass == null || declaredClass.equals(method.getClassName()))
                && (name == null || name.equals(method.getName()))
                && (paramTypes == null || paramTypes.equals(method.getParamTypeNames()))
                && (paramCount < 0 || paramCount == method.getParamTypeNames().size())
                && (returnType == null || returnType.equals(method.getReturnTypeName()));
    }
}
