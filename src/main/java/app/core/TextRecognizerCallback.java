package app.core;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; each fetch may cross processes and can throw RemoteException.
 */
public interface TextRecognizerCallback  extends IInterface {
    ObjectWrapper fetchByName(String name) throws RemoteException;
    ObjectWrapper fetchByScale(float scale) throws RemoteException;
    ObjectWrapper fetchByBitmap(Bitmap bitmap) throws RemoteException;
    ObjectWrapper fetchDefault() throws RemoteException;
}
