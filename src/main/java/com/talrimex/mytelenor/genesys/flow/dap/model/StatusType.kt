/*
 * Each status fixes one analytics screen and one pair of text keys, plus at most two button
 * labels.
 */
package com.talrimex.mytelenor.genesys.flow.dap.model

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.flow.dap.localization.DapLocalizationKey

/**
 * Result shown by DAPRoute.Status: the tracked screen, the title and description keys and the
 * button texts (null when the status has no such button).
 */
enum class StatusType(
    val screenName: ScreenName,
    val title: DapLocalizationKey,
    val description: DapLocalizationKey,
    val primaryButtonText: DapLocalizationKey?,
    val secondaryButtonText: DapLocalizationKey?
) {
    /**
     * Only a primary button, labelled with the back text; secondaryButtonText is null, so there is
     * no second action.
     */
    IN_PROGRESS(
        ScreenName.DAP_IN_PROGRESS,
        DapLocalizationKey.DAP_IN_PROGRESS_TITLE,
        DapLocalizationKey.DAP_IN_PROGRESS_DESCRIPTION,
        DapLocalizationKey.ACCOUNT_DETAILS_DAP_BACK_BUTTON,
        null
    ),
    /**
     * GENERIC_ERROR and UNEXPECTED_ERROR carry the same buttons, retry as primary and back as
     * secondary. They differ only in screen name, title and description.
     */
    GENERIC_ERROR(
        ScreenName.DAP_GENERIC_ERROR,
        DapLocalizationKey.DAP_GENERIC_ERROR_TITLE,
        DapLocalizationKey.DAP_GENERIC_ERROR_DESCRIPTION,
        DapLocalizationKey.ACCOUNT_DETAILS_DAP_RETRY_BUTTON,
        DapLocalizationKey.ACCOUNT_DETAILS_DAP_BACK_BUTTON
    ),
    UNEXPECTED_ERROR(
        ScreenName.DAP_UNEXPECTED_ERROR,
        DapLocalizationKey.DAP_UNEXPECTED_ERROR_TITLE,
        DapLocalizationKey.DAP_UNEXPECTED_ERROR_DESCRIPTION,
        DapLocalizationKey.ACCOUNT_DETAILS_DAP_RETRY_BUTTON,
        DapLocalizationKey.ACCOUNT_DETAILS_DAP_BACK_BUTTON
    ),
    /**
     * Like IN_PROGRESS, it offers only the back label as primary and no retry.
     */
    NOT_FOUND_ERROR(
        ScreenName.DAP_NOT_FOUND_ERROR,
        DapLocalizationKey.DAP_NOT_FOUND_ERROR_TITLE,
        DapLocalizationKey.DAP_NOT_FOUND_ERROR_DESCRIPTION,
        DapLocalizationKey.ACCOUNT_DETAILS_DAP_BACK_BUTTON,
        null
    )
}
