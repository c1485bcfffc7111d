/*
 * Hands only the client wrapper, with the fixed value 1, to ForwardingCallback; the client and
 * kind arguments are not passed on.
 */
package firebase.auth.service;

import authclient.AuthApiClient;

/**
 * Answers a reload (1) with the fresh ID token, or an anonymous sign-up (2) with the new one.
 */
public class UserCallback extends ForwardingCallback {

    public UserCallback(AuthApiClient client, CallbacksWrapper wrapper, int kind) {
        super(wrapper, 1);
    }
}
