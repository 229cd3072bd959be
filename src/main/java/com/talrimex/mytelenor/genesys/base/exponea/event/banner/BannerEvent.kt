/*
 * Builds banner events from offer models or cards, storing the action as its string and tagging
 * which card family the event came from.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.banner

import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase

data class BannerEvent(
    override val action: String,
    override val bannerId: String?,
    override val bannerName: String?,
    override val type: String
) : BaseBannerEvent(action, bannerId, bannerName, type) {
    /**
     * Offer models use their id as both banner id and banner name, and are always tagged as legacy
     * cards.
     */
    constructor(action: BannerAction, card: OfferModel) : this(
        action = action.value,
        bannerId = card.id,
        bannerName = card.id,
        type = CardEventType.LEGACY_CM_CARD.value
    )

    companion object {
        // Returns null for a Card without offer details and for any other card kind; the language
        // code is fetched before the type check even when unused.
        fun from(action: BannerAction, card: BaseCard): BannerEvent? {
            val languageCode = GetLanguageCodeUseCase().invoke()
            if (card is Card) {
                val offerDetail = card.data.offerDetail
                // The banner id joins four offer fields with underscores, e.g. 12, 3, 1 and 9 give
                // 12_3_1_9.
                if (offerDetail != null) return BannerEvent(
                    action = action.value,
                    bannerId = offerDetail.ecampId + "_" + offerDetail.segId
                            + "_" + offerDetail.stepId + "_" + offerDetail.leadKeyId,
                    bannerName = card.data.getMessage(languageCode),
                    type = CardEventType.LEGACY_CM_CARD.value
                )
            } else if (card is EricaCard) {
                // Erica cards use the campaign id and the localized message, tagged as Erica.
                return BannerEvent(
                    action = action.value,
                    bannerId = card.erica.campaignId,
                    bannerName = card.getMessage(languageCode),
                    type = CardEventType.ERICA_CM_CARD.value
                )
            }
            return null
        }
    }

}
