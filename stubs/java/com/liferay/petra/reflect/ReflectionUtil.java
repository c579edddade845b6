package com.liferay.petra.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for Liferay's petra.reflect ReflectionUtil, part of the portal stand-in: every
 * published version reads Field.modifiers when it loads, which JDK 17 hides, so it can't load
 * here. It gives the two members that the portal's ConfigurableUtil calls: a declared field or
 * method, made accessible.
 */
public class ReflectionUtil {

	public static Field getDeclaredField(Class<?> clazz, String name) throws Exception {
		Field field = clazz.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	public static Method getDeclaredMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws Exception {
		Method method = clazz.getDeclaredMethod(name, parameterTypes);
		method.setAccessible(true);
		return method;
	}
}
