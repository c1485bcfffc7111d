/*
 * Parceled as email, settings (a presence int and its fields), tenantId, in field-name order.
 */
package firebase.auth.service;

import com.google.firebase.auth.ActionCodeSettings;

/** Request of call 128: send a password-reset or sign-in mail. */
public class SendOobCodeRequest extends SimpleParcelable {

    public static final Creator<SendOobCodeRequest> CREATOR = creatorFor(SendOobCodeRequest.class);

    public String email;
    public ActionCodeSettings settings;
    public String tenantId;
}
