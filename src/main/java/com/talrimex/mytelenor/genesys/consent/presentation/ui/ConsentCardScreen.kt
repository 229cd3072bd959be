/*
 * Shows a consent step inside a multi-step flow, with a segment stepper bar on top, a consent card
 * with accept-all and reject-all choices and an optional error, and a continue button.
 * ConsentCardScreen reads three state flows from the Hilt-provided ConsentCardViewModel and builds
 * a plain state object and an actions object from them. It passes both to the stateless
 * ConsentCardContent, which only lays things out. Toggle events go back to the view model, and the
 * continue press goes through the view model rather than straight to the caller's navigation.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard.ConsentCard
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard.ConsentCardState
import com.talrimex.mytelenor.genesys.consent.presentation.viewmodels.ConsentCardViewModel
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperBar
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Entry point for the flow. currentStep and totalSteps are forwarded to the stepper as given, with
 * no range check here. The model defaults to a Hilt view model scoped to the current navigation
 * owner.
 */
@Composable
fun ConsentCardScreen(
    onClose: () -> Unit,
    onContinue: () -> Unit,
    onIndividualSettingsClick: () -> Unit,
    currentStep: Int,
    totalSteps: Int,
    model: ConsentCardViewModel = hiltViewModel(),
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED. Reading .value during composition makes every change recompose
    // this screen.
    val acceptAllChecked = model.acceptAllChecked.collectAsStateWithLifecycle()
    val rejectAllChecked = model.rejectAllChecked.collectAsStateWithLifecycle()
    val errorTextResId = model.errorTextResId.collectAsStateWithLifecycle()

    // The stepper config is rebuilt on every recomposition from the current step numbers and theme
    // colours.
    val config = SegmentStepperConfig(
        activeIndex = currentStep,
        total = totalSteps,
        selectedColor = YettelTheme.colors.surface.selected,
        secondaryColor = YettelTheme.colors.surface.secondary,
    )

    // A null resource id means no error is shown. Otherwise the id is turned into text through
    // stringProvider, so the view model keeps only resource ids, never resolved strings.
    val errorText = errorTextResId.value?.let { stringProvider(it) }

    // onContinue is wrapped so the caller's callback is handed to model.onContinue instead of
    // being invoked here. The view model therefore decides whether and when navigation continues,
    // for example after checking the current choices.
    ConsentCardContent(
        config = config,
        state = ConsentCardScreenState(
            acceptAllChecked = acceptAllChecked.value,
            rejectAllChecked = rejectAllChecked.value,
            errorText = errorText,
        ),
        actions = ConsentCardScreenActions(
            onAcceptAllChange = model::onAcceptAllChange,
            onRejectAllChange = model::onRejectAllChange,
            onClose = onClose,
            onContinue = { model.onContinue(onContinue) },
            onIndividualSettingsClick = onIndividualSettingsClick,
        ),
    )
}

/**
 * Stateless layout that takes everything through its parameters, so the preview can drive it with
 * fixed values and no view model.
 */
@Composable
internal fun ConsentCardContent(
    config: SegmentStepperConfig,
    state: ConsentCardScreenState,
    actions: ConsentCardScreenActions,
) {
    // The Scaffold's innerPadding is applied to the overlay so the card list starts below the
    // stepper top bar.
    Scaffold(
        topBar = { SegmentStepperBar(config, onClose = actions.onClose) },
        containerColor = YettelTheme.colors.background.fullPage,
        content = { innerPadding ->
            FadingBottomOverlay(
                content = {
                    Button(
                        onClick = actions.onContinue,
                        buttonConfig = ButtonConfig(
                            buttonType = ButtonType.FullWidth(
                                label = stringProvider(R.string.consent_card_screen_continue_button),
                            ),
                            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                        ),
                    )
                },
                modifier = Modifier
                    .padding(innerPadding).background(color = YettelTheme.colors.background.fullPage),
            ) {
                // The trailing block adds the card as a single item. The continue button is passed
                // separately as the overlay's content.
                item {
                    // The title and description come from string resources, and only the checked
                    // flags and error text vary with state.
                    ConsentCard(
                        state = ConsentCardState(
                            title = stringProvider(R.string.consent_card_screen_consent_card_title),
                            description = stringProvider(R.string.consent_card_screen_consent_card_description),
                            acceptAllChecked = state.acceptAllChecked,
                            rejectAllChecked = state.rejectAllChecked,
                            errorText = state.errorText,
                        ),
                        onAcceptAllChange = actions.onAcceptAllChange,
                        onRejectAllChange = actions.onRejectAllChange,
                        onIndividualSettingsClick = actions.onIndividualSettingsClick,
                        modifier = Modifier.padding(
                            start = YettelTheme.dimensions.spacing.dp16,
                            top = YettelTheme.dimensions.spacing.dp24,
                            end = YettelTheme.dimensions.spacing.dp16,
                        ),
                    )
                }
            }
        },
    )
}

@[Composable PreviewLightDark]
/**
 * Preview in light and dark themes, wrapped in FeaturePreviewWrapper, with accept-all checked, no
 * error, and no-op callbacks.
 */
private fun ConsentCardContentPreview() {
    FeaturePreviewWrapper {
        ConsentCardContent(
            config = SegmentStepperConfig(
                activeIndex = 1,
                total = 1,
                selectedColor = YettelTheme.colors.surface.selected,
                secondaryColor = YettelTheme.colors.surface.secondary,
            ),
            state = ConsentCardScreenState(
                acceptAllChecked = true,
                rejectAllChecked = false,
                errorText = null,
            ),
            actions = ConsentCardScreenActions(
                onAcceptAllChange = {},
                onRejectAllChange = {},
                onClose = {},
                onContinue = {},
                onIndividualSettingsClick = {},
            ),
        )
    }
}
