/*
 * Invokes the supplied back callback unconditionally, checking no flag or state first.
 */
package com.talrimex.mytelenor.genesys.navigation

internal fun checkoutConsentNavigateBack(onNavigateBack: () -> Unit) {
    onNavigateBack()
}
