package com.google.firebase.database.snapshot;

import java.util.Iterator;

/**
 * Stand-in for the Realtime Database's indexed node (not the real SDK): iterates a node's children in key
 * order.
 */
public class IndexedNode implements Iterable<NamedNode> {

    public final Node node;

    private IndexedNode(Node node) {
        this.node = node;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        return node.children().iterator();
    }
}
