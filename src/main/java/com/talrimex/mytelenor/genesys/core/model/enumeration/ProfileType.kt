/*
 * Profile kinds, each with a value string that Java callers read as a plain field and that Gson
 * matches through SerializedName; getProfileType looks a constant up from a string.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.google.gson.annotations.SerializedName

import java.util.Locale

enum class ProfileType(@JvmField val value: String) {
    @SerializedName("prepaid")
    PREPAID("prepaid"),

    @SerializedName("hybrid")
    HYBRID("hybrid"),

    @SerializedName("postpaid")
    POSTPAID("postpaid"),

    @SerializedName("soho1")
    SOHO1("soho1"),

    @SerializedName("soho2")
    SOHO2("soho2"),

    @SerializedName("sme_kac_fleet")
    SME_KAC_FLEET("sme_kac_fleet"),

    @SerializedName("telenor")
    TELENOR("telenor"),

    @SerializedName("spec")
    SPEC("spec"),

    @SerializedName("internet")
    INTERNET("internet"),

    @SerializedName("PMH")
    PMH("PMH"),

    @SerializedName("YOLO")
    YOLO("YOLO");

    companion object {
        /**
         * Lowercases each constant's value but not the argument, so "pmh" returns PMH while "PMH"
         * or "Prepaid" throws IllegalArgumentException; it never returns null.
         */
        fun getProfileType(value: String) =
            ProfileType.entries.find { it.value.lowercase(Locale.getDefault()) == value }
                ?: throw IllegalArgumentException("Constant not found for value: $value in ProfileType")
    }
}
