/*
 * Forwards every success with kind 1, so either result reaches the client as onTokenResponse.
 */
package firebase.auth.service;

import authclient.AuthApiClient;

/**
 * Answers a sign-up (0) or a second-factor sign-in (1) with the user's new ID token.
 */
public class SignInCallback extends ForwardingCallback {

    public SignInCallback(AuthApiClient client, CallbacksWrapper wrapper, int kind) {
        super(wrapper, 1);
    }
}
