package com.google.firebase.auth;

/**
 * Stand-in for the Firebase Auth phone second-factor info under its obfuscated name, not the
 * real SDK: q is the phone number, t the factor's id.
 */
public class a_2 {

    public String q;
    public String t;
}
