/*
 * Holds the header, saveSettings and cancel strings together as one immutable value.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.view

data class CookiesSettingsTextWrapper(
    val header: String,
    val saveSettings: String,
    val cancel: String
)
