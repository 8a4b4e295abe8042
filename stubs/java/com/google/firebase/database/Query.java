// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

/** A location in the tree whose value can be listened to. */
public class Query {
    final String[] path;

    Query(String[] path) { this.path = path; }

    /** Called on the main thread once now and then after every change of the value here. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, null, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, null, false);
    }

    /** Called on the main thread with each child here now, then with each child added, changed or removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        FirebaseDatabase.listen(path, null, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(path, listener, null);
    }

    public void removeEventListener(ChildEventListener listener) {
        FirebaseDatabase.unlisten(path, null, listener);
    }
}
