/*
 * Parceled as credential then tenantId. The credential must be present for the "phone" sign-in to
 * read its sessionInfo.
 */
package firebase.auth.service;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request of call 123: sign in with an SMS code. */
public class SignInWithPhoneRequest extends SimpleParcelable {

    public static final Creator<SignInWithPhoneRequest> CREATOR = creatorFor(SignInWithPhoneRequest.class);

    public PhoneAuthCredential credential;
    public String tenantId;
}
