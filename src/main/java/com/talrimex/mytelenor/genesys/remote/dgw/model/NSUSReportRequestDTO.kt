/*
 * Holds a serializable report request for a customer account over a fixed date interval,
 * optionally narrowed to one report id and one msisdn.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NSUSReportRequestDTO (
    val dateInterval: DateInterval,
    val customerAccountId: String,
    val reportId: ReportId? = null,
    val msisdn: String? = null
){
    @Serializable
    enum class DateInterval (val value: String) {
        @SerialName("last24h") LAST24H("last24h"),
        @SerialName("last7d") LAST7D("last7d"),
        @SerialName("last30d") LAST30D("last30d");
    }

    @Serializable
    enum class ReportId (val value: String) {
        @SerialName("totalblockedthreats") TOTALBLOCKEDTHREATS("totalblockedthreats"),
        @SerialName("totalrequests") TOTALREQUESTS("totalrequests"),
        @SerialName("totalcontentfilterblocks") TOTALCONTENTFILTERBLOCKS("totalcontentfilterblocks"),
        @SerialName("contentfilterblocksbycategory") CONTENTFILTERBLOCKSBYCATEGORY("contentfilterblocksbycategory");
    }
}
