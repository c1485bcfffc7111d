package com.google.firebase.auth;

/**
 * Stand-in for the Firebase Auth phone credential, not the real SDK: the session an SMS code was
 * sent in, and that code.
 */
public class PhoneAuthCredential {

    public String sessionInfo;
    public String code;
}
