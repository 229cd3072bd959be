/*
 * Shows the saved-card registration screen: a top bar and the registration content, with a
 * terms-of-use bottom sheet over them. The component's sheetState value drives everything about
 * the sheet. An effect keyed on that value expands or collapses the scaffold's sheet, and the same
 * value blurs and dims the page behind it. Both sheet buttons set the value back to Invisible, and
 * the replace button first calls updateCreditCard. Nothing here sets it to Visible, so the sheet
 * opens only when the component changes the value.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.PaymentTermsVisibility
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.bottomsheet.SavedCardPaymentTermsOfUseBottomSheet
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.ReplacePaymentCardComponent
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for BottomSheetScaffold and rememberBottomSheetState from the material
 * library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SavedCardRegistrationDetails(
    analyticsComponent: SavedPaymentCardAnalyticsComponent,
    replacePaymentCardComponent: ReplacePaymentCardComponent,
    navigationInteractor: NavigationInteractor,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the screen-view event fires once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        analyticsComponent.screenViewEvent(ScreenName.SAVED_CARD_REGISTRATION)
    }
    // The sheet starts collapsed, and with zero peek height and gestures disabled below, the user
    // can neither see nor drag it until the visibility value changes.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            BottomSheetValue.Collapsed
        )
    )
    // expand and collapse suspend, and the button callbacks are not coroutines, so both launch in
    // this scope, which is cancelled when the screen leaves composition.
    val sheetCoroutineScope = rememberCoroutineScope()

    // The effect, the blur and the backdrop all read .value of this shared state, so each one
    // recomposes when it changes.
    val termsOfUseVisibility = remember { replacePaymentCardComponent.sheetState }

    // Runs again on every change, so Visible expands and Invisible collapses. The launch goes to
    // the outer scope, so a later key change does not cancel an animation that is already running.
    LaunchedEffect(termsOfUseVisibility.value) {
        sheetCoroutineScope.launch {
            if (termsOfUseVisibility.value == PaymentTermsVisibility.Visible) {
                scaffoldState.bottomSheetState.expand()
            } else {
                scaffoldState.bottomSheetState.collapse()
            }
        }
    }
    BottomSheetScaffold(
        sheetContent = {
            SavedCardPaymentTermsOfUseBottomSheet(
                onReplaceCardClick = {
                    replacePaymentCardComponent.updateCreditCard()
                    sheetCoroutineScope.launch {
                        // Setting Invisible retriggers the effect above, which collapses the sheet
                        // after updateCreditCard has been called.
                        termsOfUseVisibility.value = PaymentTermsVisibility.Invisible
                    }
                },
                onCancelClick = {
                    sheetCoroutineScope.launch {
                        termsOfUseVisibility.value = PaymentTermsVisibility.Invisible
                    }
                },
            )
        },
        scaffoldState = scaffoldState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(
            topStart = YettelTheme.dimensions.cornerRadius.large,
            topEnd = YettelTheme.dimensions.cornerRadius.large
        ),
        sheetBackgroundColor = YettelTheme.colors.background.fullPage,
        sheetPeekHeight = 0.dp,
    ) {
        // The blur radius is 3.dp while the terms are visible and 0.dp otherwise, so the page is
        // blurred only under the sheet.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.fullPage)
                .blur(
                    if (termsOfUseVisibility.value == PaymentTermsVisibility.Visible) 3.dp else 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Back pops the navigation stack.
            TopAppBar(
                props = TopAppBarProps(
                    title = LocalizationSavedCard.REG_HEADER.localized(),
                    backButtonContentDescription = "",
                    onBackClick = {
                        navigationInteractor.popBackStack()
                    }
                ),
                modifier = Modifier
            )
            val uiState = remember { replacePaymentCardComponent.uiState }
            // The content's action calls checkTermsOrUpdateCreditCard.
            SavedCardRegistrationScreenContent(uiState, { replacePaymentCardComponent.checkTermsOrUpdateCreditCard() })
        }
        // Dims the screen content while the terms sheet is shown
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    if (termsOfUseVisibility.value == PaymentTermsVisibility.Visible)
                        YettelTheme.colors.background.backDrop
                    else Color.Unspecified
                ))
    }
}

@Composable
@Preview(device = "id:pixel_7", showSystemUi = true)
private fun SavedCardRegistrationDetailsPreview() {
    // The preview renders only an empty theme wrapper, so none of this screen appears in it.
    YettelTheme(false) {
    }
}
