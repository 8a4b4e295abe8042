// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

/** What DatabaseError.toException gives (FirebaseUI's adapters log it). */
public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
