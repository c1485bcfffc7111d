/*
 * Parceled as idToken, providerId, token. idToken is checked non-empty before the "linkIdp" call.
 */
package firebase.auth.service;

/** Request of call 112: link an identity provider to the user. */
public class LinkFederatedCredentialRequest extends SimpleParcelable {

    public static final Creator<LinkFederatedCredentialRequest> CREATOR = creatorFor(LinkFederatedCredentialRequest.class);

    public String idToken;
    public String providerId;
    public String token;
}
