package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realtime Database's node (not the real SDK): a value of the JSON tree.
 */
public class Node {

    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    /** A map for a node with children, a string, number or boolean for a leaf, or null. */
    public Object getValue() {
        return value;
    }

    /** The children in the database's key order: integer keys first by value, then the rest by name. */
    List<NamedNode> children() {
        List<NamedNode> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new NamedNode(new ChildKey((String) e.getKey()), new Node(e.getValue())));
            }
        }
        children.sort((x, y) -> compareKeys(x.name.key, y.name.key));
        return children;
    }

    private static int compareKeys(String x, String y) {
        Long ix = integerKey(x);
        Long iy = integerKey(y);
        if (ix != null && iy != null) {
            return ix.compareTo(iy);
        }
        if (ix != null || iy != null) {
            return ix != null ? -1 : 1;
        }
        return x.compareTo(y);
    }

    private static Long integerKey(String key) {
        return key.matches("-?(0|[1-9][0-9]{0,9})") ? Long.valueOf(key) : null;
    }
}
