/*
 * Draws a placeholder in the shape of a payment card. It is a full-width box with rounded corners
 * and a sky surface color, and its height comes from a fixed 2:1 ratio. A localized label sits
 * centered inside in the disabled text color. The caller's modifier is applied first, so the fixed
 * sizing and background are chained after it.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun PlaceholderPaymentCardComposable(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .background(
                color = YettelTheme.colors.surface.defaultSky,
                shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium),
            ),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = LocalizationSavedCard.CARD_PLACE.localized(),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.medium),
            color = YettelTheme.colors.text.disabled,
            textAlign = TextAlign.Center
        )
    }

}
