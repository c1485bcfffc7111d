package firebase.auth.service;

import authmodel.ActionSettings;

/** Request of call 128: send a password-reset or sign-in mail. */
public class SendOobCodeRequest extends SimpleParcelable {

    public static final Creator<SendOobCodeRequest> CREATOR = creatorFor(SendOobCodeRequest.class);

    public String email;
    public ActionSettings settings;
    public String tenantId;
}
