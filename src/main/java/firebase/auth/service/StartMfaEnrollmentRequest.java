/*
 * Holds the fields of a request to send an SMS code for enrolling a phone second factor, as public
 * fields; CREATOR is the static factory the Parcelable contract needs to rebuild it from a Parcel.
 */
package firebase.auth.service;

/** Request of call 130: send an SMS code to enroll a second factor. */
public class StartMfaEnrollmentRequest extends SimpleParcelable {

    public static final Creator<StartMfaEnrollmentRequest> CREATOR = creatorFor(StartMfaEnrollmentRequest.class);

    public String phoneNumber;
    public boolean forceResend;
    public long timeoutMillis;
    public boolean retrievalEnabled;
    public String idToken;
    public String tenantId;
    public String recaptchaToken;
    public String verifierToken;
}
