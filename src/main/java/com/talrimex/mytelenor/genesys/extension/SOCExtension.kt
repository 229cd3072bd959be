/*
 * Builds display strings for a SOC's price: offers use the formatted display price and others use
 * the raw price.
 */
package com.talrimex.mytelenor.genesys.extension

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffer
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service

fun SOC.getTotalPrice(): String? {
    return if (isOffer)
        getDisplaySOCPrice()
    else
        price?.let { "$it" }
}

fun SOC.getDisplaySOCPrice(): String? {
    return when (this) {
        is CampaignOffer -> {
            // Dots become spaces, so "1.990" becomes "1 990".
            return this.discountedServiceFee?.replace(".", " ")
        }

        is Service -> {
            price?.let {
                // The price goes through Double and toCurrency, then gets a suffix: the unit of
                // measure, or the HUF unit value when that is null.
                it.toDouble().toCurrency() +
                    if (unitOfMeasure != null)
                        " $unitOfMeasure"
                    else
                        " ${Unit.HUF.value}"
            }
        }
        else -> null
    }
}
