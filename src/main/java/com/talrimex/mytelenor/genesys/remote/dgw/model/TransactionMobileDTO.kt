/*
 * Models one mobile transaction record for kotlinx.serialization; the @Contextual times and
 * service type decode only when the format's serializers module provides serializers for their
 * types.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null instead of
 * failing.
 */
@Serializable
data class TransactionMobileDTO(
    val partnerName: String? = null,
    val id: Long? = null,
    val msisdn: String? = null,
    @Contextual
    val trxStartTime: OffsetDateTime? = null,
    @Contextual
    val trxCloseTime: OffsetDateTime? = null,
    val name: String? = null,
    val cost: Double? = null,
    val trxFee: Double? = null,
    @Contextual
    val serviceType: ServiceTypeDTO? = null,
    val partnerTrxId: String? = null,
    val basketName: String? = null,
    val channel: Channel? = null
) {
    @Serializable
    enum class Channel(val value: String) {
        @SerialName("SMS")
        SMS("SMS"),
        @SerialName("APP")
        APP("APP"),
        @SerialName("IVR")
        IVR("IVR"),
        @SerialName("USSD")
        USSD("USSD")
    }
}
