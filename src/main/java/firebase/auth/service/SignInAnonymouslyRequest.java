/*
 * The parcel holds only tenantId, which may be null since writeString accepts null.
 */
package firebase.auth.service;

/** Request of call 116: sign in anonymously. */
public class SignInAnonymouslyRequest extends SimpleParcelable {

    public static final Creator<SignInAnonymouslyRequest> CREATOR = creatorFor(SignInAnonymouslyRequest.class);

    public String tenantId;
}
