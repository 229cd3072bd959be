/*
 * Shows a full-width banner in one of two looks chosen by isPaid, and reports taps on its close
 * icon through onCloseClick. The single flag picks the background, the leading icon and its tint,
 * and the localized message together, so the three never disagree. The composable keeps no state
 * of its own. Hiding the banner after a close tap is up to the caller.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun FlickAGigStateFlack(
    isPaid: Boolean,
    onCloseClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val rectShape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium)
    // For example, isPaid = true gives the info surface with an info-tinted exclamation mark and
    // the paid text. False gives the success surface, a check mark and the free text.
    val container = when {
        isPaid -> YettelTheme.colors.surface.info
        else -> YettelTheme.colors.surface.success
    }
    // The background is applied before the padding, so the rounded colour fills the padded area as
    // well.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(container, rectShape)
            .padding(YettelTheme.dimensions.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = if (isPaid) YettelTheme.colors.icon.info else YettelTheme.colors.icon.success,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = if (isPaid) R.drawable.exclamation_mark else R.drawable.check_mark
            )
        )
        // With weight(1f) the text takes all the width the two icons leave. Long text therefore
        // wraps instead of pushing the close icon out of the row.
        AppText(
            text = if (isPaid) InitializeLocalizationThrowGbKey.THROW_NOTIFICATION_BAR_PAID.localize() else InitializeLocalizationThrowGbKey.THROW_NOTIFICATION_BAR_FREE.localize(),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.small
                ),
            color = YettelTheme.colors.text.messageBox,
        )
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.secondary,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = R.drawable.close_no_circle
            ),
            modifier = Modifier.clickable(interactionSource = null, indication = null) {
                // This icon always passes false to the callback.
                onCloseClick(false)
            }
        )
    }
}


@PreviewLightDark
@Composable
private fun FlickAGigStateFlackPreview() {
    // The preview follows the system dark setting, so each variant produced by PreviewLightDark is
    // themed to match. Only the isPaid = false look is shown.
    YettelTheme(isSystemInDarkTheme()) {
        FlickAGigStateFlack(
            onCloseClick = { },
            isPaid = false
        )
    }
}
