package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.IndexedNode;

/**
 * Stand-in for the Realtime Database's reference (not the real SDK): a path into the JSON tree that
 * FirebaseDatabase reads from its file. Listeners are called back on the main looper.
 */
public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    /** The reference at the given child path; a leading "/" and empty segments are dropped. */
    public DatabaseReference child(String childPath) {
        List<String> child = new ArrayList<>(path);
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                child.add(segment);
            }
        }
        return new DatabaseReference(child);
    }

    /** The last path segment, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Reads the value here once and hands it, or the read error, to the listener. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Object value;
        try {
            // The file is read right away on the calling thread, and only the callback is posted,
            // unlike the SDK, which reads in the background.
            value = FirebaseDatabase.load();
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Cannot read the database: " + e.getMessage(), e);
            handler.post(() -> listener.onCancelled(error));
            return;
        }
        for (String segment : path) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        final DataSnapshot snapshot = new DataSnapshot(IndexedNode.from(new Node(value)), this);
        handler.post(() -> listener.onDataChange(snapshot));
    }
}
