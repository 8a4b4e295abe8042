// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One in-process tree of values (immutable nodes, replaced on write) with value and child listeners. */
public class FirebaseDatabase {
    /**
     * Always gives the same instance with no setup, unlike the library, whose getInstance throws
     * unless a FirebaseApp has been initialized.
     */
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /** Keys that are integers sort first, numerically; the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };
    /**
     * The whole tree lives only in this process and starts empty on each launch, unlike the
     * library, which keeps data on its server and syncs it between clients.
     */
    private static Object root;
    private static final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private static final ExecutorService MIRROR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "database-mirror");
        t.setDaemon(true);
        return t;
    });

    static final class Registration {
        final String[] path;
        final ValueEventListener listener;
        final ChildEventListener childListener;
        Registration(String[] path, ValueEventListener listener, ChildEventListener childListener) {
            this.path = path;
            this.listener = listener;
            this.childListener = childListener;
        }
    }

    private FirebaseDatabase() {}

    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference getReference() { return new DatabaseReference(new String[0]); }

    private static Long asInt(String s) {
        // Here any key of one to ten digits, with an optional minus, counts as an integer key. The
        // library gives this order only to keys that parse as a 32-bit int.
        return s.matches("-?\\d{1,10}") ? Long.valueOf(s) : null;
    }

    static synchronized Object read(String[] path) { return get(root, path); }

    static Object get(Object node, String[] path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object put(Object node, String[] path, int i, Object value) {
        if (i == path.length) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) copy.put((String) e.getKey(), e.getValue());
        Object child = put(copy.get(path[i]), path, i + 1, value);
        if (child == null) copy.remove(path[i]); else copy.put(path[i], child);
        return copy.isEmpty() ? null : copy;
    }

    static void write(String[] path, Object value) {
        Object stored = Values.toStored(value, System.currentTimeMillis());
        List<Runnable> fire = new ArrayList<>();
        synchronized (FirebaseDatabase.class) {
            Object old = root;
            root = put(root, path, 0, stored);
            mirror(path, stored);
            for (Registration r : registrations) {
                Object before = get(old, r.path), after = get(root, r.path);
                if (!Objects.equals(before, after)) fire.add(delivery(r, before, after, true));
            }
        }
        for (Runnable run : fire) post(run);
    }

    static void listen(String[] path, ValueEventListener listener, ChildEventListener childListener, boolean keep) {
        Registration r = new Registration(path, listener, childListener);
        Object now;
        synchronized (FirebaseDatabase.class) {
            if (keep) registrations.add(r);
            now = read(path);
        }
        post(delivery(r, null, now, keep));
    }

    static void unlisten(String[] path, ValueEventListener listener, ChildEventListener childListener) {
        for (Registration r : registrations) {
            if (r.listener == listener && r.childListener == childListener && java.util.Arrays.equals(r.path, path)) registrations.remove(r);
        }
    }

    private static Runnable delivery(Registration r, Object before, Object value, boolean onlyWhileRegistered) {
        DataSnapshot snapshot = new DataSnapshot(r.path.length == 0 ? null : r.path[r.path.length - 1], value);
        return () -> {
            if (onlyWhileRegistered && !registrations.contains(r)) return;
            if (r.childListener != null) childEvents(r.childListener, before, value); else r.listener.onDataChange(snapshot);
        };
    }

    /** The children removed, then those added or changed in key order, each with the key before it. */
    private static void childEvents(ChildEventListener listener, Object before, Object after) {
        Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
        Map<?, ?> now = after instanceof Map ? (Map<?, ?>) after : Collections.emptyMap();
        for (Map.Entry<?, ?> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) listener.onChildRemoved(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        String previous = null;
        for (Map.Entry<?, ?> e : now.entrySet()) {
            String key = (String) e.getKey();
            DataSnapshot child = new DataSnapshot(key, e.getValue());
            if (!old.containsKey(key)) listener.onChildAdded(child, previous);
            else if (!Objects.equals(old.get(key), e.getValue())) listener.onChildChanged(child, previous);
            previous = key;
        }
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /**
     * With the system property shop.base_url naming a stand-in server, each write is also sent there in order, as the
     * database's REST form takes it (PUT ROOT/firebase/PATH.json), where the chat server's stand-in reads the chat state.
     */
    private static void mirror(String[] path, Object stored) {
        String base = System.getProperty("shop.base_url");
        if (base == null) return;
        String url = base.substring(0, base.indexOf('/', base.indexOf("//") + 2) + 1) + "firebase/" + String.join("/", path) + ".json";
        byte[] json = new Gson().toJson(stored).getBytes(StandardCharsets.UTF_8);
        // The library has no such step. Each mirrored write is a plain HTTP PUT of the whole
        // stored value at that path, run on one background thread, and a failure is only printed.
        MIRROR.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.getOutputStream().write(json);
                c.getInputStream().readAllBytes();
                c.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

}
