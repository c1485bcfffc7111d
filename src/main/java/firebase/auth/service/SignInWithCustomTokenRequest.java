/*
 * Written and read as tenantId then token, following SimpleParcelable's name order.
 */
package firebase.auth.service;

/** Request of call 102: sign in with a custom token. */
public class SignInWithCustomTokenRequest extends SimpleParcelable {

    public static final Creator<SignInWithCustomTokenRequest> CREATOR = creatorFor(SignInWithCustomTokenRequest.class);

    public String token;
    public String tenantId;
}
