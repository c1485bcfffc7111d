package firebase.auth.service;

import authmodel.PhoneCredential;

/** Request of call 132: enroll a second factor with its SMS code. */
public class FinalizeMfaEnrollmentRequest extends SimpleParcelable {

    public static final Creator<FinalizeMfaEnrollmentRequest> CREATOR = creatorFor(FinalizeMfaEnrollmentRequest.class);

    public String idToken;
    public PhoneCredential credential;
    public String displayName;
}
