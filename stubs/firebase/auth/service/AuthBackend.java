package firebase.auth.service;

import authrequest.FinalizeMfaSignInBody;
import authrequest.SetAccountInfoBody;
import authrequest.StartMfaEnrollmentBody;
import authrequest.StartMfaSignInBody;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oobcode.OobCodeBody;
import token.TokenExchange;

/**
 * Stand-in for the Firebase Auth backend, not the real SDK: it has no network and never fails.
 * Each call is recorded in calls as its name and the values it received, then answered at once
 * on the calling thread: sign-ins with "local-id-token:" and their subject, code sends with
 * "local-session:" and their key, account changes with the ID token they were given.
 */
public class AuthBackend {

    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public void signIn(String method, String subject, String[] values, BackendCallback callback) {
        answer(callback, "local-id-token:" + subject, "signIn " + method, subject + " " + Arrays.asList(values));
    }

    public void signInWithCustomToken(TokenExchange exchange, BackendCallback callback) {
        answer(callback, "local-id-token:" + exchange.token, "signInWithCustomToken", exchange);
    }

    public void signUpNewUser(AccountBody body, BackendCallback callback) {
        String subject = body.email != null ? body.email : "anonymous:" + body.tenantId;
        answer(callback, "local-id-token:" + subject, "signUpNewUser", body);
    }

    public void finalizeMfaSignIn(Object unused, FinalizeMfaSignInBody body, BackendCallback callback) {
        answer(callback, "local-id-token:" + body.pendingCredential, "finalizeMfaSignIn", body);
    }

    public void finalizeMfaEnrollment(FinalizeEnrollmentBody body, BackendCallback callback) {
        answer(callback, body.idToken, "finalizeMfaEnrollment", body);
    }

    public void setAccountInfo(SetAccountInfoBody body, BackendCallback callback) {
        answer(callback, body.idToken, "setAccountInfo", body);
    }

    public void deleteAccount(String idToken, BackendCallback callback) {
        answer(callback, null, "deleteAccount", idToken);
    }

    public void createAuthUri(AccountBody body, BackendCallback callback) {
        answer(callback, body.email, "createAuthUri", body);
    }

    public void resetPassword(AccountBody body, BackendCallback callback) {
        answer(callback, body.email, "resetPassword", body);
    }

    public void getOobConfirmationCode(OobCodeBody body, BackendCallback callback) {
        answer(callback, body.email != null ? body.email : body.idToken, "getOobConfirmationCode", body);
    }

    public void reportUiVersion(String version, BackendCallback callback) {
        answer(callback, null, "reportUiVersion", version);
    }

    public void sendVerificationCode(PhoneVerificationBody body, BackendCallback callback) {
        answer(callback, "local-session:" + body.phoneNumber, "sendVerificationCode", body);
    }

    public void startMfaEnrollment(StartMfaEnrollmentBody body, BackendCallback callback) {
        answer(callback, "local-session:" + body.phoneNumber, "startMfaEnrollment", body);
    }

    public void startMfaSignIn(StartMfaSignInBody body, BackendCallback callback) {
        answer(callback, "local-session:" + body.factorKey, "startMfaSignIn", body);
    }

    private void answer(BackendCallback callback, String value, String call, Object received) {
        // The call is logged before the callback runs, so a callback that reads calls already
        // finds its own entry there.
        calls.add(call + " " + describe(received));
        callback.onSuccess(value);
    }

    /** A plain value as it is; a body as its public fields in name order, null ones left out. */
    private static String describe(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        List<Field> fields = new ArrayList<>(Arrays.asList(value.getClass().getFields()));
        fields.sort(Comparator.comparing(Field::getName));
        List<String> set = new ArrayList<>();
        try {
            for (Field field : fields) {
                Object fieldValue = field.get(value);
                if (fieldValue != null) {
                    set.add(field.getName() + "=" + describe(fieldValue));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return set.toString();
    }
}
