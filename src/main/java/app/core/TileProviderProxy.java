/*
 * Client-side binder proxy that asks a remote tile provider for a tile by writing width, height
 * and zoom in that order, then sending transaction 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderProxy extends RemoteProxy implements TileProvider {
    TileProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int width, int height, int zoom) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(width);
        data.writeInt(height);
        data.writeInt(zoom);
        Parcel reply = transact(1, data);
        // The Tile is read before the reply is recycled, because recycling releases the parcel's
        // data.
        Tile tile = (Tile) ParcelGuard.readParcelable(reply, Tile.CREATOR);
        reply.recycle();
        return tile;
    }
}
