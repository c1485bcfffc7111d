/*
 * Lets several requests for one phone number or factor share a single code send by mapping each
 * key to a session of waiting client wrappers. startSession opens a session with its first
 * wrapper, addCallback joins later ones, codeSent stores the session info and sends it to every
 * waiter, and failed removes the session and sends the error to every waiter. Every method that
 * touches the map is synchronized on this object, so a join can't interleave with an answer.
 */
package firebase.auth.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The running code-sending sessions, one per phone number or second factor, with the clients
 * waiting on each. A session lasts until it fails, or is removed for a forced resend.
 */
public class VerificationSessions {

    /**
     * At most one session per key: put replaces, so startSession on a key that is still live drops
     * the earlier session and its waiters.
     */
    private final Map<String, Session> sessions = new HashMap<>();
    private final String retrievalSource;

    /** retrievalSource names this app to SMS auto-retrieval. */
    public VerificationSessions(String retrievalSource) {
        this.retrievalSource = retrievalSource;
    }

    public String getRetrievalSource() {
        return retrievalSource;
    }

    public synchronized boolean hasSession(String key) {
        return sessions.containsKey(key);
    }

    public synchronized void startSession(String key, CallbacksWrapper wrapper, long timeoutMillis, boolean retrievalEnabled) {
        Session session = new Session();
        session.waiting.add(wrapper);
        sessions.put(key, session);
    }

    /** A client that joins after the code was sent gets the session's answer at once. */
    public synchronized void addCallback(CallbacksWrapper wrapper, String key) {
        // key must name a running session, as hasSession reports; callers check before joining.
        Session session = sessions.get(key);
        session.waiting.add(wrapper);
        // sessionInfo stays null until codeSent, so early joiners wait while late ones are
        // answered here; e.g. a client joining after the code went out gets the same string at
        // once and stays in waiting, so a later failure reaches it too.
        if (session.sessionInfo != null) {
            wrapper.onStringResponse(session.sessionInfo);
        }
    }

    public synchronized void removeSession(String key) {
        sessions.remove(key);
    }

    /**
     * Unknown keys are ignored, e.g. a session already ended by failed or removeSession; the
     * session stays open and keeps the info for later joiners.
     */
    synchronized void codeSent(String key, String sessionInfo) {
        Session session = sessions.get(key);
        if (session != null) {
            session.sessionInfo = sessionInfo;
            for (CallbacksWrapper wrapper : session.waiting) {
                wrapper.onStringResponse(sessionInfo);
            }
        }
    }

    synchronized void failed(String key, String message) {
        // Removing before notifying means a retry for the same key starts a new session instead of
        // joining the failed one.
        Session session = sessions.remove(key);
        if (session != null) {
            for (CallbacksWrapper wrapper : session.waiting) {
                wrapper.onFailure(message);
            }
        }
    }

    /**
     * waiting holds every wrapper in join order; sessionInfo is set once, when the code is sent.
     */
    private static class Session {
        final List<CallbacksWrapper> waiting = new ArrayList<>();
        String sessionInfo;
    }
}
