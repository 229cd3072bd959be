/*
 * Lists the card kinds that kotlinx.serialization reads and writes by their wire strings, with
 * helpers that map an enum back to that string and match loose input back to an enum.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CardTypeDTO(val value: String) {
    @SerialName("display") DISPLAY("display"),
    @SerialName("link") LINK("link"),
    @SerialName("information") INFORMATION("information"),
    @SerialName("informationLink") INFORMATION_LINK("informationLink"),
    @SerialName("campaignOffer1") CAMPAIGN_OFFER1("campaignOffer1"),
    @SerialName("campaignOffer2") CAMPAIGN_OFFER2("campaignOffer2"),
    @SerialName("campaignInfo") CAMPAIGN_INFO("campaignInfo"),
    @SerialName("campaignLink") CAMPAIGN_LINK("campaignLink"),
    @SerialName("quiz") QUIZ("quiz"),
    @SerialName("shareableQuiz") SHAREABLE_QUIZ("shareableQuiz");

    /**
     * Returns the wire string rather than the constant name, which both encode and decode's string
     * match rely on.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a CardTypeDTO, strings included, gives null.
         */
        fun encode(data: Any?): String? {
            return if(data is CardTypeDTO) data.toString() else null
        }

        fun decode(data: Any?): CardTypeDTO? {
            if (data != null) {
                val dataStr = data.toString().lowercase()
                for (card in CardTypeDTO.values()) {
                    if (data == card) {
                         return card
                    } else {
                        // Case-insensitive match on the wire string: "QUIZ" gives QUIZ, but
                        // "INFORMATION_LINK" gives null because constant names are never compared.
                        if (dataStr == card.toString().lowercase()) return card
                    }
                }
            }

            return null
        }
    }
}
