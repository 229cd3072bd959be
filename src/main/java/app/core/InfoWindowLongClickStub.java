/*
 * Dispatches incoming binder transactions for the info-window long-click listener. Code 1 wraps
 * the received strong binder with ListenerFactory.asInterface, checks that the data parcel was
 * fully read, calls onInfoWindowLongClick, and writes a no-exception reply. Any other code returns
 * false.
 */
package app.core;

import android.os.Parcel;

public abstract class InfoWindowLongClickStub extends StubBinder implements InfoWindowLongClickListener {
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        InfoWindowCallbackProxy callback = ListenerFactory.asInterface(data.readStrongBinder());
        ParcelGuard.checkFullyRead(data);
        onInfoWindowLongClick(callback);
        reply.writeNoException();
        return true;
    }

    public InfoWindowLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }
}
