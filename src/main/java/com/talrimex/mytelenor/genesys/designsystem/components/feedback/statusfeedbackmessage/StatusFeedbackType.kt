/*
 * Lists the four status kinds and maps each one to a badge fill, an icon tint and an icon drawable
 * for StatusFeedbackMessage. The two color mappings are composable because they read theme colors,
 * while the drawable mapping needs no composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Adding a value requires a new branch in each exhaustive when below.
 */
enum class StatusFeedbackType {
    SUCCESS,
    ERROR,
    INFO,
    WARNING,
}

/**
 * Fill behind the icon badge, taken from the theme's surface colors.
 */
@Composable
fun StatusFeedbackType.backgroundColor(): Color = when (this) {
    StatusFeedbackType.SUCCESS -> YettelTheme.colors.surface.success
    StatusFeedbackType.ERROR -> YettelTheme.colors.surface.error
    StatusFeedbackType.INFO -> YettelTheme.colors.surface.info
    StatusFeedbackType.WARNING -> YettelTheme.colors.surface.warning
}

@DrawableRes
fun StatusFeedbackType.iconRes(): Int = when (this) {
    StatusFeedbackType.SUCCESS -> R.drawable.ic_check
    StatusFeedbackType.ERROR -> R.drawable.close_2
    StatusFeedbackType.INFO -> R.drawable.ic_info_circle
    StatusFeedbackType.WARNING -> R.drawable.ic_exclamation_mark
}

/**
 * Icon tint taken from the theme's icon colors, paired with the badge fill for the same status.
 */
@Composable
fun StatusFeedbackType.iconTint(): Color = when (this) {
    StatusFeedbackType.SUCCESS -> YettelTheme.colors.icon.success
    StatusFeedbackType.ERROR -> YettelTheme.colors.icon.error
    StatusFeedbackType.INFO -> YettelTheme.colors.icon.info
    StatusFeedbackType.WARNING -> YettelTheme.colors.icon.warning
}
