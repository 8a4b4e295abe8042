// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Turns written objects into stored values (Long/Double/String/Boolean/TreeMap) and stored values back into objects. */
final class Values {
    private Values() {}

    static Object toStored(Object v, long now) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0e18 ? (Object) (long) d : (Object) d;
        }
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (ServerValue.TIMESTAMP.equals(v)) return now;
        Map<String, Object> out = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) add(out, String.valueOf(e.getKey()), e.getValue(), now);
        } else if (v instanceof Collection) {
            int i = 0;
            for (Object o : (Collection<?>) v) add(out, String.valueOf(i++), o, now);
        } else {
            // Getters are picked from every public, non-static, no-argument method named get… or
            // is…, and no annotation is consulted; Firebase's class mapper honours @Exclude and
            // @PropertyName.
            for (Method m : v.getClass().getMethods()) {
                String n = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) continue;
                String key = n.startsWith("get") && n.length() > 3 ? n.substring(3)
                        : n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class ? n.substring(2) : null;
                if (key == null) continue;
                try {
                    add(out, Character.toLowerCase(key.charAt(0)) + key.substring(1), m.invoke(v), now);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            for (Field f : v.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || out.containsKey(f.getName())) continue;
                try {
                    add(out, f.getName(), f.get(v), now);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void add(Map<String, Object> out, String key, Object value, long now) {
        Object s = toStored(value, now);
        if (s != null) out.put(key, s);
    }

    @SuppressWarnings("unchecked")
    static Object toJava(Object v, Type type) {
        Class<?> c = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (v == null) return null;
        if (c == Object.class || Map.class.isAssignableFrom(c)) {
            if (!(v instanceof Map)) return v;
            Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), toJava(e.getValue(), valueType));
            return m;
        }
        if (List.class.isAssignableFrom(c) || c == Collection.class) {
            Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> l = new ArrayList<>();
            if (v instanceof Map) for (Object o : ((Map<?, ?>) v).values()) l.add(toJava(o, itemType));
            return l;
        }
        // A number or boolean read into a String becomes its text here, and a map becomes null;
        // Firebase's class mapper throws instead.
        if (c == String.class) return v instanceof Map ? null : v.toString();
        if (c == long.class || c == Long.class) return ((Number) v).longValue();
        if (c == int.class || c == Integer.class) return ((Number) v).intValue();
        if (c == double.class || c == Double.class) return ((Number) v).doubleValue();
        if (c == float.class || c == Float.class) return ((Number) v).floatValue();
        if (c == short.class || c == Short.class) return ((Number) v).shortValue();
        if (c == boolean.class || c == Boolean.class) return v;
        if (c.isEnum()) return Enum.valueOf((Class<Enum>) c, v.toString());
        // Mapping failures here throw a plain RuntimeException, where Firebase throws
        // DatabaseException.
        if (!(v instanceof Map)) throw new RuntimeException("Can't convert " + v.getClass().getSimpleName() + " to " + c.getName());
        try {
            Object o = c.getConstructor().newInstance();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) set(o, e.getKey(), e.getValue());
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't map to " + c.getName(), e);
        }
    }

    private static void set(Object o, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                Object arg = toJava(value, m.getGenericParameterTypes()[0]);
                if (arg != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(o, arg);
                return;
            }
        }
        // Firebase's class mapper logs a warning for a stored property with no setter or field;
        // this stub logs nothing.
        try {
            Field f = o.getClass().getField(key);
            if (!Modifier.isStatic(f.getModifiers())) f.set(o, toJava(value, f.getGenericType()));
        } catch (NoSuchFieldException ignored) {
            // a stored property without setter or public field is skipped
        }
    }
}
