package authclient;

import firebase.auth.service.AuthBackend;
import firebase.auth.service.BackendCallback;
import firebase.auth.service.CallbacksWrapper;
import firebase.auth.service.ForwardingCallback;

import oobcode.OobCodeBody;

/**
 * Stand-in for the Firebase Auth internal API client, not the real SDK: it holds the backend,
 * treats every ID token as fresh and sends mails through the backend.
 */
public class AuthApiClient {

    public final AuthBackend backend;

    public AuthApiClient(AuthBackend backend) {
        this.backend = backend;
    }

    /** Hands the ID token to the callback as it is; the stand-in never refreshes a token. */
    public void runWithIdToken(String idToken, BackendCallback callback) {
        callback.onSuccess(idToken);
    }

    /** Sends the mail the body describes and answers with its email (or ID token) as a string. */
    public void sendOobCode(OobCodeBody body, CallbacksWrapper wrapper) {
        backend.getOobConfirmationCode(body, new ForwardingCallback(wrapper, 0));
    }
}
