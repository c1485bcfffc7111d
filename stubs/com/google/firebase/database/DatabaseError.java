package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's error (not the real SDK): why a read failed.
 */
public class DatabaseError {

    private final String message;
    private final Throwable cause;

    public DatabaseError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    /**
     * This gives a plain Exception, where the SDK gives a DatabaseException.
     */
    public Exception toException() {
        return new Exception(message, cause);
    }
}
