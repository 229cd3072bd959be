/*
 * Static factory that hands out a new Android AdData.Builder on every call.
 */
package app.core;

import android.adservices.common.AdData;

public abstract class AdDataFactory {
    public static AdData.Builder create() {
        return new AdData.Builder();
    }
}
