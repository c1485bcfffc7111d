/*
 * Parcelable holder of the ID token whose account drops its email and password sign-in.
 */
package firebase.auth.service;

/** Request of call 113: unlink the email and password. */
public class UnlinkEmailRequest extends SimpleParcelable {

    public static final Creator<UnlinkEmailRequest> CREATOR = creatorFor(UnlinkEmailRequest.class);

    public String idToken;
}
