/*
 * Parceled as providerId, tenantId, token. The "idp" sign-in checks token as its subject.
 */
package firebase.auth.service;

/** Request of call 103: sign in with an identity provider's token. */
public class SignInWithCredentialRequest extends SimpleParcelable {

    public static final Creator<SignInWithCredentialRequest> CREATOR = creatorFor(SignInWithCredentialRequest.class);

    public String providerId;
    public String token;
    public String tenantId;
}
