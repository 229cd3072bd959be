/*
 * Pairs a single price plan Offer with the list of Handset entries it carries.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers

import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer

data class HandsetOffer (
    val pricePlanOffer: Offer,
    val handsets: List<Handset>
)
