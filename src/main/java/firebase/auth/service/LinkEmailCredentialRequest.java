/*
 * The parcel order is email, idToken, password; idToken is the subject of the "linkPassword"
 * sign-in.
 */
package firebase.auth.service;

/** Request of call 111: link an email and password to the user. */
public class LinkEmailCredentialRequest extends SimpleParcelable {

    public static final Creator<LinkEmailCredentialRequest> CREATOR = creatorFor(LinkEmailCredentialRequest.class);

    public String idToken;
    public String email;
    public String password;
}
