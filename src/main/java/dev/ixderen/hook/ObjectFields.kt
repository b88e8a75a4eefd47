package dev.ixderen.hook

import java.lang.reflect.Field
import java.lang.reflect.Method

/*
 * Reflection on the hooked app's objects, whose fields and methods the hooks know by name: the
 * first member of that name up the class chain (a method also by argument count).
 */

private fun field(target: Any, name: String): Field =
    generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .firstNotNullOfOrNull { type -> type.declaredFields.firstOrNull { it.name == name } }
        ?.apply { isAccessible = true } ?: throw NoSuchFieldException("${target.javaClass.name}.$name")

private fun method(target: Any, name: String, count: Int): Method =
    generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .firstNotNullOfOrNull { type -> type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == count } }
        ?.apply { isAccessible = true } ?: throw NoSuchMethodException("${target.javaClass.name}.$name")

fun getObjectField(target: Any?, name: String): Any? = field(target!!, name).get(target)

fun setObjectField(target: Any?, name: String, value: Any?) = field(target!!, name).set(target, value)

fun callMethod(target: Any?, name: String, vararg args: Any?): Any? = method(target!!, name, args.size).invoke(target, *args)
