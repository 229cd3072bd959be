/*
 * Holds API instances that are created once when the class loads and shared by all callers. Its
 * two factory methods create a new client object for a given context on every call.
 */
package app.core;

import android.content.Context;

public abstract class ClientFactories {
    public static final com.google.android.gms.common.api.a CLIENT_KEY = FusedLocationClientImpl.API;
    public static final StoreApi STORE = new StoreApiImpl();
    public static final DeviceApi DEVICE = new DeviceApiImpl();
    public static final SettingsApi SETTINGS = new SettingsApiImpl();

    public static FusedLocationClient createCompatClient(Context context) {
        return new FusedLocationClientImpl(context);
    }

    public static FastClient createFastClient(Context context) {
        return new FastClientImpl(context);
    }
}
