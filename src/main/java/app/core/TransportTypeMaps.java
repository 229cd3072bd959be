/*
 * Two lookup tables from integer codes to TransportType values, built with Kotlin's mapOf, which
 * keeps insertion order.
 */
package app.core;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class TransportTypeMaps {
    /**
     * Keys run densely from 0 through 10, one per transport type; get returns null for any other
     * code, such as 11.
     */
    public static final Map<Integer, TransportType> transportTypeByCode =  MapsKt.mapOf(
            TuplesKt.to(0, TransportType.TRANSPORT_CELLULAR),
            TuplesKt.to(1, TransportType.TRANSPORT_WIFI),
            TuplesKt.to(2, TransportType.TRANSPORT_BLUETOOTH),
            TuplesKt.to(3, TransportType.TRANSPORT_ETHERNET),
            TuplesKt.to(4, TransportType.TRANSPORT_VPN),
            TuplesKt.to(5, TransportType.TRANSPORT_WIFI_AWARE),
            TuplesKt.to(6, TransportType.TRANSPORT_LOWPAN),
            TuplesKt.to(7, TransportType.TRANSPORT_TEST),
            TuplesKt.to(8, TransportType.TRANSPORT_USB),
            TuplesKt.to(9, TransportType.TRANSPORT_THREAD),
            TuplesKt.to(10, TransportType.TRANSPORT_SATELLITE)
    );

    /**
     * The keys are sparse: only 0, 1, 7, 9 and 17 are present, so 17 gives TRANSPORT_VPN while 4
     * gives null. The map is declared raw, so callers must cast what they look up.
     */
    public static final Map transportTypeByNetworkType = MapsKt.mapOf(
            TuplesKt.to(0, TransportType.TRANSPORT_CELLULAR),
            TuplesKt.to(1, TransportType.TRANSPORT_WIFI),
            TuplesKt.to(7, TransportType.TRANSPORT_BLUETOOTH),
            TuplesKt.to(9, TransportType.TRANSPORT_ETHERNET),
            TuplesKt.to(17, TransportType.TRANSPORT_VPN));

}
