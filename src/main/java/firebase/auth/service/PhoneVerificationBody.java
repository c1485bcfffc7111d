/*
 * A nested object inside a SimpleParcelable, parceled in name order: forceResend, phoneNumber,
 * retrievalEnabled, retrievalInfo, timeoutMillis.
 */
package firebase.auth.service;

import retrieval.AutoRetrievalInfo;

/**
 * The phone number to verify and how, carried inside SendVerificationCodeRequest and passed on
 * to the backend as it is.
 */
public class PhoneVerificationBody {

    public String phoneNumber;
    public boolean forceResend;
    public long timeoutMillis;
    public boolean retrievalEnabled;
    public AutoRetrievalInfo retrievalInfo;
}
