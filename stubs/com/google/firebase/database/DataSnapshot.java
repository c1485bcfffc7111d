package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

/**
 * Stand-in for the Realtime Database's snapshot (not the real SDK): the data read at a reference.
 */
public class DataSnapshot {

    public final IndexedNode node;
    public final DatabaseReference reference;

    public DataSnapshot(IndexedNode node, DatabaseReference ref) {
        this.node = node;
        this.reference = ref;
    }

    /** The key of the place read, or null at the root. */
    public String getKey() {
        return reference.getKey();
    }
}
