package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client binder proxy for the in-app review service. launchReview writes the package name, a 1
 * that marks the bundle as present, the bundle and the callback binder, then sends them as
 * transaction 2. The bundle is written unconditionally, so info must not be null.
 */
public final class InAppReviewServiceProxy extends BinderProxyBase implements InAppReviewService {
  InAppReviewServiceProxy(IBinder remote) {
    super(remote, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }

  @Override
  public final void launchReview(String packageName, Bundle info, ReviewCallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(packageName);
    int parcelFlag = ParcelSupport.flag;
    data.writeInt(1);
    info.writeToParcel(data, 0);
    data.writeStrongBinder((IBinder) callback);
    sendTransaction(2, data);
  }
}
