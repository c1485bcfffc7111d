/*
 * Parcelable holder of the signed-in account's ID token and the email address to verify before it
 * replaces the current one.
 */
package firebase.auth.service;

/** Request of call 131: verify a new email before it replaces the old one. */
public class VerifyBeforeUpdateEmailRequest extends SimpleParcelable {

    public static final Creator<VerifyBeforeUpdateEmailRequest> CREATOR = creatorFor(VerifyBeforeUpdateEmailRequest.class);

    public String idToken;
    public String newEmail;
}
