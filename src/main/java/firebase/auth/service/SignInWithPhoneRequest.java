package firebase.auth.service;

import authmodel.PhoneCredential;

/** Request of call 123: sign in with an SMS code. */
public class SignInWithPhoneRequest extends SimpleParcelable {

    public static final Creator<SignInWithPhoneRequest> CREATOR = creatorFor(SignInWithPhoneRequest.class);

    public PhoneCredential credential;
    public String tenantId;
}
