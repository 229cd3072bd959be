/*
 * Groups three string resource IDs (title, body and link) for one confirmation screen.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm

import androidx.annotation.StringRes

internal data class ConfirmationContentConfig(
    @param:StringRes val title: Int,
    @param:StringRes val body: Int,
    @param:StringRes val link: Int
)
