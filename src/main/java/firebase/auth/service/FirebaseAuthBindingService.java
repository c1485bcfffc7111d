/*
 * Exposes one FirebaseAuthServiceImpl built in onCreate. Every bind returns that same binder, so
 * all clients share its AuthBackend and its verification sessions.
 */
package firebase.auth.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import authclient.AuthApiClient;

/**
 * Bound service that serves IFirebaseAuthService: every bind gets the same
 * FirebaseAuthServiceImpl over the service's auth backend.
 */
public class FirebaseAuthBindingService extends Service {

    public final AuthBackend backend = new AuthBackend();
    private FirebaseAuthServiceImpl service;

    @Override
    public void onCreate() {
        super.onCreate();
        // The package name is passed to VerificationSessions. onBind returns this field, which
        // works because Android calls onCreate before onBind.
        service = new FirebaseAuthServiceImpl(new AuthApiClient(backend), new VerificationSessions(getPackageName()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return service;
    }
}
