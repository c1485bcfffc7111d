package firebase.auth.service;

import authmodel.ActionSettings;

/** Request of call 126: send the email verification mail. */
public class SendEmailVerificationRequest extends SimpleParcelable {

    public static final Creator<SendEmailVerificationRequest> CREATOR = creatorFor(SendEmailVerificationRequest.class);

    public String idToken;
    public ActionSettings settings;
}
