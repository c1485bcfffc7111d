/*
 * Sends a result either straight back to the client as a token or, for kind 2, into a follow-up
 * deleteAccount call.
 */
package firebase.auth.service;

import authclient.AuthApiClient;

/**
 * A custom-token sign-in (1) answers with the new ID token. For a deletion (2) it receives the
 * user's fresh ID token, deletes the account and answers with an empty answer.
 */
public class ClientCallback extends ForwardingCallback {

    private final AuthApiClient client;
    private final int kind;

    public ClientCallback(AuthApiClient client, CallbacksWrapper wrapper, int kind) {
        super(wrapper, 1);
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String value) {
        // Kind 2 treats the incoming value as the ID token and answers empty (kind 5) once the
        // deletion succeeds; every other kind forwards the value as a token.
        if (kind == 2) {
            client.backend.deleteAccount(value, new ForwardingCallback(wrapper, 5));
        } else {
            super.onSuccess(value);
        }
    }
}
