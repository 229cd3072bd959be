/*
 * Stores WrappedLandingContent with three no-op lambdas and false as one reusable composable
 * value.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.view

import androidx.compose.runtime.Composable

val wrappedLandingSingleton: @Composable () -> Unit = {
    WrappedLandingContent(
        {},
        {},
        {},
        false
    )
}
