/*
 * Server-side Binder base that registers itself as the local interface for a descriptor and passes
 * incoming transactions to dispatchTransaction. Subclasses decode each call code in
 * dispatchTransaction and write to the reply parcel.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    protected InterfaceStub(String descriptor) {
        // Attaching lets queryLocalInterface return this object for the descriptor, so callers in
        // the same process can skip parcel marshalling.
        this.attachInterface(this, descriptor);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Higher codes are system transactions that Binder tries first; if Binder declines one,
        // dispatchTransaction still receives it.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary call codes must begin with this descriptor's interface token;
            // enforceInterface throws SecurityException on a mismatch.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.dispatchTransaction(code, data, reply, flags);
    }
}
