/*
 * Holds two sets of localized texts for the success screen and returns one depending on whether
 * the success was partial. Both sets are built once, on first access of the object.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillKeys
import com.talrimex.mytelenor.genesys.view.compose.netvilleprize.NetvillePrizeKeys

object NetvillKeysSuccessScreen {
    private val partialSuccess = NetvillKeys(
        title = InitializeLocalizationNetvillKey.NETVILL_SUCCESS_TITLE.localized(),
        subtitle = InitializeLocalizationNetvillKey.NETVILL_SUCCESS_SUBTITLE.localized(),
        message = InitializeLocalizationNetvillKey.NETVILL_SUCCESS_TXT.localized(),
        backToDashboardButton = InitializeLocalizationNetvillKey.NETVILL_SUCCESS_BTN.localized()
    )

    private val fullSuccess = NetvillKeys(
        title = InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_TITLE.localized(),
        subtitle = InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_SUBTITLE.localized(),
        message = InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_TXT.localized(),
        backToDashboardButton = NetvillePrizeKeys.NETVILLE_NEW_GAME_BUTTON.localized(),
        retryButton = NetvillePrizeKeys.NETVILLE_SIGNUP_BUTTON.localized()
    )

    /**
     * get(true) returns partialSuccess and get(false) returns fullSuccess.
     */
    operator fun get(partial: Boolean) = if(partial) partialSuccess else fullSuccess
}
