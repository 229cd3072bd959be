/*
 * Base for client-side proxies that send calls over an Android Binder. A subclass gets a parcel
 * from obtainParcel that already starts with the interface descriptor, writes its arguments, then
 * passes the parcel to transactAndRead for a two-way call or to transactOneway for a call that
 * expects no reply. Both methods recycle the parcel they are given, so callers must not reuse it.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {

  private final IBinder binder;

  private final String descriptor;

  protected BinderProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  protected final void transactAndRead(int what, Parcel data)
      throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(what, data, reply, 0 /* flags */);
      // Turns an exception written by the remote side into one thrown here.
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  protected final void transactOneway(int what, Parcel data) {
    try {
      try {
        // The transaction code is the one given by the caller.
        binder.transact(what, data, null /* reply */, IBinder.FLAG_ONEWAY);
      } finally {
        data.recycle();
      }
    } catch (Throwable thrown) {
      // Lets a checked RemoteException escape even though this method declares no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  protected final Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
