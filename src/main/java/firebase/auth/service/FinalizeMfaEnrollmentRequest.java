/*
 * Name order parcels credential, displayName, idToken. The credential is neither a String nor a
 * primitive, so it goes as a presence int followed by its own public fields.
 */
package firebase.auth.service;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request of call 132: enroll a second factor with its SMS code. */
public class FinalizeMfaEnrollmentRequest extends SimpleParcelable {

    public static final Creator<FinalizeMfaEnrollmentRequest> CREATOR = creatorFor(FinalizeMfaEnrollmentRequest.class);

    public String idToken;
    public PhoneAuthCredential credential;
    public String displayName;
}
