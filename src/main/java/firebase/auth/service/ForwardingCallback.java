/*
 * Maps backend results to client answers by kind and passes every failure message straight
 * through.
 */
package firebase.auth.service;

/**
 * Sends a backend answer on to the client: kind 1 as a token, kind 5 as an empty answer and any
 * other kind as a string. The other callbacks build on it.
 */
public class ForwardingCallback implements BackendCallback {

    protected final CallbacksWrapper wrapper;
    private final int kind;

    public ForwardingCallback(CallbacksWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String value) {
        // Example: new ForwardingCallback(w, 5).onSuccess("x") calls onEmptyResponse and drops
        // "x"; kind 0 would send "x" through onStringResponse.
        if (kind == 1) {
            wrapper.onTokenResponse(value);
        } else if (kind == 5) {
            wrapper.onEmptyResponse();
        } else {
            wrapper.onStringResponse(value);
        }
    }

    @Override
    public void onFailure(String message) {
        wrapper.onFailure(message);
    }
}
