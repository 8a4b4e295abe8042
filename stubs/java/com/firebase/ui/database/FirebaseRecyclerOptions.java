// Stand-in for FirebaseUI Database (com.firebaseui:firebase-ui-database), not the real library.
package com.firebase.ui.database;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.database.Query;

public class FirebaseRecyclerOptions<T> {
    final Query query;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirebaseRecyclerOptions(Query query, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.modelClass = modelClass;
        this.owner = owner;
    }

    public static class Builder<T> {
        private Query query;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        /** The adapter listens while this owner is started. */
        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public FirebaseRecyclerOptions<T> build() {
            if (query == null) throw new IllegalStateException("setQuery was not called");
            return new FirebaseRecyclerOptions<>(query, modelClass, owner);
        }
    }
}
