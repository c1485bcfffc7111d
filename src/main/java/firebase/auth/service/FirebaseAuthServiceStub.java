/*
 * Decodes incoming binder transactions for the auth service interface and turns each one into an
 * authentication operation. dispatchTransaction switches on the transaction code. Each case reads
 * a request parcelable and then the callbacks binder, and resolves that binder to a local
 * FirebaseAuthCallbacks or a proxy. Some cases hand both straight to a FirebaseAuthServiceImpl
 * method. The others check the request fields and call AuthApiClient or its AuthBackend, passing a
 * CallbacksWrapper built around the callbacks. The phone-verification and MFA-start cases share
 * service.sessionTracker, so repeat requests for the same key can join a session that is already
 * running.
 */
package firebase.auth.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;


import authclient.AuthApiClient;
import authclient.FreshTokenCallback;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import authrequest.FinalizeMfaSignInBody;
import authrequest.SetAccountInfoBody;
import authrequest.StartMfaEnrollmentBody;
import authrequest.StartMfaSignInBody;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.Objects;

import oobcode.OobCodeBody;
import retrieval.AutoRetrievalInfo;
import token.TokenExchange;

/**
 * Binder stub that unpacks IFirebaseAuthService transactions and routes them to the service implementation.
 */
public abstract class FirebaseAuthServiceStub extends BaseBinderStub implements FirebaseAuthService {

