/*
 * Plain value holder whose four fields are all set by its constructor. It does not extend
 * SimpleParcelable, so it has no parcel form of its own.
 */
package firebase.auth.service;

/**
 * Body of the call that enrolls a phone second factor with the SMS code of its session.
 */
public class FinalizeEnrollmentBody {

    public String idToken;
    public String sessionInfo;
    public String smsCode;
    public String displayName;

    public FinalizeEnrollmentBody(String idToken, String sessionInfo, String smsCode, String displayName) {
        this.idToken = idToken;
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.displayName = displayName;
    }
}
