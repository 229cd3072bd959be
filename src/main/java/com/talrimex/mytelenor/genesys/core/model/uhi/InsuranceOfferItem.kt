/*
 * Pairs a device with an insurance product, an optional campaign and localized texts as one
 * parcelable offer.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.Device
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceOfferItem(
    val device: Device,
    val product: InsuranceProduct,
    val campaignId: CampaignId?,
    val languageContent: List<LanguageContent>?
) :
    Parcelable
