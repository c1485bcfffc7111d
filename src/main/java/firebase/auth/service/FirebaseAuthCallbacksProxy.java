/*
 * Proxy the service uses to answer a client. Each answer becomes a synchronous transact on the
 * client's binder with codes 1 to 4. Failures surface as RemoteException, which CallbacksWrapper
 * catches and logs.
 */
package firebase.auth.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends each answer to a client's callbacks binder as a transaction: the interface token, then
 * the argument, if any, as a String.
 */
public class FirebaseAuthCallbacksProxy implements FirebaseAuthCallbacks {

    private final IBinder binder;

    public FirebaseAuthCallbacksProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void onTokenResponse(String idToken) throws RemoteException {
        send(1, idToken);
    }

    @Override
    public void onStringResponse(String value) throws RemoteException {
        send(2, value);
    }

    @Override
    public void onEmptyResponse() throws RemoteException {
        send(3);
    }

    @Override
    public void onFailure(String message) throws RemoteException {
        send(4, message);
    }

    /**
     * Both parcels come from the pool and are recycled in finally, even when transact or
     * readException throws.
     */
    private void send(int code, String... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            for (String arg : args) {
                data.writeString(arg);
            }
            // Flags 0 makes the call wait for the client. readException then rethrows any
            // exception the client wrote into the reply.
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
