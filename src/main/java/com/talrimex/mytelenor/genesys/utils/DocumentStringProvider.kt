package com.talrimex.mytelenor.genesys.utils

import androidx.annotation.StringRes

/**
 * Contract for resolving localized strings for the Document features.
 */
interface DocumentStringProvider {
    /**
     * The operator form lets callers resolve text as provider(id).
     */
    operator fun invoke(@StringRes id: Int): String
    fun format(@StringRes id: Int, vararg args: Any?): String
}
