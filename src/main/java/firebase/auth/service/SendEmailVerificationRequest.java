/*
 * The fields go idToken first, then settings as a presence int followed by its public fields.
 */
package firebase.auth.service;

import com.google.firebase.auth.ActionCodeSettings;

/** Request of call 126: send the email verification mail. */
public class SendEmailVerificationRequest extends SimpleParcelable {

    public static final Creator<SendEmailVerificationRequest> CREATOR = creatorFor(SendEmailVerificationRequest.class);

    public String idToken;
    public ActionCodeSettings settings;
}
