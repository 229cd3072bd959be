/*
 * Receives binder transactions for a circle click listener. It unpacks code 1 into a circle object
 * and calls onCircleClicked with it, and handles no other code.
 */
package app.core;

import android.os.Parcel;

/** Binder stub that forwards incoming circle click calls to {@link #onCircleClicked}. */
public abstract class CircleClickListenerStub extends StubBinder implements CircleClickListener {
  public CircleClickListenerStub() {
    // The interface descriptor passed up to StubBinder, which identifies this listener on the
    // binder.
    super("com.google.android.gms.maps.internal.IOnCircleClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
    switch (code) {
      case 1:
        MapCircle circle = MapCircleFactory.asInterface(in.readStrongBinder());
        ParcelGuard.enforceNoDataAvail(in);
        onCircleClicked(circle);
        // Writing no exception into the reply tells the remote caller that the call succeeded.
        out.writeNoException();
        return true;
      default:
        break;
    }

    // Any code other than 1 ends here with false, and nothing is read from the parcel.
    return false;
  }
}
