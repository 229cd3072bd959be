/*
 * Holds the email-entry screen's inputs and validation flags as one immutable state value.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class XtvEmailInputUIState(
    val xtvOrderCardData: XtvOrderCardData? = null,
    val email: String = "",
    val emailConfirm: String = "",
    val isAccountExists: Boolean = false,
    val isEmailsMatching: Boolean = true,
    val isEmailsRegexpValid: Boolean = true,
    val isEmailsNotEmpty: Boolean = true
) {
    /**
     * Computed in the constructor, so each copy() recomputes it; with all defaults every flag is
     * true, so a fresh state counts as valid.
     */
    val isEmailsValid: Boolean = isEmailsMatching && isEmailsRegexpValid && isEmailsNotEmpty
}
