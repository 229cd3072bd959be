/*
 * Styles a user action with a composable background color, an ActionType and a fixed icon
 * background Color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class UserActionStyle(
    val backgroundColor: @Composable () -> Color,
    val iconBackgroundColor: Color,
    val actionType: ActionType
)
