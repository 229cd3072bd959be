/*
 * Shows a full-width error panel for the coupons flow: an error illustration, a localized title, a
 * localized body text and one action button, stacked and centred in a rounded column. The caller
 * passes three localization keys, which are resolved with localized() while rendering, and a
 * callback that runs when the button is tapped. The status bar is recoloured to the panel's
 * background colour.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

@Composable
fun CouponErrors(
    onErrorButtonClick: () -> Unit,
    title: InitializeLocalizationCouponsKey,
    text: InitializeLocalizationCouponsKey,
    button: InitializeLocalizationCouponsKey,
    modifier: Modifier = Modifier
) {
    // The controller is remembered across recompositions so the same instance drives the status
    // bar each time the panel recomposes.
    val systemUiController = rememberSystemUiController()

    YettelTheme {

        // This runs inside YettelTheme so that YettelTheme.colors comes from the theme's palette;
        // matching the panel background makes the status bar and panel read as one surface, with
        // dark icons on top.
        systemUiController.setStatusBarColor(
            color = YettelTheme.colors.background.flackBackgroundColor,
            darkIcons = true
        )
        // The caller's modifier comes first, so its sizing applies outside the background; padding
        // follows the background, so the 48dp top and bottom insets sit inside the coloured
        // rounded area.
        Column(
            modifier.background(
                color = YettelTheme.colors.background.flackBackgroundColor,
                shape = RoundedCornerShape(8.dp)
            ).padding(
                start = Dimension.SPACING_4.dp,
                top = 48.dp,
                end = Dimension.SPACING_4.dp,
                bottom = 48.dp
            ) ,

            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Height is applied before padding, so the 214dp includes the 26dp bottom padding and
            // the drawable itself gets 214 - 26 = 188dp.
            AsyncImage(
                model = R.drawable.yettel_general_error,
                contentDescription = "General Error",
                modifier = Modifier.height(214.dp).padding(bottom = 26.dp)
            )

            // The title and body both start from the h4 style and override size and weight: 20sp
            // W700 here against 14sp W300 below, which sets the visual hierarchy.
            Text(
                text = title.localized(),
                style = YettelTheme.typography.h4.copy(
                    color = YettelTheme.colors.text.textColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimension.SPACING_7.dp)
            )

            Spacer(Modifier.height(Dimension.SPACING_4.dp))

            Text(
                text = text.localized(),
                style = YettelTheme.typography.h4.copy(
                    color = YettelTheme.colors.text.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W300,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimension.SPACING_7.dp)
            )
            Spacer(Modifier.height(Dimension.SPACING_4.dp))

            // The label uses the panel's background colour as its text colour, so it contrasts
            // against the button's own fill.
            YettelComposeButton(
                text = button.localized(), onClick = { onErrorButtonClick() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimension.SPACING_7.dp),
                shape = RoundedCornerShape(24.dp),
                stroke = null,
                backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                textColor = YettelTheme.colors.background.flackBackgroundColor
            )
        }
    }
}
