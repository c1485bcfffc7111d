/*
 * Base for binder services. The constructor registers the object under its descriptor, and
 * onTransact checks each incoming user call before a subclass decodes it.
 */
package firebase.auth.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that checks the interface token of each call and hands the rest of the Parcel to
 * dispatchTransaction.
 */
public abstract class BaseBinderStub extends Binder implements IInterface {

    private final String descriptor;

    protected BaseBinderStub(String descriptor) {
        this.descriptor = descriptor;
        // attachInterface makes queryLocalInterface(descriptor) return this object to callers in
        // the same process.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes (ping, dump, interface queries) stay with Binder.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface reads the token the client wrote with writeInterfaceToken and throws
        // SecurityException on a mismatch. After it, dispatchTransaction starts reading at the
        // first argument.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    /** Decodes one call whose interface token has been read; false for an unknown code. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
