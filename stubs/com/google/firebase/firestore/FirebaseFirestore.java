// Stand-in for Cloud Firestore's FirebaseFirestore: one in-memory database per process, documents kept by path.
// Tasks complete on the main looper after the call returns; values are deep-copied in and out.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final Random RANDOM = new Random();
    /** Documents by full path ("users/abc"); sorted, so a collection's documents come in id order. */
    final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    // Initial data: the shared donation goal (users/goal.Goal, a whole number) that the Subscriber screen shows and raises.
    { docs.put("users/goal", new HashMap<>(Map.of("Goal", 0L))); }

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    public CollectionReference collection(String path) { return new CollectionReference(this, path); }

    public Task<Void> runBatch(WriteBatch.Function function) {
        WriteBatch batch = new WriteBatch(this);
        function.apply(batch);
        return batch.commit();
    }

    /** Applies all updates or none: fails with NOT_FOUND when one target document is missing. */
    Exception update(List<Object[]> updates) {
        synchronized (docs) {
            for (Object[] u : updates) {
                String path = ((DocumentReference) u[0]).path;
                if (!docs.containsKey(path)) {
                    return new FirebaseFirestoreException("NOT_FOUND: No document to update: projects/stand-in/databases/(default)/documents/" + path);
                }
            }
            for (Object[] u : updates) {
                Map<String, Object> doc = docs.get(((DocumentReference) u[0]).path);
                for (Map.Entry<?, ?> e : ((Map<?, ?>) u[1]).entrySet()) {
                    // Keys are field paths: "a.b" is field b of map a.
                    String[] parts = ((String) e.getKey()).split("\\.");
                    Map<String, Object> target = doc;
                    for (int i = 0; i < parts.length - 1; i++) {
                        Object next = target.get(parts[i]);
                        if (!(next instanceof Map)) target.put(parts[i], next = new HashMap<String, Object>());
                        target = cast(next);
                    }
                    String field = parts[parts.length - 1];
                    Object value = e.getValue();
                    target.put(field, value instanceof FieldValue ? ((FieldValue) value).apply(target.get(field)) : write(value));
                }
            }
        }
        return null;
    }

    static <T> Task<T> done(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) source.setResult(result); else source.setException(error);
        });
        return source.getTask();
    }

    static String autoId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return id.toString();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object map) { return (Map<String, Object>) map; }

    /** A stored copy: whole numbers as Long, fractions as Double, lists as ArrayList, maps and POJOs as HashMap. */
    static Object write(Object v) {
        if (v instanceof FieldValue) return ((FieldValue) v).apply(null);
        if (v instanceof Float || v instanceof Double) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof GeoPoint
                || v instanceof com.google.firebase.Timestamp || v instanceof DocumentReference) return v;
        if (v instanceof Collection || v instanceof Object[]) {
            ArrayList<Object> out = new ArrayList<>();
            for (Object o : v instanceof Object[] ? java.util.Arrays.asList((Object[]) v) : (Collection<?>) v) out.add(write(o));
            return out;
        }
        HashMap<String, Object> out = new HashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put((String) e.getKey(), write(e.getValue()));
            return out;
        }
        try { // a POJO: its public getters and fields, by property name
            for (Method m : v.getClass().getMethods()) {
                String n = m.getName();
                int skip = n.startsWith("get") ? 3 : n.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
                if (skip == 0 || n.length() == skip || m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
                        || n.equals("getClass")) continue;
                out.put(Character.toLowerCase(n.charAt(skip)) + n.substring(skip + 1), write(m.invoke(v)));
            }
            for (Field f : v.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) out.put(f.getName(), write(f.get(v)));
            }
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Could not serialize object: " + ex, ex);
        }
        return out;
    }

    /** A copy handed to callers, so that their changes do not reach the stored data. */
    static Object read(Object v) {
        if (v instanceof Map) {
            HashMap<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put((String) e.getKey(), read(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            ArrayList<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(read(o));
            return out;
        }
        return v;
    }

    /** A stored value as the given type: numbers converted, maps filled into POJOs. */
    static Object convert(Object v, Class<?> type) {
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Float.class || type == float.class) return n.floatValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Long.class || type == long.class) return n.longValue();
        }
        if (v instanceof Map && !type.isInstance(v)) return toObject(cast(v), type);
        return v;
    }

    /** Fills a new instance (no-arg constructor) by name, through setters or public fields; unknown names are skipped. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            T obj = c.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String name = e.getKey();
                if (e.getValue() == null || name.isEmpty()) continue;
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Method method = null;
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) method = m;
                }
                if (method != null) {
                    method.invoke(obj, convert(read(e.getValue()), method.getParameterTypes()[0]));
                } else {
                    try {
                        Field f = type.getField(name);
                        f.set(obj, convert(read(e.getValue()), f.getType()));
                    } catch (NoSuchFieldException ignored) {
                    }
                }
            }
            return obj;
        } catch (ReflectiveOperationException | IllegalArgumentException ex) {
            throw new RuntimeException("Could not deserialize object to " + type.getName() + ": " + ex, ex);
        }
    }
}
