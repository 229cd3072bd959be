/*
 * Localized texts the documents screen shares across its loading, error and body layouts.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff

data class DocumentListTextWrapper(
    val loadingText: String,
    val headerTitle: String,
    val topBarTitle: String,
    val backButtonText: String,
)
