// Stand-in for FirebaseUI Database (com.firebaseui:firebase-ui-database), not the real library.
package com.firebase.ui.database;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Shows the children of the query, in key order, each mapped to the model class. */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private final List<String> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<T> items = new ArrayList<>();
    private boolean listening;

    private final ValueEventListener listener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) { update(snapshot); }

        @Override
        public void onCancelled(DatabaseError error) {}
    };

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) startListening();
                    else if (event == Lifecycle.Event.ON_STOP) stopListening();
                    else if (event == Lifecycle.Event.ON_DESTROY) source.getLifecycle().removeObserver(this);
                }
            });
        }
    }

    public void startListening() {
        if (listening) return;
        listening = true;
        options.query.addValueEventListener(listener);
    }

    public void stopListening() {
        if (!listening) return;
        listening = false;
        options.query.removeEventListener(listener);
    }

    private void update(DataSnapshot snapshot) {
        List<String> newKeys = new ArrayList<>();
        List<Object> newValues = new ArrayList<>();
        List<T> newItems = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            newKeys.add(child.getKey());
            newValues.add(child.getValue());
            newItems.add(child.getValue(options.modelClass));
        }
        int old = keys.size();
        boolean appended = newKeys.size() >= old && newKeys.subList(0, old).equals(keys);
        List<Object> oldValues = new ArrayList<>(values);
        keys.clear();
        keys.addAll(newKeys);
        values.clear();
        values.addAll(newValues);
        items.clear();
        items.addAll(newItems);
        if (!appended) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < old; i++) if (!Objects.equals(oldValues.get(i), newValues.get(i))) notifyItemChanged(i);
        if (newKeys.size() > old) notifyItemRangeInserted(old, newKeys.size() - old);
    }

    public T getItem(int position) { return items.get(position); }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
