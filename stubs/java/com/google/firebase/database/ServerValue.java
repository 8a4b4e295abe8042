// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Placeholder replaced by the current time in milliseconds when written. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {}
}
