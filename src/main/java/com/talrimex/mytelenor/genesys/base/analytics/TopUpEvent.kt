/*
 * Top-up success event whose bundle holds the fixed component entry; value defaults to null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class TopUpEvent (
    val action: String,
    val label: String,
    val value: Long? = null
): YettelAppEvent(
    "topup_success",
    bundleOf(
        "component" to "top-up success",

        )
)
