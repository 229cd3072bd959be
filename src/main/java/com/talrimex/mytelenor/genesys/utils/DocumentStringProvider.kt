package com.talrimex.mytelenor.genesys.utils

import androidx.annotation.StringRes

/**
 * Contract for resolving localized strings for the Document features.
 */
interface DocumentStringProvider : StringProvider {
    /**
     * The operator form lets callers resolve text as provider(id).
     */
    override operator fun invoke(@StringRes id: Int): String
    override fun format(@StringRes id: Int, vararg args: Any?): String
}
