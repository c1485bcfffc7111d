package com.google.firebase.auth;

/**
 * Stand-in for the Firebase Auth phone second-factor info, not the real SDK.
 */
public class PhoneMultiFactorInfo {

    public String phoneNumber;
    public String uid;
}
