/*
 * Holds the fixed screen-name string for the empty-account screen.
 */
package com.talrimex.mytelenor.genesys.flow.authentication.empty_account.model

enum class EmptyAccountScreenName(val value: String) {
    EMPTY_ACCOUNT_SCREEN_NAME("login_account_create_emptyaccount")
}
