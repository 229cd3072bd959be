/*
 * Calls the back callback only when the shared flag holds true at call time; when it is false,
 * nothing happens.
 */
package com.talrimex.mytelenor.genesys.navigation

import androidx.compose.runtime.MutableState

internal fun checkoutConsentNavigateBackIfFlagged(
    onNavigateBack: () -> Unit,
    shouldNavigateBack: MutableState<Boolean>,
) {
    if (shouldNavigateBack.value) {
        onNavigateBack()
    }
}
