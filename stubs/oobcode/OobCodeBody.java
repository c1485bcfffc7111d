package oobcode;

import com.google.firebase.auth.ActionCodeSettings;

/**
 * Stand-in for the Firebase Auth getOobConfirmationCode request body, not the real SDK: the kind
 * of mail and to whom it goes.
 */
public class OobCodeBody {

    public final int requestType;
    public String idToken;
    public String email;
    public String tenantId;
    public ActionCodeSettings settings;

    public OobCodeBody(int requestType) {
        this.requestType = requestType;
    }

    public OobCodeBody(ActionCodeSettings settings, String idToken, String email) {
        this(settings.requestType);
        this.settings = settings;
        this.idToken = idToken;
        this.email = email;
    }
}
