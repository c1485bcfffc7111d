package com.google.firebase.database.snapshot;

/**
 * Stand-in for the Realtime Database's named node (not the real SDK): a child key with its node.
 */
public class NamedNode {

    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey key, Node node) {
        this.name = key;
        this.node = node;
    }
}
