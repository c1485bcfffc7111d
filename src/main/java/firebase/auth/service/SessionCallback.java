/*
 * Only the string and failure answers are overridden, and they go through VerificationSessions
 * under key. Token and empty answers still go to the wrapped client.
 */
package firebase.auth.service;

/**
 * Hands the answer of a code-sending call to every client waiting on its session.
 */
public class SessionCallback extends CallbacksWrapper {

    private final VerificationSessions sessions;
    private final String key;

    public SessionCallback(VerificationSessions sessions, CallbacksWrapper wrapper, String key) {
        // Shares the wrapper's callbacks and logger rather than wrapping the wrapper itself.
        super(wrapper.callbacks, wrapper.logger);
        this.sessions = sessions;
        this.key = key;
    }

    @Override
    public void onStringResponse(String sessionInfo) {
        sessions.codeSent(key, sessionInfo);
    }

    @Override
    public void onFailure(String message) {
        sessions.failed(key, message);
    }
}
