/*
 * Builds a text signature of a reflected method or constructor from its kind, its declaring class
 * name, its own name, its parameter type names and its return type name. Passing the parameter
 * types through className turns each one into its class name before they are joined.
 */
package dev.ixderen.hook.reload;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

import unnamed.ArraysKt;
import unnamed.Hashing;

public final class HookSpecKt {
    // Maps a parameter type to its class name when building a signature.
    public static CharSequence className(Class c) {
        return executableSignature$lambda$0(c);
    }

    private static final CharSequence executableSignature$lambda$0(Class cls) {
        return cls.getName();
    }

    /**
     * For a Constructor the return-type branch is skipped, so the return part is always "void".
     * For String.valueOf(int) the pieces are "method", ":", "java.lang.String", "#", "valueOf",
     * "(", "int", "):" and "java.lang.String".
     */
    public static final String executableSignature(Executable executable) {
        String name = executable.getDeclaringClass().getName();
        String name2 = executable.getName();
        String parameters = ArraysKt.joinToString(executable.getParameterTypes(), ",", HookSpecKt::className, 30);
        Method method = executable instanceof Method ? (Method) executable : null;
        Class returnType;
        String name3 = (method == null || (returnType = method.getReturnType()) == null) ? null : returnType.getName();
        if (name3 == null) {
            name3 = "void";
        }
        return Hashing.concatAll(Hashing.concat(executable instanceof Constructor ? "ctor" : "method", ":", name, "#", name2), "(", parameters, "):", name3);
    }
}
