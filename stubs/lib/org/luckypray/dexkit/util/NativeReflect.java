package org.luckypray.dexkit.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Stand-in for DexKit's JNI member lookup (not served): finds a method, constructor or field by
 * name and JVM signature in a class and its superclasses; isStatic null accepts both kinds.
 */
public final class NativeReflect {
    private static final List<String> PRIMITIVES =
            List.of("boolean", "byte", "char", "short", "int", "long", "float", "double", "void");

    private NativeReflect() {
    }

    public static Member getReflectedMethod(Class<?> clazz, String name, String sig, Boolean isStatic) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Executable[] candidates = name.equals("<init>") ? c.getDeclaredConstructors() : c.getDeclaredMethods();
            for (Executable e : candidates) {
                if ((e instanceof Constructor || e.getName().equals(name)) && signature(e).equals(sig) && kind(e, isStatic)) {
                    return e;
                }
            }
        }
        return null;
    }

    public static Field getReflectedField(Class<?> clazz, String name, String sig, Boolean isStatic) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && descriptor(f.getType()).equals(sig) && kind(f, isStatic)) return f;
            }
        }
        return null;
    }

    private static boolean kind(Member member, Boolean isStatic) {
        return isStatic == null || Modifier.isStatic(member.getModifiers()) == isStatic;
    }

    private static String signature(Executable e) {
        StringBuilder sig = new StringBuilder("(");
        for (Class<?> type : e.getParameterTypes()) sig.append(descriptor(type));
        return sig.append(')').append(e instanceof Method m ? descriptor(m.getReturnType()) : "V").toString();
    }

    private static String descriptor(Class<?> type) {
        // Class.getName of an array is already a descriptor except for its dots, so String[] gives
        // "[Ljava.lang.String;" and then "[Ljava/lang/String;".
        if (type.isArray()) return type.getName().replace('.', '/');
        if (type.isPrimitive()) return String.valueOf("ZBCSIJFDV".charAt(PRIMITIVES.indexOf(type.getName())));
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
