// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }

    /** Long, Double, String, Boolean or a Map of these; null when nothing is stored. */
    public Object getValue() { return Values.toJava(value, Object.class); }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) { return (T) Values.toJava(value, valueType); }
}
