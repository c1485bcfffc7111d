package com.google.firebase.auth;

/**
 * Stand-in for the Firebase Auth action-code settings, not the real SDK: only the kind of mail.
 */
public class ActionCodeSettings {

    public int requestType;
}
