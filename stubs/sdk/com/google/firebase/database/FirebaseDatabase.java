// Stand-in for the Firebase Realtime Database (com.google.firebase.database), which is not on
// Maven Central and syncs with Google's servers. This is a small in-memory database for the
// process: a tree of values addressed by slash-separated paths. setValue writes a node; value
// listeners get the current value when added and again after each write at, above or below their
// path, on the main thread. A run sets data (e.g. a technician's position) with
// FirebaseDatabase.getInstance().getReference(path).setValue(value).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> mRoot = new HashMap<>();
    private final List<Registration> mRegistrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (normalized.length() > 0) {
                    normalized.append('/');
                }
                normalized.append(segment);
            }
        }
        return normalized.toString();
    }

    synchronized Object read(String path) {
        Object node = mRoot;
        if (path.isEmpty()) {
            return mRoot.isEmpty() ? null : copy(mRoot);
        }
        for (String segment : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    /**
     * Writes the value at the path (null deletes the node), creating parent nodes as needed.
     */
    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            Object stored = copy(value);
            if (path.isEmpty()) {
                mRoot.clear();
                if (stored instanceof Map) {
                    mRoot.putAll((Map<String, Object>) stored);
                }
            } else {
                String[] segments = path.split("/");
                Map<String, Object> parent = mRoot;
                for (int i = 0; i < segments.length - 1; i++) {
                    Object child = parent.get(segments[i]);
                    if (!(child instanceof Map)) {
                        if (stored == null) {
                            return;
                        }
                        child = new HashMap<String, Object>();
                        parent.put(segments[i], child);
                    }
                    parent = (Map<String, Object>) child;
                }
                if (stored == null) {
                    parent.remove(segments[segments.length - 1]);
                } else {
                    parent.put(segments[segments.length - 1], stored);
                }
            }
        }
        for (Registration registration : registrationsAffectedBy(path)) {
            notify(registration);
        }
    }

    synchronized void addRegistration(Registration registration) {
        mRegistrations.add(registration);
    }

    synchronized void removeRegistration(String path, ValueEventListener listener) {
        for (int i = mRegistrations.size() - 1; i >= 0; i--) {
            Registration registration = mRegistrations.get(i);
            if (registration.path.equals(path) && registration.listener == listener) {
                mRegistrations.remove(i);
            }
        }
    }

    private synchronized List<Registration> registrationsAffectedBy(String path) {
        List<Registration> affected = new ArrayList<>();
        for (Registration registration : mRegistrations) {
            if (isSameOrBelow(path, registration.path) || isSameOrBelow(registration.path, path)) {
                affected.add(registration);
            }
        }
        return affected;
    }

    private static boolean isSameOrBelow(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    /**
     * Listeners run on the main thread: at once when called there, else posted to it.
     */
    void notify(final Registration registration) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                registration.listener.onDataChange(new DataSnapshot(registration.path, read(registration.path)));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            mMainHandler.post(delivery);
        }
    }

    /**
     * Values are kept as maps, lists, strings, booleans and numbers, copied so that a caller's
     * later changes do not reach the stored data.
     */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(entry.getValue());
                if (child != null) {
                    copy.put(String.valueOf(entry.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<?>) value) {
                copy.add(copy(element));
            }
            return copy;
        }
        return value;
    }

    static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
