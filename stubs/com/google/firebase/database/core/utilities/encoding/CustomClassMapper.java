/*
 * Stand-in for Firebase Realtime Database's CustomClassMapper: turns a node's value into a String
 * or into a model through its public setters and fields.
 */
package com.google.firebase.database.core.utilities.encoding;

import android.util.Log;

import com.google.firebase.database.IgnoreExtraProperties;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public class CustomClassMapper {

    /** Null stays null; keys the model lacks are skipped. */
    public static <T> T convertToCustomClass(Object value, Class<T> cls) {
        if (value == null) return null;
        if (cls.isInstance(value)) return cls.cast(value);
        // A number or boolean bound for a primitive or a boxed type of another kind also throws
        // IllegalArgumentException here in this stub, whereas the library converts between numeric
        // types and reports failures as DatabaseException.
        if (cls == String.class || !(value instanceof Map)) {
            throw new IllegalArgumentException("Failed to convert value of type "
                    + value.getClass().getName() + " to " + cls.getSimpleName());
        }
        try {
            T bean = cls.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                set(bean, String.valueOf(entry.getKey()), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + cls.getName()
                    + " cannot be built from a database value", e);
        }
    }

    private static void set(Object bean, String key, Object value) throws ReflectiveOperationException {
        Class<?> cls = bean.getClass();
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(bean, convertToCustomClass(value, method.getParameterTypes()[0]));
                return;
            }
        }
        try {
            Field field = cls.getField(key);
            if (!Modifier.isStatic(field.getModifiers())) {
                field.set(bean, convertToCustomClass(value, field.getType()));
                return;
            }
        } catch (NoSuchFieldException ignored) {
            // falls through to the unknown-key case
        }
        if (!cls.isAnnotationPresent(IgnoreExtraProperties.class)) {
            Log.w("ClassMapper", "No setter/field for " + key + " found on class " + cls.getName());
        }
    }
}
