/*
 * Stand-in for Firebase Realtime Database's CustomClassMapper (obfuscated b.e.b.n.s.v0.o.a_2):
 * turns a node's value into a String or into a model through its public setters and fields.
 */
package b.e.b.n.s.v0.o;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public class a_2 {

    /** convertToCustomClass(value, cls): null stays null; keys the model lacks are skipped. */
    public static <T> T a(Object value, Class<T> cls) {
        if (value == null) return null;
        if (cls.isInstance(value)) return cls.cast(value);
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
                method.invoke(bean, a(value, method.getParameterTypes()[0]));
                return;
            }
        }
        try {
            Field field = cls.getField(key);
            if (!Modifier.isStatic(field.getModifiers())) {
                field.set(bean, a(value, field.getType()));
                return;
            }
        } catch (NoSuchFieldException ignored) {
            // falls through to the unknown-key case
        }
        if (!cls.isAnnotationPresent(b.e.b.n.i_2.class)) {
            Log.w("ClassMapper", "No setter/field for " + key + " found on class " + cls.getName());
        }
    }
}
