// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document of the in-memory store as it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data; // null: the document does not exist

    DocumentSnapshot(DocumentReference reference, Map<String, Object> stored) {
        this.reference = reference;
        this.data = stored == null ? null : FirebaseFirestore.cast(FirebaseFirestore.read(stored));
    }

    public String getId() { return reference.getId(); }

    public boolean exists() { return data != null; }

    /** Null for a missing document; nested maps are HashMap and arrays ArrayList. */
    public Map<String, Object> getData() { return data == null ? null : FirebaseFirestore.cast(FirebaseFirestore.read(data)); }

    /** A field by path ("a.b" is field b of map a), or null. */
    public Object get(String field) {
        Object v = data;
        for (String part : field.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
        return FirebaseFirestore.read(v);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String field, Class<T> valueType) { return (T) FirebaseFirestore.convert(get(field), valueType); }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.doubleValue();
    }

    public String getString(String field) { return (String) get(field); }

    public <T> T toObject(Class<T> valueType) { return data == null ? null : FirebaseFirestore.toObject(data, valueType); }
}
