/*
 * Builds an analytics event for a banner interaction from a card. newInstanceFromCard handles two
 * card types that can carry an offer. It joins the offer's four identifiers with underscores into
 * banner_id and uses the card message in the current language as banner_name. Any other card type,
 * or a card without an offer, yields null.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.EricaCard

class BannerEvent(
    val action: String,
    val banner_id: String,
    val banner_name: String,
    val type: String = "legacy_cm_card"
) : ExponeaEvent() {
    companion object {
        fun newInstanceFromCard(
            action: BannerAction,
            card: BaseCard
        ): BannerEvent? {
            if (card is Card) {
                val offer = card.data.offerDetail
                if (offer != null) {
                    // Only the language part of the current-language pair is used.
                    val (_, language) = DependencyFactory.localisationManager.currentLanguage()
                    // For example, ecampId 12, segId 3, stepId 4 and leadKeyId 7 give "12_3_4_7".
                    val banner_id =
                        "${offer.ecampId}_${offer.segId}_${offer.stepId}_${offer.leadKeyId}"
                    return BannerEvent(
                        action = action.value,
                        banner_id = banner_id,
                        banner_name = card.data.getMessage(language)
                    )
                }
            }
            // Here the offer and message are read from the card itself, not from its data object.
            if (card is EricaCard) {
                val offer = card.offer
                if (offer != null) {
                    val (_, language) = DependencyFactory.localisationManager.currentLanguage()
                    val banner_id = "${offer.ecampId}_${offer.segId}_${offer.stepId}_${offer.leadKeyId}"
                    return BannerEvent(
                        action = action.value,
                        banner_id = banner_id,
                        banner_name = card.getMessage(language)
                    )
                }
            }
            return null
        }
    }
}
