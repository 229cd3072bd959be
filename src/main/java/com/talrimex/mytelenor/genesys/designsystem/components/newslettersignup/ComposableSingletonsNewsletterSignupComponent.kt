/*
 * Provides one composable lambda that shows the newsletter signup sample on the theme's base
 * background, filling the available space and padded by spacing.dp8.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.samples.NewsletterSignupSample
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object ComposableSingletonsNewsletterSignupComponent {
    /**
     * Being a val in an object, the lambda is created once, and each caller gets that same
     * instance.
     */
    val lambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.base)
                .padding(YettelTheme.dimensions.spacing.dp8),
            contentAlignment = Alignment.TopStart,
        ) {
            // TopStart keeps the sample pinned to the top-start corner instead of centring it.
            NewsletterSignupSample()
        }
    }
}
