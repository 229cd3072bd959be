/*
 * Serializable report event that records an Android display-info change. create copies the network
 * type and override network type from a TelephonyDisplayInfo into DisplayInfoData together with
 * the subscription id. toJson encodes the whole event, with the date written under the key
 * "timestamp".
 */
package app.core

import android.telephony.TelephonyDisplayInfo
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.dranenor.speedtestengine.reporting.models.TelephonyDisplayInfoEvent")
data class TelephonyDisplayInfoEvent constructor(
    @SerialName("timestamp")
    override val date: @Serializable(with = DateSerializer::class) Date = Date(),
    val realtimeMillis: Long = 0L,
    val data: DisplayInfoData
) : ReportEvent {
    // Serialized event type; not part of equality, hash code or toString
    private val type: String = "PhoneStateListener.onDisplayInfoChanged"

    override fun toJson(): String {
        return Json {
            // Without encodeDefaults, properties left at their defaults, such as the private type
            // field, would be left out of the JSON.
            encodeDefaults = true
        }.encodeToString(TelephonyDisplayInfoEvent.serializer(), this@TelephonyDisplayInfoEvent)
    }

    companion object Builder {
        fun create(
            date: @Serializable(with = DateSerializer::class) Date,
            realtimeMillis: Long,
            subscriptionId: Int,
            telephonyDisplayInfo: TelephonyDisplayInfo
        ): TelephonyDisplayInfoEvent {
            // The report builder is keyed to TelephonyDisplayInfo and given only its network type
            // and override network type.
            val data = DisplayInfoData(
                subscriptionId = subscriptionId,
                reportData = ReportBuilder.builder().forType(TelephonyDisplayInfo::class.java)
                    .networkType(telephonyDisplayInfo.networkType)
                    .overrideNetworkType(telephonyDisplayInfo.overrideNetworkType)
                    .build()
            )
            return TelephonyDisplayInfoEvent(
                date = date,
                realtimeMillis = realtimeMillis,
                data = data,
            )
        }
    }
}
