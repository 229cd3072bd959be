/*
 * asInterface maps a binder to a PolygonDelegate. A null binder gives null, and a local object
 * that already implements PolygonDelegate is returned as is. Any other binder is wrapped in a new
 * PolygonDelegateProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends StubBinder implements PolygonDelegate {

    protected PolygonDelegateStub() {
        super(null);
    }

    public static PolygonDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        if (queryLocalInterface instanceof PolygonDelegate) {
            return (PolygonDelegate) queryLocalInterface;
        }
        return new PolygonDelegateProxy(iBinder);
    }
}
