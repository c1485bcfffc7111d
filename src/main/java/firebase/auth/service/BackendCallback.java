/*
 * Contract through which the backend reports a call's outcome; ForwardingCallback and its
 * subclasses implement it.
 */
package firebase.auth.service;

/**
 * Answer of one backend call: its value (a token, a string or nothing) or a failure message.
 */
public interface BackendCallback {

    void onSuccess(String value);

    void onFailure(String message);
}
