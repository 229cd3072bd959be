/*
 * Enumerates card kinds, each carrying a string equal to its JSON name, so Gson parsing and the
 * value field agree. Being Parcelable, a constant can be passed in a Bundle or Intent extra.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class CardType(@JvmField val value: String) : Parcelable {

    @SerializedName("display")
    DISPLAY("display"),

    @SerializedName("link")
    LINK("link"),

    @SerializedName("information")
    INFORMATION("information"),

    @SerializedName("informationLink")
    INFORMATION_LINK("informationLink"),

    @SerializedName("campaignOffer1")
    CAMPAIGN_OFFER_1("campaignOffer1"),

    @SerializedName("campaignOffer2")
    CAMPAIGN_OFFER_2("campaignOffer2"),

    @SerializedName("campaignInfo")
    CAMPAIGN_INFO("campaignInfo"),

    @SerializedName("campaignLink")
    CAMPAIGN_LINK("campaignLink"),

    @SerializedName("shareableQuiz")
    SHAREABLE_QUIZ("shareableQuiz"),

    @SerializedName("quiz")
    QUIZ("quiz"),

    @SerializedName("offers")
    OFFERS("offers"),

    @SerializedName("invoiceSingle")
    INVOICE_SINGLE("invoiceSingle"),

    @SerializedName("invoiceMultiple")
    INVOICE_MULTIPLE("invoiceMultiple")
}
