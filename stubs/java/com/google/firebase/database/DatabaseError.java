// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

/** The in-process tree never cancels a listener, so no error is ever made. */
public class DatabaseError {
    private DatabaseError() {}

    public DatabaseException toException() { return new DatabaseException("Firebase Database error"); }
}
