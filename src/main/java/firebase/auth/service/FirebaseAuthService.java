package firebase.auth.service;

import android.os.IInterface;

/**
 * The IFirebaseAuthService interface. Its calls are binder transactions decoded by
 * FirebaseAuthServiceStub, so it declares no methods.
 */
public interface FirebaseAuthService extends IInterface {
}
