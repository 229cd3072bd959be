/*
 * Configures a subclass of the Play services class c for the SMS retriever service: it returns
 * fixed action and descriptor strings, converts a binder into a SmsRetrieverServiceStub, and
 * reports the features listed in SmsRetrieverFeatures.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class SmsRetrieverApiClient extends com.google.android.gms.common.internal.c {

    public SmsRetrieverApiClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
                                 ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, 126, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    protected final String C() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    protected final String B() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    protected final IInterface p(IBinder iBinder) {
        // A null binder gives null; a local object that is already a SmsRetrieverServiceStub is
        // reused, and any other binder is wrapped in a new stub.
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string that B returns.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        return iInterfaceQueryLocalInterface instanceof SmsRetrieverServiceStub ? (SmsRetrieverServiceStub) iInterfaceQueryLocalInterface : new SmsRetrieverServiceStub(iBinder);

    }

    @Override
    public final boolean Q() {
        return true;
    }

    @Override
    public final int g() {
        return 12451000;
    }


    @Override
    public final Feature[] s() {
		return SmsRetrieverFeatures.FEATURES;
    }
    
}
