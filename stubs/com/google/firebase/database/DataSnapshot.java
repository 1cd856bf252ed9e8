// Small working replacement of the Firebase Realtime Database: the value at one path, read once.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A copy of the tree at a path. {@link #getValue(Class)} fills a class with a public no-arg
 * constructor through its setters ({@code setDateTime} for key {@code dateTime}) or public fields.
 */
public class DataSnapshot {

    private final String key;
    private final Object tree;

    DataSnapshot(String key, Object tree) {
        this.key = key;
        this.tree = tree;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return tree != null;
    }

    public DataSnapshot child(String path) {
        Object node = tree;
        for (String k : FirebaseDatabase.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        }
        return new DataSnapshot(FirebaseDatabase.lastKey(path), node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (tree instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) tree).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        return children;
    }

    /** Nodes come back as {@code HashMap<String, Object>}, leaves as String, Long, Double or Boolean. */
    public Object getValue() {
        // Every node comes back as a map in this stub, unlike Firebase, which gives a List for a
        // node keyed 0, 1, 2 and so on.
        return plain(tree);
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(convert(tree, type));
    }

    private static Object plain(Object tree) {
        if (!(tree instanceof Map)) return tree;
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) tree).entrySet()) map.put((String) e.getKey(), plain(e.getValue()));
        return map;
    }

    private static Object convert(Object tree, Class<?> type) {
        // A missing or non-numeric value read as a primitive gives 0 or false here, where Firebase
        // throws a DatabaseException.
        if (type.isPrimitive() && !(tree instanceof Number || tree instanceof Boolean)) {
            tree = type == boolean.class ? Boolean.FALSE : 0L;
        }
        if (tree == null) return null;
        if (type == Object.class || type == Map.class || type == HashMap.class) return plain(tree);
        // Numbers and booleans become text here, where Firebase throws when a non-String value is
        // read as a String.
        if (type == String.class) return tree instanceof Map ? null : String.valueOf(tree);
        if (type == Boolean.class || type == boolean.class) return tree;
        if (tree instanceof Number) {
            Number n = (Number) tree;
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Long.class || type == long.class) return n.longValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Float.class || type == float.class) return n.floatValue();
        }
        if (!(tree instanceof Map)) return null;
        try {
            Constructor<?> constructor = type.getConstructor();
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) tree).entrySet()) set(bean, (String) e.getKey(), e.getValue());
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't map to " + type.getName(), e);
        }
    }

    private static void set(Object bean, String key, Object tree) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                m.invoke(bean, convert(tree, m.getParameterTypes()[0]));
                return;
            }
        }
        for (Field f : bean.getClass().getFields()) {
            if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())) {
                f.set(bean, convert(tree, f.getType()));
                return;
            }
        }
    }
}
