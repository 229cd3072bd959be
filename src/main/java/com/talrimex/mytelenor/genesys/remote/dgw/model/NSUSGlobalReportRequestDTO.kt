package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NSUSGlobalReportRequestDTO (
    val dateInterval: DateInterval
) {

@Serializable
    enum class DateInterval(val value: String) {
        /*
        Date-Interval comment for API user:
        Only the following predefined values are accepted:
            today
            yesterday
            last6h
            last12h
            last24h
            last7d
            last30d
         */
        @SerialName("today") TODAY ("today"),
        @SerialName("yesterday") YESTERDAY ("yesterday"),
        @SerialName("last6h") LAST6H ("last6h"),
        @SerialName("last12h") LAST12H ("last12h"),
        @SerialName("last24h") LAST24H ("last24h"),
        @SerialName("last7d") LAST7D ("last7d"),
        @SerialName("last30d") LAST30D ("last30d")
    }
}
