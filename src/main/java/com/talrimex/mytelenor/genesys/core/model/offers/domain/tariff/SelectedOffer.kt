/*
 * Concrete BaseOffer carrying every offer field plus an optional Order that defaults to null when
 * not given.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff

/**
 * Being a data class, equality and copy include order, so two offers with identical fields but
 * different orders compare unequal.
 */
data class SelectedOffer(
    override val mpgCode: String,
    override val mpgIndex: String,
    override val itemId: String,
    override val offerSlot: String?,
    override val offerId: String,
    override val fullName: String,
    override val offerPrice: Double,
    override val originalPrice: Double?,
    override val commitmentInfo: String,
    override val eComfort: Boolean,
    override val loyaltyType: String,
    val order: Order? = null
) : BaseOffer
