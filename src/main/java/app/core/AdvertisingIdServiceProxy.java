/*
 * Client-side Binder proxy for the advertising ID service descriptor. Each call obtains a data
 * parcel, transacts it under a fixed code, reads the reply and recycles it. Code 1 returns the id
 * string. Code 2 sends an opt-out flag and returns the boolean reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends ServiceProxy implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean setOptOut(boolean optOut) throws RemoteException {
        Parcel data = this.obtainData();
        Parcels.writeBoolean(data, optOut);
        Parcel reply = this.transact(2, data);
        boolean result = Parcels.readBoolean(reply);
        // The reply is recycled only after its value has been read, because reading a recycled
        // parcel is not valid.
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = this.transact(1, this.obtainData());
        String id = reply.readString();
        reply.recycle();
        return id;
    }
}
