package authrequest;

import retrieval.AutoRetrievalInfo;

/**
 * Stand-in for the Firebase Auth request body that starts a phone second-factor sign-in, not the
 * real SDK.
 */
public class StartMfaSignInBody {

    public final String pendingCredential;
    public final String factorValue;
    public final String factorKey;
    public final String tenantId;
    public final String recaptchaToken;
    public final String verifierToken;
    public AutoRetrievalInfo retrievalInfo;

    public StartMfaSignInBody(String pendingCredential, String factorValue, String factorKey, String tenantId,
            String recaptchaToken, String verifierToken) {
        this.pendingCredential = pendingCredential;
        this.factorValue = factorValue;
        this.factorKey = factorKey;
        this.tenantId = tenantId;
        this.recaptchaToken = recaptchaToken;
        this.verifierToken = verifierToken;
    }
}
