/*
 * Second step of an account change: the first call yields a fresh ID token, and onSuccess turns it
 * into either a mail request or a setAccountInfo update. Failures of the first step reach the
 * client through the shared wrapper.
 */
package firebase.auth.service;

import authclient.AuthApiClient;
import authrequest.SetAccountInfoBody;
import oobcode.OobCodeBody;

/**
 * Receives the user's fresh ID token and changes one account value with it: 0 unlinks the
 * provider named by value, 2 sets the email, 3 the password; each answers with the ID token.
 * 1 sends a verification mail to the new email in value and answers with that email.
 */
public class AccountUpdateCallback extends ForwardingCallback {

    /** Request type of the mail that verifies a new email before it replaces the old one. */
    private static final int VERIFY_BEFORE_UPDATE_EMAIL = 7;

    private final AuthApiClient client;
    private final String value;
    private final int kind;

    /**
     * The forwarding kind is fixed at 1, but onSuccess is overridden, so only onFailure of the
     * first step uses the base behaviour.
     */
    public AccountUpdateCallback(AuthApiClient client, String value, CallbacksWrapper wrapper, int kind) {
        super(wrapper, 1);
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String idToken) {
        if (kind == 1) {
            OobCodeBody body = new OobCodeBody(VERIFY_BEFORE_UPDATE_EMAIL);
            body.idToken = idToken;
            body.email = value;
            client.sendOobCode(body, wrapper);
            return;
        }
        SetAccountInfoBody body = new SetAccountInfoBody();
        body.idToken = idToken;
        // Any kind other than 0, 1 or 2 falls through to the last branch and sets the password.
        if (kind == 0) {
            body.deleteProvider = value;
        } else if (kind == 2) {
            body.email = value;
        } else {
            body.password = value;
        }
        // A new ForwardingCallback of kind 1 answers the client with the token the update returns.
        client.backend.setAccountInfo(body, new ForwardingCallback(wrapper, 1));
    }
}
