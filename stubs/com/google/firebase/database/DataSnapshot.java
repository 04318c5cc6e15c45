/* Stand-in for Firebase Realtime Database's DataSnapshot: a node's key and its value. */
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    /** A String leaf, a Map of children, or null. */
    private final Object value;
    private final String key;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The children, in key order: integer keys first by value, then the others as text. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (!(value instanceof Map)) return children;
        List<String> keys = new ArrayList<>(((Map<String, ?>) value).keySet());
        Collections.sort(keys, DataSnapshot::compareKeys);
        for (String child : keys) children.add(new DataSnapshot(child, ((Map<?, ?>) value).get(child)));
        return children;
    }

    /** The value as a String or as a model of the given class. */
    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(value, valueType);
    }

    private static int compareKeys(String left, String right) {
        Long l = asInteger(left), r = asInteger(right);
        if (l != null && r != null) return l.compareTo(r);
        if (l != null) return -1;
        if (r != null) return 1;
        return left.compareTo(right);
    }

    private static Long asInteger(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
