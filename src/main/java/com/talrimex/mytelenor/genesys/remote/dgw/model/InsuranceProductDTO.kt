/*
 * Models one insurance product for kotlinx.serialization: JSON keys map to properties by name, and
 * the nested enums decode from their @SerialName strings. Every property defaults to null, so a
 * key missing from the input leaves that property null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProductDTO(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val status: Status? = null,
    val validFor: TimePeriodDTO? = null,
    val insurantCompany: InsurantCompanyDTO? = null,
    val deviceType: DeviceType? = null,
    val priceBand: PriceBand? = null,
    val grade: Grade? = null,
    val monthlyFee: @Contextual BigDecimal? = null,
    val ownShare: @Contextual BigDecimal? = null,
    val isUsedCovered: Boolean? = null,
    val isBroughtInCovered: Boolean? = null,
    val pricingSoc: String? = null,
    val priceId: @Contextual BigDecimal? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Active")
        ACTIVE("Active"),
        @SerialName("Expired")
        EXPIRED("Expired"),
        @SerialName("Future")
        FUTURE("Future"),
        @SerialName("Unknown")
        UNKNOWN("Unknown");
    }

    @Serializable
    enum class Grade(val value: String) {
        @SerialName("Basic")
        BASIC("Basic"),
        @SerialName("Medium")
        MEDIUM("Medium"),
        @SerialName("Extra")
        EXTRA("Extra");
    }

    @Serializable
    enum class DeviceType(val value: String) {
        @SerialName("Handset")
        HANDSET("Handset"),
        @SerialName("Tablet")
        TABLET("Tablet"),
        @SerialName("Gadget")
        GADGET("Gadget"),
        @SerialName("Router")
        ROUTER("Router");
    }

    @Serializable
    enum class PriceBand(val value: String) {
        @SerialName("Band1")
        BAND1("Band1"),
        @SerialName("Band2")
        BAND2("Band2"),
        @SerialName("Band3")
        BAND3("Band3"),
        @SerialName("Band4")
        BAND4("Band4"),
        @SerialName("Band5")
        BAND5("Band5"),
        @SerialName("Band6")
        BAND6("Band6");
    }
}
