/*
 * Draws a design-system icon centred in a box that reacts to taps as a button.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig

/**
 * A design-system icon that acts as a button; while disabled it ignores taps.
 */
@Composable
fun IconButton(
    iconConfig: IconConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // clickable takes enabled, so a disabled button keeps its layout and icon but drops clicks.
    // Role.Button makes accessibility services announce it as a button.
    Box(
        modifier = modifier.clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(iconConfig = iconConfig)
    }
}
