package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's value listener (not the real SDK): onDataChange gets the data, onCancelled an error.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
