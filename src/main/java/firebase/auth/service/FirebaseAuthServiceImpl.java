/*
 * Runs the sign-in calls routed from FirebaseAuthServiceStub. Each one picks a backend method name
 * and lines up its request values behind a subject. signIn then checks the subject, wraps the
 * callbacks and hands off to the backend. One shared logger records answers that could not be
 * delivered. The static helper decides whether SMS auto-retrieval info goes with a verification.
 */
package firebase.auth.service;

import authclient.AuthApiClient;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;
import java.util.logging.Logger;

/**
 * The auth service behind the binder. FirebaseAuthServiceStub routes most calls to the backend
 * itself; the sign-ins it hands here go to the backend's signIn with the method's name, the
 * checked subject first and the other request values after it, and answer with the new ID token.
 */
public class FirebaseAuthServiceImpl extends FirebaseAuthServiceStub {

    /**
     * Every CallbacksWrapper this class creates shares it, so dropped answers land in one logger.
     */
    public static final Logger callbackLogger = Logger.getLogger("FirebaseAuthService");

    public final AuthApiClient apiClient;
    public final VerificationSessions sessionTracker;

    public FirebaseAuthServiceImpl(AuthApiClient apiClient, VerificationSessions sessionTracker) {
        this.apiClient = apiClient;
        this.sessionTracker = sessionTracker;
    }

    /** SMS auto-retrieval is offered only when enabled and given time to wait. */
    public static boolean shouldAttachRetrievalInfo(long timeoutMillis, boolean retrievalEnabled) {
        // Example: a timeout of 0 with retrieval enabled gives false, and 30000 with retrieval
        // disabled also gives false.
        return retrievalEnabled && timeoutMillis > 0;
    }

    public void getAccessToken(GetAccessTokenRequest request, FirebaseAuthCallbacks callbacks) {
        // The refresh token is the subject, so an empty one fails the checkNotEmpty in signIn.
        signIn(callbacks, "refresh", request.refreshToken);
    }

    public void signInWithCredential(SignInWithCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        signIn(callbacks, "idp", request.token, request.providerId, request.tenantId);
    }

    public void signInWithEmailAndPassword(SignInWithEmailPasswordRequest request, FirebaseAuthCallbacks callbacks) {
        signIn(callbacks, "password", request.email, request.password, request.tenantId);
    }

    public void linkEmailAuthCredential(LinkEmailCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        signIn(callbacks, "linkPassword", request.idToken, request.email, request.password);
    }

    public void linkFederatedCredential(LinkFederatedCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        signIn(callbacks, "linkIdp", request.idToken, request.providerId, request.token);
    }

    public void signInWithPhoneNumber(SignInWithPhoneRequest request, FirebaseAuthCallbacks callbacks) {
        // A null credential throws NullPointerException here, before signIn runs. Its sessionInfo
        // is the checked subject.
        signIn(callbacks, "phone", request.credential.sessionInfo, request.credential.code, request.tenantId);
    }

    public void linkPhoneAuthCredential(LinkPhoneCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        signIn(callbacks, "linkPhone", request.idToken, request.credential.sessionInfo, request.credential.code);
    }

    public void signInWithEmailLink(SignInWithEmailLinkRequest request, FirebaseAuthCallbacks callbacks) {
        signIn(callbacks, "emailLink", request.email, request.oobCode, request.tenantId);
    }

    private void signIn(FirebaseAuthCallbacks callbacks, String method, String subject, String... values) {
        // checkNotEmpty throws for a null or empty subject before any backend call, so in that
        // case no answer reaches the client.
        Preconditions.checkNotEmpty(subject);
        Objects.requireNonNull(callbacks, "null reference");
        CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, callbackLogger);
        // Kind 1 forwards the backend's success value to the client as onTokenResponse.
        apiClient.backend.signIn(method, subject, values, new ForwardingCallback(wrapper, 1));
    }
}
