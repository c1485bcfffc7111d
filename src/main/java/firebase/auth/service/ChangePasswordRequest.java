/*
 * The fields travel in name order, idToken before password, as SimpleParcelable writes and reads
 * them.
 */
package firebase.auth.service;

/** Request of call 106: change the password. */
public class ChangePasswordRequest extends SimpleParcelable {

    public static final Creator<ChangePasswordRequest> CREATOR = creatorFor(ChangePasswordRequest.class);

    public String idToken;
    public String password;
}
