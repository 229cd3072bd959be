/*
 * Contract for a tariff summary card: a greeting, a data title and subtitle, three item lines, an
 * explanation and a promo block with its button.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.tariff

import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

interface ITariffFlackView {
    fun setHelloTitle(title: String)
    fun setDataTitle(title: String)
    fun setDataSubtitle(subtitle: String)
    fun setItem1Text(text: String)
    fun setItem2Text(text: String)
    fun setItem3Text(text: String)
    fun setExplanationText(explanation: String)
    fun setPromoTitle(title: String)
    fun setPromoSubtitle(subtitle: String)
    fun setPromoButton(buttonConfig: ButtonConfig)
}
