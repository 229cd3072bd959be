/*
 * Overrides the network type to NR only on Motorola devices at API 28 or lower. The mobile
 * connection must report an unknown subtype and a subtype name starting with "nr-". Every other
 * case returns an empty value.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

import java.util.Locale

class NrNetworkOverride(
    val manufacturer: String,
    val sdkVersion: Int
) : NetworkOverridePolicy {
    override fun resolveOverride(networkInfo: NetworkInfo): OptionalValue<Int> {

        // Example: SDK 28, manufacturer "Motorola", mobile type, unknown subtype and name "NR-SA"
        // gives 20. A null subtype name falls through to the else branch.
        val override: OptionalValue<Int> = when {
            sdkVersion > 28 -> OptionalValue(null)
            manufacturer.lowercase(Locale.getDefault()) != "motorola" -> OptionalValue(null)
            networkInfo.type != ConnectivityManager.TYPE_MOBILE -> OptionalValue(null)
            networkInfo.subtype != TelephonyManager.NETWORK_TYPE_UNKNOWN -> OptionalValue(null)
            // 20 is the NR (5G) network type
            networkInfo.subtypeName?.lowercase(Locale.getDefault())?.startsWith("nr-") ?: false-> OptionalValue(20)
            else -> OptionalValue(null)
        }
        return override
    }
}
