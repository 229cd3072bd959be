/*
 * Picks the localized texts for the failure screen from the number of lives left. Both variants
 * are built once, when the object is first accessed, and get returns the same instances on every
 * call.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillKeys

object NetvillKeysFailScreen {
    private val partialFail = NetvillKeys(
        title = InitializeLocalizationNetvillKey.NETVILL_FAIL_TITLE.localized(),
        message = InitializeLocalizationNetvillKey.NETVILL_FAIL_TXT.localized(),
        retryButton = InitializeLocalizationNetvillKey.NETVILL_FAIL_TRYAGAIN_BTN.localized(),
        backToDashboardButton = InitializeLocalizationNetvillKey.NETVILL_FAIL_BACK_BTN.localized()
    )

    private val lastFail = NetvillKeys(
        title = InitializeLocalizationNetvillKey.NETVILL_LAST_FAIL_TITLE.localized(),
        message = InitializeLocalizationNetvillKey.NETVILL_LAST_FAIL_TXT.localized(),
        retryButton = "",
        backToDashboardButton = InitializeLocalizationNetvillKey.NETVILL_LAST_FAIL_BACK_BTN.localized()
    )
    /**
     * Only exactly zero selects lastFail; any other value, for example 2 or even -1, gives
     * partialFail.
     */
    operator fun get(lifes: Int) = if(lifes == 0) lastFail else partialFail
}
