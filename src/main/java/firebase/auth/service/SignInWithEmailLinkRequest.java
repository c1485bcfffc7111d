/*
 * Name order gives email, oobCode, tenantId; email is the subject of the "emailLink" sign-in.
 */
package firebase.auth.service;

/** Request of call 129: sign in with an email link. */
public class SignInWithEmailLinkRequest extends SimpleParcelable {

    public static final Creator<SignInWithEmailLinkRequest> CREATOR = creatorFor(SignInWithEmailLinkRequest.class);

    public String email;
    public String oobCode;
    public String tenantId;
}
