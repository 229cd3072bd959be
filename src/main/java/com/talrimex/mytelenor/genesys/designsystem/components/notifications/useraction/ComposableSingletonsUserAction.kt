package com.talrimex.mytelenor.genesys.designsystem.components.notifications.useraction

import androidx.compose.runtime.Composable

/**
 * Holds the composable content that renders the user action sample.
 */
public object ComposableSingletonsUserAction {
    /**
     * Kept in an object so every caller reuses one lambda instance.
     */
    internal val userActionSampleContent: @Composable () -> Unit = {
        UserActionSample()
    }
}
