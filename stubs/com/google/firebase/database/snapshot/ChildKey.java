package com.google.firebase.database.snapshot;

/**
 * Stand-in for the Realtime Database's child key (not the real SDK).
 */
public class ChildKey {

    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }
}
