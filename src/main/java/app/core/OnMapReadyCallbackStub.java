/*
 * Service-side binder stub for the map-ready callback: it turns the incoming binder into a map
 * delegate and hands it to onMapReady. Only transaction code 1 is handled; any other code returns
 * false.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends StubBinder implements RemoteInterface {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        GoogleMapDelegate delegate = null;
        // A null binder leaves the delegate null, and onMapReady then receives null.
        if (!(binder == null)) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // An object from the same process is used directly; otherwise, calls go through a
            // proxy wrapping the binder.
            delegate = localInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) localInterface : new GoogleMapDelegateProxy(binder);
        }
        ParcelGuard.checkHeader(data);
        onMapReady(delegate);
        // Writes the no-exception marker so that the caller's reply reads as a success.
        reply.writeNoException();
        return true;
    }
}