    /**
     * Passes the IFirebaseAuthService interface descriptor to BaseBinderStub. The stub has no
     * fields of its own. Every handled transaction reaches its state by casting this to
     * FirebaseAuthServiceImpl, so a concrete subclass of any other type fails with
     * ClassCastException on the first handled code.
     */
    public FirebaseAuthServiceStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Handles one incoming transaction. An unknown code returns false and writes nothing. A
     * handled code starts its operation, writes a bare no-exception reply and returns true. The
     * only path this method gives an operation for its outcome is the callbacks object. A
     * requireNonNull or checkNotEmpty failure inside a case throws out of this method before
     * writeNoException, so reply is left untouched.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Every case reads its arguments in one fixed order: the request parcelable first, then
        // the callbacks binder. Parcel reads are positional, so this order must match the order
        // the calling side wrote them in. Swapping the two reads would decode binder data as a
        // request and shift every later value.
        switch (code) {
            // Code 101, access token: everything after binder resolution is done by
            // FirebaseAuthServiceImpl.getAccessToken. This case checks nothing itself, so
            // callbacks may reach that method as null.
            case 101: {
                // ParcelReader.readParcelable decodes the request with the type's CREATOR. The
                // same call, with a different request type, opens every case.
                GetAccessTokenRequest request = ParcelReader.readParcelable(data, GetAccessTokenRequest.CREATOR);
                // readStrongBinder returns null when the caller wrote a null binder in this slot.
                // The branch below then leaves callbacks unset.
                IBinder binder = data.readStrongBinder();
                // A null here is rejected with requireNonNull by most cases that validate inline.
                // Delegated cases pass it on unchanged.
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    // queryLocalInterface returns the object registered under the callbacks
                    // descriptor when it lives in this process. That object can then be called
                    // directly, without marshalling through the binder.
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    // The instanceof test decides between direct use and wrapping. A local object
                    // that is not a FirebaseAuthCallbacks, or a null result for a binder from
                    // another process, both take the proxy branch.
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        // FirebaseAuthCallbacksProxy is assigned to the FirebaseAuthCallbacks
                        // variable, so every later step sees the same interface whether the binder
                        // was local or remote. This resolution block is repeated unchanged in
                        // every case below.
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).getAccessToken(request, callbacks);
                break;
            }
            // Code 102, custom-token sign-in, built inline. The token must be non-empty. tenantId
            // is passed through unchecked and may be null.
            case 102: {
                SignInWithCustomTokenRequest request = ParcelReader.readParcelable(data, SignInWithCustomTokenRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // The validation steps come before any body or callback object is built. A bad
                // request therefore fails with NullPointerException, or with checkNotEmpty's
                // IllegalArgumentException for a null or empty string, before anything reaches the
                // backend.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.token);
                // Unlike the delegated cases, this case requires callbacks to be present. A caller
                // that wrote a null binder gets an exception, and no backend call is made.
                Objects.requireNonNull(callbacks, "null reference");
                // TokenExchange bundles the custom token with the tenant ID for
                // AuthBackend.signInWithCustomToken.
                TokenExchange exchange = new TokenExchange(request.token, request.tenantId, 1);
                AuthApiClient client = service.apiClient;
                // CallbacksWrapper pairs the caller's callbacks with the shared static
                // callbackLogger. Every inline case builds one, and the backend-facing callback
                // objects receive this wrapper rather than the raw callbacks.
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                // The client is checked just before use because its backend field is read and cast
                // to AuthBackend in the next statement. ClientCallback receives the client as well
                // as the wrapper. Code 117 builds the same class with a different integer
                // argument.
                Objects.requireNonNull(client);
                ((AuthBackend) client.backend).signInWithCustomToken(exchange, (BackendCallback) new ClientCallback(client, wrapper, 1));
                break;
            }
            case 103: {
                SignInWithCredentialRequest request = ParcelReader.readParcelable(data, SignInWithCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithCredential(request, callbacks);
                break;
            }
            // Code 104, profile update. The ID token must be non-empty and the profile change
            // non-null. Both are validated before the client is touched.
            case 104: {
                UpdateProfileRequest request = ParcelReader.readParcelable(data, UpdateProfileRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(request.profileChange, "null reference");
                // Callbacks are required here as in the other inline cases, so the profile change
                // is never sent without a callbacks object to receive its outcome.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                UserProfileChangeRequest profileChange = request.profileChange;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Objects.requireNonNull(profileChange, "null reference");
                // This case does not call the backend directly. It goes through runWithIdToken
                // with the caller's ID token, and FreshTokenCallback carries the profile change
                // along with the client and wrapper. Code 132 builds FreshTokenCallback from an
                // MFA enrollment body instead.
                client.runWithIdToken(idToken, new FreshTokenCallback(client, profileChange, wrapper));
                break;
            }
            // Code 105, e-mail change. Both the ID token and the new address must be non-empty
            // strings.
            case 105: {
                ChangeEmailRequest request = ParcelReader.readParcelable(data, ChangeEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Preconditions.checkNotEmpty(request.email);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String email = request.email;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(email);
                // AccountUpdateCallback is shared by codes 105, 106, 114 and 131. Each passes the
                // client, its one string value, the wrapper and its own integer argument. At this
                // call site, that integer is the only thing telling the four apart.
                client.runWithIdToken(idToken, new AccountUpdateCallback(client, email, wrapper, 2));
                break;
            }
            // Code 106, password change. It has the same shape as code 105, with the new password
            // as the value carried to AccountUpdateCallback.
            case 106: {
                ChangePasswordRequest request = ParcelReader.readParcelable(data, ChangePasswordRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // The request is checked before its fields are read, so a null request throws
                // NullPointerException instead of failing on the field access below.
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Preconditions.checkNotEmpty(request.password);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String password = request.password;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(password);
                client.runWithIdToken(idToken, new AccountUpdateCallback(client, password, wrapper, 3));
                break;
            }
            // Code 107, creating an e-mail and password account. E-mail and password must be
            // non-empty, and tenantId may be null.
            case 107: {
                CreateUserRequest request = ParcelReader.readParcelable(data, CreateUserRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.email);
                Preconditions.checkNotEmpty(request.password);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String email = request.email;
                String password = request.password;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                // This four-argument AccountBody takes e-mail, password and tenant. signUpNewUser
                // is also the entry point for code 116, which differs only in using a one-argument
                // body and a UserCallback instead of SignInCallback.
                AccountBody body = new AccountBody(email, password, tenantId, 2);
                ((AuthBackend) client.backend).signUpNewUser(body, new SignInCallback(client, wrapper, 0));
                break;
            }
            case 108: {
                SignInWithEmailPasswordRequest request = ParcelReader.readParcelable(data, SignInWithEmailPasswordRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithEmailAndPassword(request, callbacks);
                break;
            }
            // Code 109, provider lookup for an e-mail address through createAuthUri. Only the
            // request and the e-mail are checked, and continueUri is passed through as given.
            case 109: {
                GetProvidersRequest request = ParcelReader.readParcelable(data, GetProvidersRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.email);
                AuthApiClient client = service.apiClient;
                String email = request.email;
                String continueUri = request.continueUri;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                // The two-argument AccountBody carries just the e-mail and the continue URI.
                // SimpleCallback takes the wrapper alone, without the client, as in codes 119 and
                // 121.
                AccountBody body = new AccountBody(email, continueUri);
                ((AuthBackend) client.backend).createAuthUri(body, new SimpleCallback(wrapper, 0));
                break;
            }
            // Code 111, linking an e-mail credential. It is delegated to
            // FirebaseAuthServiceImpl.linkEmailAuthCredential with the resolved callbacks, which
            // may be null.
            case 111: {
                LinkEmailCredentialRequest request = ParcelReader.readParcelable(data, LinkEmailCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkEmailAuthCredential(request, callbacks);
                break;
            }
            // Code 112, linking a federated credential. It is delegated to
            // FirebaseAuthServiceImpl.linkFederatedCredential with no checks in this case.
            case 112: {
                LinkFederatedCredentialRequest request = ParcelReader.readParcelable(data, LinkFederatedCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkFederatedCredential(request, callbacks);
                break;
            }
            // Code 113, unlinking e-mail sign-in from the account behind the ID token. Only the ID
            // token is required.
            case 113: {
                UnlinkEmailRequest request = ParcelReader.readParcelable(data, UnlinkEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                // Unlike code 114, no provider value is passed. UnlinkCallback receives only the
                // client and the wrapper, and the ID token goes to runWithIdToken.
                client.runWithIdToken(idToken, (BackendCallback) new UnlinkCallback(client, wrapper, 1));
                break;
            }
            // Code 114, unlinking a provider. The provider ID and the ID token must both be
            // non-empty.
            case 114: {
                UnlinkProviderRequest request = ParcelReader.readParcelable(data, UnlinkProviderRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.provider);
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String provider = request.provider;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(provider);
                Preconditions.checkNotEmpty(idToken);
                // The provider string is the value AccountUpdateCallback carries in this case. The
                // call sits behind runWithIdToken like the other AccountUpdateCallback cases.
                client.runWithIdToken(idToken, new AccountUpdateCallback(client, provider, wrapper, 0));
                break;
            }
            // Code 115, reloading the user behind the ID token.
            case 115: {
                ReloadRequest request = ParcelReader.readParcelable(data, ReloadRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                // UserCallback, built with the client, is shared with code 116. The two differ in
                // their integer argument and in the entry point: runWithIdToken here,
                // AuthBackend.signUpNewUser there.
                client.runWithIdToken(idToken, (BackendCallback) new UserCallback(client, wrapper, 1));
                break;
            }
            // Code 116, anonymous sign-up. The request must exist, but none of its fields are
            // required, and a null tenantId is passed on.
            case 116: {
                SignInAnonymouslyRequest request = ParcelReader.readParcelable(data, SignInAnonymouslyRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                // The one-argument AccountBody carries only the tenant ID, with no e-mail or
                // password, unlike the body in code 107 sent to the same signUpNewUser call.
                AccountBody body = new AccountBody(tenantId);
                ((AuthBackend) client.backend).signUpNewUser(body, (BackendCallback) new UserCallback(client, wrapper, 2));
                break;
            }
            // Code 117, deleting the account behind the ID token. ClientCallback is used here, as
            // in code 102, but the call is queued through runWithIdToken rather than made on the
            // backend directly.
            case 117: {
                DeleteUserRequest request = ParcelReader.readParcelable(data, DeleteUserRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                client.runWithIdToken(idToken, (BackendCallback) new ClientCallback(client, wrapper, 2));
                break;
            }
            // Code 119, checking an out-of-band action code. It uses the same
            // AuthBackend.resetPassword call and four-argument AccountBody as code 121, but the
            // password slot is null.
            case 119: {
                CheckActionCodeRequest request = ParcelReader.readParcelable(data, CheckActionCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.code);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String actionCode = request.code;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(actionCode);
                // The code must be non-empty and tenantId may be null. SimpleCallback gets integer
                // argument 1 here and 2 in code 121; that argument is the only difference between
                // the two callbacks at this layer.
                AccountBody body = new AccountBody(actionCode, (String) null, tenantId, 1);
                ((AuthBackend) client.backend).resetPassword(body, (BackendCallback) new SimpleCallback(wrapper, 1));
                break;
            }
            // Code 120, applying an action code. It goes through AuthBackend.setAccountInfo rather
            // than resetPassword.
            case 120: {
                ApplyActionCodeRequest request = ParcelReader.readParcelable(data, ApplyActionCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface =
                        binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.code);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String actionCode = request.code;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(actionCode);
                // SetAccountInfoBody is created empty, and only oobCode and tenantId are filled
                // in. Every other field keeps whatever value the constructor gives it.
                SetAccountInfoBody body = new SetAccountInfoBody();
                Preconditions.checkNotEmpty(actionCode);
                body.oobCode = actionCode;
                // ForwardingCallback wraps the CallbacksWrapper directly in this case. The session
                // cases 122, 130 and 133 instead wrap a SessionCallback in it.
                body.tenantId = tenantId;
                ((AuthBackend) client.backend).setAccountInfo(body, (BackendCallback) new ForwardingCallback(wrapper, 5));
                break;
            }
            case 121: {
                ConfirmPasswordResetRequest request = ParcelReader.readParcelable(data, ConfirmPasswordResetRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.code);
                Preconditions.checkNotEmpty(request.newPassword);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String actionCode = request.code;
                String newPassword = request.newPassword;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(actionCode);
                Preconditions.checkNotEmpty(newPassword);
                AccountBody body = new AccountBody(actionCode, newPassword, tenantId, 1);
                ((AuthBackend) client.backend).resetPassword(body, (BackendCallback) new SimpleCallback(wrapper, 2));
                break;
            }
            // Code 122, starting phone-number verification. The phone number is the key in
            // sessionTracker, so requests for the same number share session state across
            // transactions.
            case 122: {
                SendVerificationCodeRequest request = ParcelReader.readParcelable(data, SendVerificationCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Callbacks are checked before the request here, the reverse of most cases. Both
                // must be non-null, and so must the verification body, before any session lookup
                // happens.
                Objects.requireNonNull(callbacks, "null reference");
                Objects.requireNonNull(request, "null reference");
                PhoneVerificationBody verification = request.verification;
                Objects.requireNonNull(verification, "null reference");
                String phoneNumber = verification.phoneNumber;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                // A session already running for this number is reused unless a resend is forced
                if (service.sessionTracker.hasSession(phoneNumber)) {
                    // Worked trace for one number. The first request finds no session, starts one
                    // and sends. A second request without forceResend finds it, adds its wrapper
                    // with addCallback and breaks out: no new code is sent, and the reply is still
                    // written. A third request with forceResend removes the session, then falls
                    // through to start a new one and send again.
                    if (!verification.forceResend) {
                        service.sessionTracker.addCallback(wrapper, phoneNumber);
                        break;
                    }
                    // The old session is removed before the retrieval decision and startSession.
                    // The new session therefore replaces it under the same key rather than
                    // existing next to it.
                    service.sessionTracker.removeSession(phoneNumber);
                }
                long timeoutMillis = verification.timeoutMillis;
                boolean retrievalEnabled = verification.retrievalEnabled;
                // shouldAttachRetrievalInfo decides from the timeout and the caller's retrieval
                // flag. When it returns true, an AutoRetrievalInfo built from the tracker's
                // retrieval source is written into the verification body itself, so it goes out
                // with the request below.
                if (FirebaseAuthServiceImpl.shouldAttachRetrievalInfo(timeoutMillis, retrievalEnabled)) {
                    verification.retrievalInfo = new AutoRetrievalInfo(service.sessionTracker.getRetrievalSource(), 3);
                }
                // The session is registered before the backend call. A repeat request for this
                // number that arrives after this point finds it through hasSession and joins it
                // instead of sending again.
                service.sessionTracker.startSession(phoneNumber, wrapper, timeoutMillis, retrievalEnabled);
                AuthApiClient client = service.apiClient;
                VerificationSessions sessions = service.sessionTracker;
                // SessionCallback holds the tracker, the wrapper and the key, so the backend
                // result is handled with access to this session by its key. ForwardingCallback,
                // with its own integer argument, is what the backend receives.
                SessionCallback sessionCallback = new SessionCallback(sessions, wrapper, phoneNumber);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(verification.phoneNumber);
                ((AuthBackend) client.backend).sendVerificationCode(verification, (BackendCallback) new ForwardingCallback(sessionCallback, 2));
                break;
            }
            // Code 123, phone-number sign-in. It is delegated to
            // FirebaseAuthServiceImpl.signInWithPhoneNumber and does not use sessionTracker in
            // this method.
            case 123: {
                SignInWithPhoneRequest request = ParcelReader.readParcelable(data, SignInWithPhoneRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithPhoneNumber(request, callbacks);
                break;
            }
            // Code 124, linking a phone credential. It is delegated to
            // FirebaseAuthServiceImpl.linkPhoneAuthCredential.
            case 124: {
                LinkPhoneCredentialRequest request = ParcelReader.readParcelable(data, LinkPhoneCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkPhoneAuthCredential(request, callbacks);
                break;
            }
            // Code 126, for SendEmailVerificationRequest. It builds an out-of-band code body from
            // the ID token and sends it through AuthApiClient.sendOobCode rather than calling the
            // backend directly.
            case 126: {
                SendEmailVerificationRequest request = ParcelReader.readParcelable(data, SendEmailVerificationRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                ActionCodeSettings settings = request.settings;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                // OobCodeBody is built with a fixed request type, then given the ID token.
                // Settings are copied in only when present, so a null settings leaves that field
                // as the constructor set it.
                OobCodeBody body = new OobCodeBody(4);
                Preconditions.checkNotEmpty(idToken);
                body.idToken = idToken;
                if (settings != null) {
                    body.settings = settings;
                }
                // sendOobCode receives the wrapper itself rather than a backend callback object.
                // Code 135 takes the same path.
                client.sendOobCode(body, wrapper);
                break;
            }
            // Code 127, reporting a UI version string. The version is not checked and may be null
            // or empty. ConfigCallback takes the wrapper alone.
            case 127: {
                SetUiVersionRequest request = ParcelReader.readParcelable(data, SetUiVersionRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String version = request.version;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                ((AuthBackend) client.backend).reportUiVersion(version, new ConfigCallback(wrapper));
                break;
            }
            // Code 128, sending an out-of-band code to an e-mail address. The e-mail must be
            // non-empty, and tenantId may be null.
            case 128: {
                SendOobCodeRequest request = ParcelReader.readParcelable(data, SendOobCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.email);
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String email = request.email;
                ActionCodeSettings settings = request.settings;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                // The request type comes from settings.requestType. A null settings therefore
                // throws NullPointerException at this constructor call, even though no explicit
                // check comes before it.
                OobCodeBody body = new OobCodeBody(settings.requestType);
                Preconditions.checkNotEmpty(email);
                body.email = email;
                body.settings = settings;
                // Unlike code 126, which uses the ID token, this body carries the e-mail, settings
                // and tenant. It goes to AuthBackend.getOobConfirmationCode instead of
                // AuthApiClient.sendOobCode.
                body.tenantId = tenantId;
                ((AuthBackend) client.backend).getOobConfirmationCode(body, new ForwardingCallback(wrapper, 0));
                break;
            }
            // Code 129, e-mail-link sign-in. It is delegated to
            // FirebaseAuthServiceImpl.signInWithEmailLink.
            case 129: {
                SignInWithEmailLinkRequest request = ParcelReader.readParcelable(data, SignInWithEmailLinkRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithEmailLink(request, callbacks);
                break;
            }
            // Code 130, starting MFA enrollment for a phone number. Sessions are keyed by
            // request.phoneNumber in the same sessionTracker that code 122 uses, so an enrollment
            // request can join a verification session already running for that number.
            case 130: {
                StartMfaEnrollmentRequest request = ParcelReader.readParcelable(data, StartMfaEnrollmentRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                String sessionKey = request.phoneNumber;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                // A session already running for this number is reused unless a resend is forced
                if (service.sessionTracker.hasSession(sessionKey)) {
                    // This is the same join-or-restart rule as code 122. Without forceResend, the
                    // wrapper joins the running session and nothing is sent. With it, the old
                    // session is removed first.
                    if (!request.forceResend) {
                        service.sessionTracker.addCallback(wrapper, sessionKey);
                        break;
                    }
                    service.sessionTracker.removeSession(sessionKey);
                }
                long timeoutMillis = request.timeoutMillis;
                boolean retrievalEnabled = request.retrievalEnabled;
                String idToken = request.idToken;
                String phoneNumber = request.phoneNumber;
                String tenantId = request.tenantId;
                String recaptchaToken = request.recaptchaToken;
                String verifierToken = request.verifierToken;
                // The phone number is checked only at this point, after the session lookup. The ID
                // token, tenant and the two tokens go into the body unchecked.
                Preconditions.checkNotEmpty(phoneNumber);
                StartMfaEnrollmentBody body = new StartMfaEnrollmentBody(idToken, phoneNumber, tenantId, recaptchaToken, verifierToken);
                // The body is built first and the retrieval info is set on it afterwards. Code 122
                // instead sets the retrieval info on the verification body taken from the request.
                if (FirebaseAuthServiceImpl.shouldAttachRetrievalInfo(timeoutMillis, retrievalEnabled)) {
                    body.retrievalInfo = new AutoRetrievalInfo(service.sessionTracker.getRetrievalSource(), 3);
                }
                // The session is registered before the backend call, as in code 122, so later
                // requests for the same number can find it.
                service.sessionTracker.startSession(sessionKey, wrapper, timeoutMillis, retrievalEnabled);
                AuthApiClient client = service.apiClient;
                VerificationSessions sessions = service.sessionTracker;
                // SessionCallback ties the backend result to this key, and ForwardingCallback with
                // its own integer argument adapts it for AuthBackend.startMfaEnrollment.
                SessionCallback sessionCallback = new SessionCallback(sessions, wrapper, sessionKey);
                Objects.requireNonNull(client);
                ((AuthBackend) client.backend).startMfaEnrollment(body, (BackendCallback) new ForwardingCallback(sessionCallback, 3));
                break;
            }
            // Code 131, verify before updating the e-mail. The request's fields are checked only
            // after the wrapper is built, but still before anything is handed to the client.
            case 131: {
                VerifyBeforeUpdateEmailRequest request = ParcelReader.readParcelable(data, VerifyBeforeUpdateEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String newEmail = request.newEmail;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(newEmail);
                // The new address is the value AccountUpdateCallback carries here, with the same
                // runWithIdToken path as codes 105, 106 and 114.
                client.runWithIdToken(idToken, new AccountUpdateCallback(client, newEmail, wrapper, 1));
                break;
            }
            // Code 132, finalizing MFA enrollment. The SMS code and the session info come from the
            // PhoneAuthCredential in the request, so a null credential throws NullPointerException
            // when its fields are read.
            case 132: {
                FinalizeMfaEnrollmentRequest request = ParcelReader.readParcelable(data, FinalizeMfaEnrollmentRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                PhoneAuthCredential credential = request.credential;
                String sessionInfo = credential.sessionInfo;
                String smsCode = credential.code;
                String displayName = request.displayName;
                // The SMS code and the session info must be non-empty. The ID token and the
                // display name are passed into the body without checks.
                Preconditions.checkNotEmpty(smsCode);
                Preconditions.checkNotEmpty(sessionInfo);
                FinalizeEnrollmentBody body = new FinalizeEnrollmentBody(idToken, sessionInfo, smsCode, displayName);
                // request.idToken is read a second time, as currentIdToken for runWithIdToken, so
                // the body and the call use the same token.
                String currentIdToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                Objects.requireNonNull(client);
                // FreshTokenCallback receives the enrollment body here, where code 104 passes a
                // profile change.
                client.runWithIdToken(currentIdToken, new FreshTokenCallback(client, body, wrapper));
                break;
            }
            case 133: {
                StartMfaSignInRequest request = ParcelReader.readParcelable(data, StartMfaSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // MFA sign-in sessions are keyed by factorInfo.uid, the same value passed as
                // factorKey below. A null factorInfo throws NullPointerException before any
                // session work.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                String sessionKey = request.factorInfo.uid;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                // A session already running for this factor is reused unless a resend is forced
                if (service.sessionTracker.hasSession(sessionKey)) {
                    if (!request.forceResend) {
                        service.sessionTracker.addCallback(wrapper, sessionKey);
                        break;
                    }
                    service.sessionTracker.removeSession(sessionKey);
                }
                long timeoutMillis = request.timeoutMillis;
                boolean retrievalEnabled = request.retrievalEnabled;
                String pendingCredential = request.pendingCredential;
                PhoneMultiFactorInfo factorInfo = request.factorInfo;
                String factorValue = factorInfo.phoneNumber;
                String factorKey = factorInfo.uid;
                String tenantId = request.tenantId;
                String recaptchaToken = request.recaptchaToken;
                String verifierToken = request.verifierToken;
                // Only factorKey is validated. pendingCredential, the factor's phone number, the
                // tenant and the two tokens are put into the body as given.
                Preconditions.checkNotEmpty(factorKey);
                StartMfaSignInBody body = new StartMfaSignInBody(pendingCredential, factorValue, factorKey, tenantId, recaptchaToken, verifierToken);
                // As in codes 122 and 130, retrieval info is attached only when
                // shouldAttachRetrievalInfo allows it, and it comes from the tracker's shared
                // retrieval source.
                if (FirebaseAuthServiceImpl.shouldAttachRetrievalInfo(timeoutMillis, retrievalEnabled)) {
                    body.retrievalInfo = new AutoRetrievalInfo(service.sessionTracker.getRetrievalSource(), 3);
                }
                // The session is started under the factor uid before the request is sent, so a
                // repeat request for the same factor finds and joins it.
                service.sessionTracker.startSession(sessionKey, wrapper, timeoutMillis, retrievalEnabled);
                AuthApiClient client = service.apiClient;
                VerificationSessions sessions = service.sessionTracker;
                // ForwardingCallback wraps a SessionCallback here too, with its own integer
                // argument, and is passed to AuthBackend.startMfaSignIn.
                SessionCallback sessionCallback = new SessionCallback(sessions, wrapper, sessionKey);
                Objects.requireNonNull(client);
                ((AuthBackend) client.backend).startMfaSignIn(body, (BackendCallback) new ForwardingCallback(sessionCallback, 4));
                break;
            }
            // Code 134, completing MFA sign-in with the SMS code. This case never touches
            // sessionTracker, so a session started by code 133 is not removed here.
            case 134: {
                FinalizeMfaSignInRequest request = ParcelReader.readParcelable(data, FinalizeMfaSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                        .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String pendingCredential = request.pendingCredential;
                PhoneAuthCredential credential = request.credential;
                String sessionInfo = credential.sessionInfo;
                String smsCode = credential.code;
                // The SMS code and the session info must be non-empty. pendingCredential is passed
                // through unchecked.
                Preconditions.checkNotEmpty(smsCode);
                Preconditions.checkNotEmpty(sessionInfo);
                FinalizeMfaSignInBody body = new FinalizeMfaSignInBody(pendingCredential, sessionInfo, smsCode);
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger);
                // finalizeMfaSignIn receives null as its first argument in this call.
                // SignInCallback is the same class used by code 107, with a different integer
                // argument.
                Objects.requireNonNull(client);
                ((AuthBackend) client.backend).finalizeMfaSignIn(null, body, (BackendCallback) new SignInCallback(client, wrapper, 1));
                break;
            }
            // Code 135, sending an e-mail link tied to the user's ID token. The e-mail, the ID
            // token and the settings are all required before the body is built.
            case 135: {
                SendEmailLinkRequest request = ParcelReader.readParcelable(data, SendEmailLinkRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                FirebaseAuthCallbacks callbacks = null;
                if (binder != null) {
                    IInterface localInterface = binder
                            .queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                ActionCodeSettings settings = request.settings;
                String email = request.email;
                String idToken = request.idToken;
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(idToken);
                Objects.requireNonNull(settings, "null reference");
                // The three-argument OobCodeBody takes settings, ID token and e-mail. It goes
                // through AuthApiClient.sendOobCode, like code 126, with the wrapper built inline
                // in the call.
                OobCodeBody body = new OobCodeBody(settings, idToken, email);
                service.apiClient.sendOobCode(body, new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.callbackLogger));
                break;
            }
            // Any code without a case, including 110, 118 and 125 in the numbered range, returns
            // false before anything is written to reply.
            default:
                return false;
        }
        // Every handled case reaches this point, including session joins that break early. The
        // reply holds only the no-exception marker and never the operation's result.
        reply.writeNoException();
        return true;
    }
}
