/*
 * Renders the change-password loading screen and, while it is shown, forwards each event from the
 * view model's uiEvent flow to a callback supplied by the caller. ChangePasswordLoadingScreen owns
 * the event collection. ChangePasswordLoadingScreenContent only draws the localized title and
 * description through ChangePasswordState, so previews need no view model.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.changepassword.localization.ChangePasswordLocalizationKey
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.components.ChangePasswordState
import com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel.ChangePasswordUiEvent
import com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel.ChangePasswordViewModel
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ChangePasswordLoadingScreen(
    viewModel: ChangePasswordViewModel,
    eventCollector: (uiEvent: ChangePasswordUiEvent) -> Unit,
) {
    // Keeps the latest collector without restarting collection on every recomposition
    val lastEventCollector = rememberUpdatedState(eventCollector)
    // The effect is keyed on the State holder, which stays the same object across recompositions,
    // so collection starts once and stops when the screen leaves composition. collectLatest
    // cancels a callback still running when a newer event arrives.
    LaunchedEffect(lastEventCollector) { viewModel.uiEvent.collectLatest { lastEventCollector.value(it) } }
    ChangePasswordLoadingScreenContent()
}

@Composable
fun ChangePasswordLoadingScreenContent() {
    ChangePasswordState(
        title = ChangePasswordLocalizationKey.LOADING_SCREEN_TITLE.localize(),
        subTitle = ChangePasswordLocalizationKey.LOADING_SCREEN_DESCRIPTION.localize(),
        content = {
        },
    )
}

@PreviewLightDarkBackground
@Composable
private fun ChangePasswordLoadingScreenContentPreview() {
    PreviewWrapper {
        ChangePasswordLoadingScreenContent()
    }
}
