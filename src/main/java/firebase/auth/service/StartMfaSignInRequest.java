/*
 * Holds the fields of a request to send an SMS code for a second-factor sign-in, as public fields;
 * CREATOR lets the request be rebuilt from a Parcel.
 */
package firebase.auth.service;

import com.google.firebase.auth.PhoneMultiFactorInfo;

/** Request of call 133: send an SMS code for a second-factor sign-in. */
public class StartMfaSignInRequest extends SimpleParcelable {

    public static final Creator<StartMfaSignInRequest> CREATOR = creatorFor(StartMfaSignInRequest.class);

    /**
     * Names the enrolled phone factor to text, where the enrollment request carries a raw phone
     * number instead.
     */
    public PhoneMultiFactorInfo factorInfo;
    public boolean forceResend;
    public long timeoutMillis;
    public boolean retrievalEnabled;
    public String pendingCredential;
    public String tenantId;
    public String recaptchaToken;
    public String verifierToken;
}
