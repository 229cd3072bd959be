/*
 * Receives the button actions of the account upgrade promo dialog.
 */
package com.talrimex.mytelenor.genesys.manager.account_promo

interface PromoCAUpgradeActionListener {
    fun onCAUpgrade(promoType: PromoType)

    fun onCaFAQ()

    fun onForgotPassword()
}
