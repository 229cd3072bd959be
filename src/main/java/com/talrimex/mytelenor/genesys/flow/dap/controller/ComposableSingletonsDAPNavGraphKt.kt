/*
 * Supplies two composable lambdas with the Navigation Compose destination signature: one shows a
 * Lottie loading screen, and the other builds an info screen from the StatusType carried in a
 * DAPRoute.Status route. Each lambda is a single instance held by the object, so every use shares
 * the same one.
 */
package com.talrimex.mytelenor.genesys.flow.dap.controller

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.dap.localization.DapLocalizationKey
import com.talrimex.mytelenor.genesys.flow.dap.model.StatusType
import com.talrimex.mytelenor.genesys.flow.loading.GeneralLoadingScreen
import com.talrimex.mytelenor.genesys.flow.loading.LoadingType
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen

internal object ComposableSingletonsDAPNavGraphKt {

    /**
     * Ignores the back stack entry; the skater animation, localized loading text and full-page
     * background are read from ThemeManager, DapLocalizationKey and YettelTheme each time it
     * composes.
     */
    internal val loadingContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        GeneralLoadingScreen(
            LoadingType.Lottie(
                ThemeManager.skaterAnimation,
                DapLocalizationKey.LOADING_IN_PROGRESS.localized()
            ),
            backgroundColor = YettelTheme.colors.background.fullPage
        )
    }

    /**
     * toRoute decodes the typed DAPRoute.Status arguments, so this must only serve that
     * destination. Button labels stay null when the status defines none.
     */
    internal val statusContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val activity = LocalActivity.current
        val status = backStackEntry.toRoute<DAPRoute.Status>().status
        val screenName = status.screenName
        val illustration = if (status != StatusType.IN_PROGRESS) {
            // Any status other than IN_PROGRESS gets the error illustration.
            ThemeManager.errorIllustration
        } else {
            // Only IN_PROGRESS reaches here and uses the wizard illustration.
            ThemeManager.wizardIllustration
        }
        val title = status.title.localized()
        val description = status.description.localized()
        val primaryButtonText = status.primaryButtonText?.localized()
        val secondaryButtonText = status.secondaryButtonText?.localized()
        // Both buttons close the hosting activity
        AppGeneralInfoScreen(
            image = illustration,
            title = title,
            name = screenName,
            primaryLabel = primaryButtonText,
            onPrimaryClick = { activity?.finishAfterTransition() },
            description = description,
            secondaryLabel = secondaryButtonText,
            onSecondaryClick = { activity?.finishAfterTransition() }
        )
    }
}
