/*
 * Parceled as credential then idToken. The phone link sign-in passes the credential's sessionInfo
 * and code after idToken.
 */
package firebase.auth.service;

import com.google.firebase.auth.PhoneAuthCredential;

/** Request of call 124: link a phone number to the user. */
public class LinkPhoneCredentialRequest extends SimpleParcelable {

    public static final Creator<LinkPhoneCredentialRequest> CREATOR = creatorFor(LinkPhoneCredentialRequest.class);

    public String idToken;
    public PhoneAuthCredential credential;
}
