/*
 * Shows a full-page loading screen with a centred illustration above a localized loading message,
 * on the theme's full-page background. The illustration switches between a dark and a light
 * drawable based on the system theme. The preview wraps the screen in YettelTheme so that theme
 * colors, dimensions and typography resolve.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.wrapped.localization.WrappedKeys
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun WrappedLoading(
    modifier: Modifier = Modifier
) {
    // Picked from the system dark-mode setting on each recomposition, independently of any dark
    // flag passed to YettelTheme.
    val image = if (isSystemInDarkTheme()) R.drawable.data_surf_dark else R.drawable.data_surf

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.fullPage),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative, so it has no content description. FillHeight scales it to the fixed
            // 170dp height, and because the bottom padding comes after height, it sits inside
            // those 170dp and shrinks the drawn image.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier
                    .height(170.dp)
                    .padding(bottom = YettelTheme.dimensions.spacing.extraLarge),
                contentScale = ContentScale.FillHeight
            )

            // Horizontal padding keeps the centred text away from the screen edges when it wraps
            // across the full width.
            AppText(
                text = WrappedKeys.LOADING.localize(),
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                    .fillMaxWidth(),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun WrappedLoadingPreview() {
    // Passes the system dark flag so that each light and dark preview variant gets matching theme
    // colors.
    YettelTheme(isSystemInDarkTheme()) {
        WrappedLoading()
    }
}
