/*
 * Picks an account promo dialog by link open type, builds it through PromoFactory and shows it on
 * the given activity. It returns true only when the register journey's dialog is shown.
 */
package com.talrimex.mytelenor.genesys.manager.account_promo

import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.view.component.VideoChatComponentNew

class YettelPromoManager(
    private val context: BaseActivity<*, *>,
    private val promoRegisterActionListener: PromoRegisterActionListener,
    private val promoCAUpgradeActionListener: PromoCAUpgradeActionListener,
    private val videoChatComponent: VideoChatComponentNew,
) {

    fun buildAndShowPromoDialog(
        promoType: PromoType,
        openType: LinkOpenManager.OpenType,
        subscription: Subscription?
    ) = when (openType) {
        LinkOpenManager.OpenType.CA_JOURNEY -> {
            // With a null subscription, no dialog is built for CA_JOURNEY.
            subscription?.let {
                val diag = PromoFactory.getCaUpgradePromo(
                    it,
                    promoCAUpgradeActionListener,
                    promoType,
                    videoChatComponent
                )
                diag.show(
                    context
                )
            }
            // The CA journey returns false whether or not its dialog was shown.
            false
        }

        LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY -> {
            val diag = PromoFactory.getRegisterPromo(
                promoType.screenNameRegister,
                promoRegisterActionListener,
            )
            diag.show(context)

            // The register dialog needs no subscription, so this branch always shows it.
            true
        }

        else -> {
            // Every other open type shows nothing.
            false
        }
    }
}
