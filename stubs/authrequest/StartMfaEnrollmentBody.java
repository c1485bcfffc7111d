package authrequest;

import retrieval.AutoRetrievalInfo;

/**
 * Stand-in for the Firebase Auth request body that starts a phone second-factor enrollment, not
 * the real SDK.
 */
public class StartMfaEnrollmentBody {

    public final String idToken;
    public final String phoneNumber;
    public final String tenantId;
    public final String recaptchaToken;
    public final String verifierToken;
    public AutoRetrievalInfo retrievalInfo;

    public StartMfaEnrollmentBody(String idToken, String phoneNumber, String tenantId, String recaptchaToken, String verifierToken) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.tenantId = tenantId;
        this.recaptchaToken = recaptchaToken;
        this.verifierToken = verifierToken;
    }
}
