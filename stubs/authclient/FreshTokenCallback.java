package authclient;

import com.google.firebase.auth.UserProfileChangeRequest;
import authrequest.SetAccountInfoBody;

import firebase.auth.service.CallbacksWrapper;
import firebase.auth.service.FinalizeEnrollmentBody;
import firebase.auth.service.ForwardingCallback;

/**
 * Stand-in for an auth SDK-internal callback, not the real SDK. With the user's fresh ID token it either saves a profile
 * change or finishes a second-factor enrollment, and answers with the ID token.
 */
public class FreshTokenCallback extends ForwardingCallback {

    private final AuthApiClient client;
    private final UserProfileChangeRequest profileChange;
    private final FinalizeEnrollmentBody enrollment;

    public FreshTokenCallback(AuthApiClient client, UserProfileChangeRequest profileChange, CallbacksWrapper wrapper) {
        super(wrapper, 1);
        this.client = client;
        this.profileChange = profileChange;
        this.enrollment = null;
    }

    public FreshTokenCallback(AuthApiClient client, FinalizeEnrollmentBody enrollment, CallbacksWrapper wrapper) {
        super(wrapper, 1);
        this.client = client;
        this.profileChange = null;
        this.enrollment = enrollment;
    }

    @Override
    public void onSuccess(String idToken) {
        if (enrollment != null) {
            enrollment.idToken = idToken;
            client.backend.finalizeMfaEnrollment(enrollment, new ForwardingCallback(wrapper, 1));
            return;
        }
        SetAccountInfoBody body = new SetAccountInfoBody();
        body.idToken = idToken;
        body.displayName = profileChange.displayName;
        body.photoUrl = profileChange.photoUrl;
        client.backend.setAccountInfo(body, new ForwardingCallback(wrapper, 1));
    }
}
