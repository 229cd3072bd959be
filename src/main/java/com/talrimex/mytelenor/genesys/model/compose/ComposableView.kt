/*
 * Declares a contract for rendering one item of type T as Compose UI.
 */
package com.talrimex.mytelenor.genesys.model.compose

import androidx.compose.runtime.Composable

interface ComposableView<T : Any> {
    @Composable
    fun ItemContentView(item: T, onSelect: ((T) -> Unit)?)
}
