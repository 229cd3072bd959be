/*
 * Answers binder transactions for the maps IOnMarkerClickListener interface name. Code 1 reads a
 * marker from a strong binder, calls onMarkerClick, then writes a no-exception header followed by
 * the boolean result as 1 or 0.
 */
package app.core;

import android.os.Parcel;

public abstract class OnMarkerClickListenerStub extends StubBinder implements MarkerClickCallback {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, leaving that transaction unhandled here.
        if (code == 1) {
            WrappedObject marker = ListenerFactory.fromBinder(data.readStrongBinder());
            ParcelGuard.checkFullyRead(data);
            boolean result = onMarkerClick(marker);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        } else {
            return false;
        }
    }
}
