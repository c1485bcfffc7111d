/*
 * Wraps a client's callbacks so every answer goes through one guarded helper; a RemoteException is
 * logged at WARNING and dropped. Subclasses such as SessionCallback override single answers while
 * reusing the same callbacks and logger.
 */
package firebase.auth.service;

import android.os.RemoteException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The client's callbacks as the backend side uses them: a client that has gone away is logged,
 * not thrown back into the backend.
 */
public class CallbacksWrapper {

    /**
     * These are package-private so SessionCallback can pass them to its own super call.
     */
    final FirebaseAuthCallbacks callbacks;
    final Logger logger;

    public CallbacksWrapper(FirebaseAuthCallbacks callbacks, Logger logger) {
        this.callbacks = callbacks;
        this.logger = logger;
    }

    public void onTokenResponse(String idToken) {
        send(() -> callbacks.onTokenResponse(idToken));
    }

    public void onStringResponse(String value) {
        send(() -> callbacks.onStringResponse(value));
    }

    public void onEmptyResponse() {
        send(() -> callbacks.onEmptyResponse());
    }

    public void onFailure(String message) {
        send(() -> callbacks.onFailure(message));
    }

    private interface Answer {
        void send() throws RemoteException;
    }

    /**
     * Only RemoteException is caught; any other exception still propagates to the caller.
     */
    private void send(Answer answer) {
        try {
            answer.send();
        } catch (RemoteException e) {
            logger.log(Level.WARNING, "Could not answer the client", e);
        }
    }
}
