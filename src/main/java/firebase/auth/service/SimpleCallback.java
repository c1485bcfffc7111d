/*
 * Kind 0 is fixed, so every success goes out as onStringResponse, whichever kind was passed in.
 */
package firebase.auth.service;

/**
 * Answers a provider lookup (0), an action-code check (1) or a password reset (2) with the string
 * the backend returns.
 */
public class SimpleCallback extends ForwardingCallback {

    public SimpleCallback(CallbacksWrapper wrapper, int kind) {
        super(wrapper, 0);
    }
}
