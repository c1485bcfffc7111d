/*
 * Drives FirebaseAuthBindingService through its binder under Robolectric, the way a bound client
 * would. Each test builds a request and has send marshal it with the service's interface token and
 * a ClientCallbacks binder, then transact it with a numeric code. The service answers with
 * transactions on that callbacks binder, which are recorded as code-and-argument strings.
 * service.backend.calls records what reached the backend. The assertions run right after send
 * returns, so they expect both the backend call and the answer to be complete by then.
 */
package firebase.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.firebase.auth.UserProfileChangeRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls the bound auth service the way a client does: transactions written into Parcels, answers
 * read from a callbacks binder.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthServiceTest {

    private FirebaseAuthBindingService service;
    private IBinder binder;

    /** A client's callbacks binder: keeps each answer as its code and argument. */
    private static class ClientCallbacks extends Binder {
        /**
         * One entry per answer, in arrival order; the tests compare whole lists, so an extra or
         * repeated answer fails them.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects a transaction whose interface token is not FirebaseAuthCallbacks.DESCRIPTOR,
            // so an answer on the wrong interface fails instead of being recorded.
            data.enforceInterface(FirebaseAuthCallbacks.DESCRIPTOR);
            answers.add(code == 3 ? "3" : code + " " + data.readString());
            // Writes the no-exception header, as a two-way callee must, so the caller can read its
            // reply.
            reply.writeNoException();
            return true;
        }
    }

    @Before
    public void bind() {
        // A fresh service per test, so service.backend.calls starts empty in each.
        service = Robolectric.setupService(FirebaseAuthBindingService.class);
        binder = service.onBind(new Intent());
    }

    /** Writes the interface token, 1 and the request, then the callbacks binder, and transacts. */
    private boolean send(int code, Parcelable request, ClientCallbacks callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token is taken from the binder itself, so it always matches whatever descriptor
            // the service declares.
            data.writeInterfaceToken(binder.getInterfaceDescriptor());
            // The 1 is the AIDL marker that a non-null parcelable follows; flags 0 writes the
            // request with no return-value handling.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            // Parcels are read in the order written, so the callbacks binder must follow the
            // request, as the service reads them.
            data.writeStrongBinder(callbacks);
            // Flags 0 makes this a two-way call, so reply holds the service's result; false means
            // the code was not handled.
            boolean handled = binder.transact(code, data, reply, 0);
            if (handled) {
                // Rethrows an exception the service wrote into the reply, e.g. the
                // IllegalArgumentException for an empty email.
                reply.readException();
            } else {
                // An unhandled code must leave the reply untouched, without even a no-exception
                // header.
                assertEquals(0, reply.dataSize());
            }
            return handled;
        } finally {
            // Recycled in finally, so both parcels go back to the pool even when readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Only the email varies between callers; the fixed password and tenant appear verbatim in the
     * expected signUpNewUser record.
     */
    private static CreateUserRequest createUser(String email) {
        CreateUserRequest request = new CreateUserRequest();
        request.email = email;
        request.password = "secret";
        request.tenantId = "tenant-1";
        return request;
    }

    /**
     * Only the number and forceResend vary; the 60000 timeout and enabled retrieval appear
     * verbatim in the expected sendVerificationCode record.
     */
    private static SendVerificationCodeRequest verify(String phoneNumber, boolean forceResend) {
        SendVerificationCodeRequest request = new SendVerificationCodeRequest();
        request.verification = new PhoneVerificationBody();
        request.verification.phoneNumber = phoneNumber;
        request.verification.forceResend = forceResend;
        request.verification.timeoutMillis = 60000;
        request.verification.retrievalEnabled = true;
        return request;
    }

    @Test
    public void signUpSignInAndProfileUpdateReachTheBackendAndAnswerOverTheCallbacksBinder() throws Exception {
        ClientCallbacks callbacks = new ClientCallbacks();
        // All three steps share one callbacks binder, so their answers accumulate in request
        // order.
        assertTrue(send(107, createUser("ann@example.com"), callbacks));

        SignInWithEmailPasswordRequest signIn = new SignInWithEmailPasswordRequest();
        signIn.email = "ann@example.com";
        signIn.password = "secret";
        assertTrue(send(108, signIn, callbacks));

        UpdateProfileRequest update = new UpdateProfileRequest();
        // Uses the same token the earlier answers returned, so the update runs as the signed-in
        // user.
        update.idToken = "local-id-token:ann@example.com";
        update.profileChange = new UserProfileChangeRequest();
        update.profileChange.displayName = "Ann";
        update.profileChange.photoUrl = "https://example.com/ann.png";
        assertTrue(send(104, update, callbacks));

        // Each request reaches the backend exactly once, in order; setAccountInfo lists only the
        // fields the update set.
        assertEquals(Arrays.asList(
                "signUpNewUser [email=ann@example.com, kind=2, password=secret, tenantId=tenant-1]",
                "signIn password ann@example.com [secret, null]",
                "setAccountInfo [displayName=Ann, idToken=local-id-token:ann@example.com,"
                        + " photoUrl=https://example.com/ann.png]"),
                service.backend.calls);
        // The profile update answers like the other two, with code 1 and the ID token rather than
        // the new profile.
        assertEquals(Arrays.asList(
                "1 local-id-token:ann@example.com",
                "1 local-id-token:ann@example.com",
                "1 local-id-token:ann@example.com"),
                callbacks.answers);
    }

    @Test
    public void phoneVerificationJoinsTheRunningSessionUnlessResendIsForced() throws Exception {
        ClientCallbacks first = new ClientCallbacks();
        ClientCallbacks joined = new ClientCallbacks();
        ClientCallbacks resent = new ClientCallbacks();
        assertTrue(send(122, verify("+15550100", false), first));
        assertTrue(send(122, verify("+15550100", false), joined));
        // The second request for the same number without forceResend joined the running session,
        // so the backend still has only one call.
        assertEquals(1, service.backend.calls.size());
        assertTrue(send(122, verify("+15550100", true), resent));

        String sent = "sendVerificationCode [forceResend=%s, phoneNumber=+15550100, retrievalEnabled=true,"
                + " retrievalInfo=[kind=3, source=com.caldalin.whatschat], timeoutMillis=60000]";
        // Two backend calls in all: the first request's and the forced resend's, differing only in
        // forceResend.
        assertEquals(Arrays.asList(String.format(sent, false), String.format(sent, true)), service.backend.calls);
        // The joining client gets the running session's answer; the forced resend starts a new one.
        assertEquals(Arrays.asList("2 local-session:+15550100"), first.answers);
        assertEquals(Arrays.asList("2 local-session:+15550100"), joined.answers);
        // The new session has the same session string as the first, so the answers cannot tell
        // them apart; only backend.calls shows the resend.
        assertEquals(Arrays.asList("2 local-session:+15550100"), resent.answers);
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeTheBackendAndAnUnknownCodeIsNotHandled() throws Exception {
        ClientCallbacks callbacks = new ClientCallbacks();
        // The service writes the exception into the reply and readException in send rethrows it,
        // before anything reaches the backend.
        assertThrows(IllegalArgumentException.class, () -> send(107, createUser(""), callbacks));
        // Code 110 is not handled even with a valid request: transact returns false and the reply
        // stays empty.
        assertFalse(send(110, createUser("ann@example.com"), callbacks));

        // Neither refused request produced a backend call or an answer on the callbacks binder.
        assertTrue(service.backend.calls.isEmpty());
        assertTrue(callbacks.answers.isEmpty());
    }
}
