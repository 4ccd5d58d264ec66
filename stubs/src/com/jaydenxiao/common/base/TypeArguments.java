// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.base;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Creates the presenter/model named by a screen's generic type arguments. */
final class TypeArguments {

    private TypeArguments() {
    }

    /**
     * Instance of the index-th type argument found walking up from obj's class to stopAt; null for a
     * raw subclass, a type variable, or a type that can't be made (interface, abstract, no no-arg ctor).
     */
    @SuppressWarnings("unchecked")
    static <X> X newInstance(Object obj, Class<?> stopAt, int index) {
        Class<?> c = obj.getClass();
        while (c != null && c != stopAt && c != Object.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                if (index < args.length && args[index] instanceof Class) {
                    return (X) create((Class<?>) args[index]);
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    private static Object create(Class<?> cls) {
        if (cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) {
            return null;
        }
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + cls.getName(), e);
        }
    }
}
