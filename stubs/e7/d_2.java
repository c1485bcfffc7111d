package e7;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import r7.Node;
import r7.i_2;

/**
 * Stand-in for the Realtime Database's reference (not the real SDK): a path into the JSON tree that
 * FirebaseDatabase reads from its file. Listeners are called back on the main looper.
 */
public class d_2 {

    private final List<String> path;

    d_2(List<String> path) {
        this.path = path;
    }

    /** The reference at the given child path; a leading "/" and empty segments are dropped. */
    public d_2 f(String childPath) {
        List<String> child = new ArrayList<>(path);
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                child.add(segment);
            }
        }
        return new d_2(child);
    }

    /** The last path segment, or null at the root. */
    public String g() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Reads the value here once and hands it, or the read error, to the listener. */
    public void a(final n_2 listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Object value;
        try {
            value = FirebaseDatabase.load();
        } catch (Exception e) {
            final b_2 error = new b_2("Cannot read the database: " + e.getMessage(), e);
            handler.post(() -> listener.b(error));
            return;
        }
        for (String segment : path) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        final a_2 snapshot = new a_2(i_2.g(new Node(value)), this);
        handler.post(() -> listener.a(snapshot));
    }
}
