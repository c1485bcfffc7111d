/*
 * Forwards with kind 5, so a success sends onEmptyResponse and ignores the value.
 */
package firebase.auth.service;

/**
 * Answers the UI-version report with an empty answer.
 */
public class ConfigCallback extends ForwardingCallback {

    public ConfigCallback(CallbacksWrapper wrapper) {
        super(wrapper, 5);
    }
}
