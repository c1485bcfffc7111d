/*
 * The only field, refreshToken, becomes the subject of FirebaseAuthServiceImpl's "refresh"
 * sign-in.
 */
package firebase.auth.service;

/** Request of call 101: exchange a refresh token for a fresh ID token. */
public class GetAccessTokenRequest extends SimpleParcelable {

    public static final Creator<GetAccessTokenRequest> CREATOR = creatorFor(GetAccessTokenRequest.class);

    public String refreshToken;
}
