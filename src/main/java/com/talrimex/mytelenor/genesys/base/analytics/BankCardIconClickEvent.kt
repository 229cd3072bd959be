/*
 * Singleton event for a bank-card icon tap, with fixed parameters and no inputs.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

object BankCardIconClickEvent : YettelAppEvent(
    "bankcard_icon_click",
    bundleOf("component" to "bankcard_icon")
)
