/*
 * Holds what Popup shows: content drawn in a scrolling column, the dismiss callback, and buttons,
 * which are empty by default.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.popup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

data class PopupConfig(
    val content: @Composable ColumnScope.() -> Unit,
    val onDismissRequest: () -> Unit,
    val buttons: List<PopupButton> = listOf(),
)
