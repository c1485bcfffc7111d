/*
 * The whole parcel body is the single idToken string.
 */
package firebase.auth.service;

/** Request of call 115: reload the user. */
public class ReloadRequest extends SimpleParcelable {

    public static final Creator<ReloadRequest> CREATOR = creatorFor(ReloadRequest.class);

    public String idToken;
}
