/*
 * Answer side of the auth binder protocol: CallbacksWrapper calls these methods and
 * FirebaseAuthCallbacksProxy sends each one under its transaction code. DESCRIPTOR must match the
 * token the client's side enforces.
 */
package firebase.auth.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IFirebaseAuthCallbacks interface through which the service answers a client. Each method is
 * one transaction code on the client's binder: 1 to 4 in the order below.
 */
public interface FirebaseAuthCallbacks extends IInterface {

    String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";

    void onTokenResponse(String idToken) throws RemoteException;

    void onStringResponse(String value) throws RemoteException;

    void onEmptyResponse() throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
