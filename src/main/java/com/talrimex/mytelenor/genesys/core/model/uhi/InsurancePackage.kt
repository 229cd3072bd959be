/*
 * Bundles an owner with one offer as a parcelable list entry and formats the offer's grade and
 * fees for display.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.Owner
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsurancePackage(
    val owner: Owner,
    val offer: InsuranceOfferItem,
    val languageContent: LanguageContent?
) : ListItem, Parcelable {

    val title: String
        get() = offer.product.grade ?: "-"
    /**
     * A missing fee prints as 0, then Unit.HUF's string form is appended, so a fee of 1500 yields
     * "1500" followed by it.
     */
    val monthlyFee: String
        get() = StringBuilder().append(offer.product.monthlyFee ?: 0).append(Unit.HUF).toString()
    val ownShare: String
        get() = StringBuilder().append(offer.product.ownShare ?: 0).append(Unit.HUF).toString()

}
