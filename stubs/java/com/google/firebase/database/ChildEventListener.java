// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

/** Told of each child added, changed or removed under a location; previousChildName is the key before it, or null. */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
