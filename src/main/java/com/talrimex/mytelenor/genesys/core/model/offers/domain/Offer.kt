/*
 * Concrete offer that implements BaseOffer: the overridden properties supply the shared
 * identifiers, pricing, slot and flags, while the remaining properties add the included data and
 * voice allowances with their texts.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain

import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.BaseOffer

/**
 * Nullable properties such as originalPrice, offerSlot and the extra description texts may be
 * absent; as a data class, equality and copy cover every constructor property.
 */
data class Offer(
    override val offerId: String,
    override val mpgCode: String,
    override val mpgIndex: String,
    override val itemId: String,
    override val offerSlot: String?,
    override val fullName: String,
    override val commitmentInfo: String,
    override val offerPrice: Double,
    override val originalPrice: Double?,
    override val eComfort: Boolean,
    override val loyaltyType: String,
    val includedData: String,
    val includedDataDesc: String?,
    val includedVoice: String,
    val includedVoiceDesc: String?,
    val description: String,
    val discountDescription: String?,
    val extraServiceDescription: String?
) : BaseOffer
