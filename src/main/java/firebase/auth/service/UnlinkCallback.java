/*
 * Specialises AccountUpdateCallback for unlinking by fixing the provider to "password" and the
 * superclass's last argument to 0.
 */
package firebase.auth.service;

import authclient.AuthApiClient;

/**
 * Unlinks the email credential, which is the "password" provider, and answers with the ID token.
 */
public class UnlinkCallback extends AccountUpdateCallback {

    public UnlinkCallback(AuthApiClient client, CallbacksWrapper wrapper, int kind) {
        super(client, "password", wrapper, 0);
    }
}
