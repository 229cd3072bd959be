/*
 * Holds twelve optional Long values read from or written to JSON objects whose keys are the
 * strings "1" through "12", using kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key absent from the JSON decodes to null rather than
 * failing.
 */
@Serializable
data class MonthlyTransactionMobileDTO(

    @SerialName("1") val _1: Long? = null,
    @SerialName("2") val _2: Long? = null,
    @SerialName("3") val _3: Long? = null,
    @SerialName("4") val _4: Long? = null,
    @SerialName("5") val _5: Long? = null,
    @SerialName("6") val _6: Long? = null,
    @SerialName("7") val _7: Long? = null,
    @SerialName("8") val _8: Long? = null,
    @SerialName("9") val _9: Long? = null,
    @SerialName("10") val _10: Long? = null,
    @SerialName("11") val _11: Long? = null,
    @SerialName("12") val _12: Long? = null,
)
