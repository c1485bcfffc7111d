/*
 * Name order puts code, newPassword, tenantId on the parcel; adding a field shifts that order on
 * both sides.
 */
package firebase.auth.service;

/** Request of call 121: set a new password with a reset code. */
public class ConfirmPasswordResetRequest extends SimpleParcelable {

    public static final Creator<ConfirmPasswordResetRequest> CREATOR = creatorFor(ConfirmPasswordResetRequest.class);

    public String code;
    public String newPassword;
    public String tenantId;
}
