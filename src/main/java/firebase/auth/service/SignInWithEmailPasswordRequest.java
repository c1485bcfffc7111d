/*
 * Parceled as email, password, tenantId. An empty email fails the sign-in check before the backend
 * is called.
 */
package firebase.auth.service;

/** Request of call 108: sign in with an email and a password. */
public class SignInWithEmailPasswordRequest extends SimpleParcelable {

    public static final Creator<SignInWithEmailPasswordRequest> CREATOR = creatorFor(SignInWithEmailPasswordRequest.class);

    public String email;
    public String password;
    public String tenantId;
}
