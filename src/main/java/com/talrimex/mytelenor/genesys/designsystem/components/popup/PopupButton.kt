/*
 * Describes one button in a Popup. Popup passes its modifier, config and onClick straight to
 * Button.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.popup

import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig

data class PopupButton(
    val modifier: Modifier = Modifier,
    val config: ButtonConfig,
    val onClick: () -> Unit,
)
