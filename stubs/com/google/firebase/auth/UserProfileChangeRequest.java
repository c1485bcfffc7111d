package com.google.firebase.auth;

/**
 * Stand-in for the Firebase Auth profile change request, not the real SDK.
 */
public class UserProfileChangeRequest {

    public String displayName;
    public String photoUrl;
}
