/*
 * A Binder interface whose four lookups each return an IObjectWrapper, found by name, by scale, by
 * bitmap or with no argument; any call can fail with RemoteException.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface TextRecognizerCallback  extends IInterface {
    IObjectWrapper fetchByName(String name) throws RemoteException;
    IObjectWrapper fetchByScale(float scale) throws RemoteException;
    IObjectWrapper fetchByBitmap(Bitmap bitmap) throws RemoteException;
    IObjectWrapper fetchDefault() throws RemoteException;
}
