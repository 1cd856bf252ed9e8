// Small working replacement of the Firebase Realtime Database: one tree kept in memory in the app's process.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The database of the process. Nodes are {@code TreeMap}s (children ordered by key), leaves are
 * String, Long, Double or Boolean. Listeners hear on the main looper: once when added, then after
 * every write that changes the value at their path.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /**
     * Keys sort as plain strings here, so "10" comes before "2"; Firebase puts keys that parse as
     * integers first, in numeric order.
     */
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private long pushCount;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** Test seam: forgets all data and listeners. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.root.clear();
            INSTANCE.registrations.clear();
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A key that sorts after every key made before it: time, then a counter. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        StringBuilder key = new StringBuilder();
        append(key, now, 8);
        // Firebase follows the 8 time characters with 12 random ones; this stub adds only a
        // 4-character counter, giving 12-character keys.
        append(key, pushCount, 4);
        return key.toString();
    }

    private static void append(StringBuilder sb, long value, int digits) {
        char[] chars = new char[digits];
        for (int i = digits - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value % 64));
            value /= 64;
        }
        sb.append(chars);
    }

    /** Writes {@code value} (null removes) at {@code path} and tells the listeners whose value changed. */
    synchronized void write(String path, Object value) {
        List<Registration> related = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        for (Registration r : registrations) {
            if (related(r.path, path)) {
                related.add(r);
                before.add(copy(read(r.path)));
            }
        }
        Object tree = toTree(value);
        String[] keys = split(path);
        if (keys.length == 0) {
            root.clear();
            // A leaf value written at the root only empties the database in this stub, where
            // Firebase stores that value.
            if (tree instanceof Map) root.putAll(asNode(tree));
        } else {
            put(root, keys, 0, tree);
        }
        for (int i = 0; i < related.size(); i++) {
            Registration r = related.get(i);
            Object now = copy(read(r.path));
            if (!Objects.equals(before.get(i), now)) post(r, now);
        }
    }

    synchronized void addListener(String path, ValueEventListener listener, boolean once) {
        Registration r = new Registration(path, listener, once);
        if (!once) registrations.add(r);
        post(r, copy(read(path)));
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    private void post(Registration r, Object value) {
        DataSnapshot snapshot = new DataSnapshot(lastKey(r.path), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!r.once && !registrations.contains(r)) return;
            }
            r.listener.onDataChange(snapshot);
        });
    }

    private Object read(String path) {
        Object node = root.isEmpty() ? null : root;
        for (String key : split(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> asNode(Object tree) {
        return (TreeMap<String, Object>) tree;
    }

    /** Puts {@code tree} under {@code keys[i..]}; empty nodes left behind are dropped. */
    private static void put(TreeMap<String, Object> node, String[] keys, int i, Object tree) {
        String key = keys[i];
        if (i == keys.length - 1) {
            if (tree == null) node.remove(key);
            else node.put(key, tree);
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof Map)) {
            if (tree == null) return;
            child = new TreeMap<String, Object>();
            node.put(key, child);
        }
        put(asNode(child), keys, i + 1, tree);
        if (asNode(child).isEmpty()) node.remove(key);
    }

    /** Turns a value the app writes into tree form: maps, lists and beans become nodes. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Character || value instanceof Enum) return value.toString();
        TreeMap<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            // Map keys that are not Strings are turned into text here, where Firebase rejects
            // them.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) putChild(node, String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) putChild(node, String.valueOf(i++), item);
        } else {
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || name.equals("getClass")) continue;
                String property = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class ? name.substring(2) : null;
                if (property == null) continue;
                try {
                    putChild(node, Character.toLowerCase(property.charAt(0)) + property.substring(1), m.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (Field f : value.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || node.containsKey(f.getName())) continue;
                try {
                    putChild(node, f.getName(), f.get(value));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(TreeMap<String, Object> node, String key, Object value) {
        Object tree = toTree(value);
        if (tree != null) node.put(key, tree);
    }

    /** Deep copy, so snapshots don't change with later writes. */
    static Object copy(Object tree) {
        if (!(tree instanceof Map)) return tree;
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> e : asNode(tree).entrySet()) copy.put(e.getKey(), copy(e.getValue()));
        return copy;
    }

    static String[] split(String path) {
        // Keys are not checked in this stub; Firebase rejects paths containing '.', '#', '$', '['
        // or ']'.
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    static String lastKey(String path) {
        String[] keys = split(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    /** True when one path is the other or lies below it. */
    private static boolean related(String a, String b) {
        String pa = String.join("/", split(a)) + "/";
        String pb = String.join("/", split(b)) + "/";
        return pa.equals("/") || pb.equals("/") || pa.startsWith(pb) || pb.startsWith(pa);
    }

    private static class Registration {
        final String path;
        final ValueEventListener listener;
        final boolean once;

        Registration(String path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }
}
