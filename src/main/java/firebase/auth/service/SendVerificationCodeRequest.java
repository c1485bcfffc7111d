/*
 * The one field is nested: a presence int, then PhoneVerificationBody's fields, which needs its
 * no-argument constructor.
 */
package firebase.auth.service;

/** Request of call 122: send an SMS code to a phone number. */
public class SendVerificationCodeRequest extends SimpleParcelable {

    public static final Creator<SendVerificationCodeRequest> CREATOR = creatorFor(SendVerificationCodeRequest.class);

    public PhoneVerificationBody verification;
}
