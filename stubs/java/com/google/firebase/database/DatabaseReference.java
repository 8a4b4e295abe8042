// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference extends Query {
    private static final String ALPHABET = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastTime;
    private static long sequence;

    DatabaseReference(String[] path) { super(path); }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(Arrays.asList(path));
        for (String s : pathString.split("/")) if (!s.isEmpty()) p.add(s);
        return new DatabaseReference(p.toArray(new String[0]));
    }

    /** A child with a new unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        long time;
        long seq;
        synchronized (DatabaseReference.class) {
            time = Math.max(System.currentTimeMillis(), lastTime);
            if (time != lastTime) sequence = (long) (Math.random() * (1L << 40));
            seq = sequence++;
            lastTime = time;
        }
        return child(encode(time, 8) + encode(seq, 12));
    }

    private static String encode(long value, int length) {
        char[] c = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            c[i] = ALPHABET.charAt((int) (value & 63));
            value >>>= 6;
        }
        return new String(c);
    }

    /** Stores the value here (null removes it); ServerValue.TIMESTAMP becomes the current time. */
    public void setValue(Object value) {
        FirebaseDatabase.write(path, value);
    }
}
