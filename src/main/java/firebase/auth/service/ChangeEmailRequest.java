/*
 * The parcel order is email then idToken, because SimpleParcelable sorts fields by name, not by
 * declaration.
 */
package firebase.auth.service;

/** Request of call 105: change the email. */
public class ChangeEmailRequest extends SimpleParcelable {

    public static final Creator<ChangeEmailRequest> CREATOR = creatorFor(ChangeEmailRequest.class);

    public String idToken;
    public String email;
}
