/*
 * Name order puts email, idToken and then settings; settings goes as a presence int and its own
 * public fields.
 */
package firebase.auth.service;

import com.google.firebase.auth.ActionCodeSettings;

/** Request of call 135: send a sign-in link mail. */
public class SendEmailLinkRequest extends SimpleParcelable {

    public static final Creator<SendEmailLinkRequest> CREATOR = creatorFor(SendEmailLinkRequest.class);

    public ActionCodeSettings settings;
    public String email;
    public String idToken;
}
