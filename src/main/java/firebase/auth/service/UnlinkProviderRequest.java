/*
 * Parcelable pair of the provider to unlink and the ID token of the account that holds it.
 */
package firebase.auth.service;

/** Request of call 114: unlink a provider. */
public class UnlinkProviderRequest extends SimpleParcelable {

    public static final Creator<UnlinkProviderRequest> CREATOR = creatorFor(UnlinkProviderRequest.class);

    public String provider;
    public String idToken;
}
