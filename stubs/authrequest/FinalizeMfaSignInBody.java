package authrequest;

/**
 * Stand-in for the Firebase Auth request body that finishes a phone second-factor sign-in, not
 * the real SDK.
 */
public class FinalizeMfaSignInBody {

    public final String pendingCredential;
    public final String sessionInfo;
    public final String smsCode;

    public FinalizeMfaSignInBody(String pendingCredential, String sessionInfo, String smsCode) {
        this.pendingCredential = pendingCredential;
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
    }
}
