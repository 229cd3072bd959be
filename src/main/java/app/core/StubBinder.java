/*
 * Base for a Binder that serves its own interface. The constructor attaches the object under the
 * given descriptor, and onTransact screens each incoming call before handing it to the subclass's
 * dispatchTransaction.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StubBinder extends Binder implements IInterface {

    protected StubBinder(final String descriptor) {
        super();
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data,
            final Parcel reply, final int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION go to Binder's own handling first, and only those it
        // does not handle reach dispatchTransaction.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Call codes must begin with this interface's token, which the client writes with
            // writeInterfaceToken, and a mismatch stops the call here.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data,
            Parcel reply, int flags) throws RemoteException;

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
