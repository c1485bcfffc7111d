/*
 * Parceled as credential (a presence int plus its public fields) and then pendingCredential, in
 * name order.
 */
package firebase.auth.service;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request of call 134: finish a second-factor sign-in with its SMS code. */
public class FinalizeMfaSignInRequest extends SimpleParcelable {

    public static final Creator<FinalizeMfaSignInRequest> CREATOR = creatorFor(FinalizeMfaSignInRequest.class);

    public String pendingCredential;
    public PhoneAuthCredential credential;
}
