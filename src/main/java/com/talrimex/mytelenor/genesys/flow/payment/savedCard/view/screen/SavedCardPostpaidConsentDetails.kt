/*
 * Shows the postpaid saved-card consent details screen. It logs a screen-view event once, then
 * draws a top app bar and the consent detail content inside a bottom-sheet scaffold whose sheet
 * has zero peek height, so nothing of the sheet shows until it is expanded. Tapping the action in
 * the detail content expands the consent sheet and dims and blurs the page behind it. The sheet's
 * first callback reports a declined consent, hides the sheet and leaves the screen; its second
 * callback only hides the sheet. The isBottomSheetOpen flag alone drives the dimming and blur, so
 * every path that moves the sheet also sets this flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.extension.localize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.bottomsheet.SavedCardConsentBottomSheet
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.PaymentConsentInteractor
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The modifier is applied to the inner Column, not to the scaffold.
 */
@Composable
internal fun SavedCardPostpaidConsentDetails(
    analyticsComponent: SavedPaymentCardAnalyticsComponent,
    paymentConsentInteractor: PaymentConsentInteractor,
    navigationInteractor: NavigationInteractor,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so the event fires once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        analyticsComponent.screenViewEvent(ScreenName.SAVED_CARD_CONSENT)
    }

    // skipHiddenState = false lets the sheet reach its hidden state, which the hide() calls in
    // both sheet callbacks rely on.
    val state = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(skipHiddenState = false)
    )

    val coroutineScope = rememberCoroutineScope()
    // The flag is kept apart from the sheet state. Swiping is turned off below, so the sheet moves
    // only through these callbacks, which keeps the flag in step with it.
    var isBottomSheetOpen by remember { mutableStateOf(false) }

    BottomSheetScaffold(
        sheetContent = {
            SavedCardConsentBottomSheet(
                {
                    // The order matters: the decline is reported first, then hide() suspends until
                    // the sheet is gone, and only then is the screen popped.
                    coroutineScope.launch {
                        paymentConsentInteractor.onPaymentConsentDeclined()
                        // Clearing the flag before hide() lifts the backdrop and blur as soon as
                        // the close animation starts.
                        isBottomSheetOpen = false
                        state.bottomSheetState.hide()
                        navigationInteractor.popBackStack()
                    }
                },
                {
                    coroutineScope.launch {
                        // This dismiss path makes no interactor call and leaves the user on this
                        // screen.
                        isBottomSheetOpen = false
                        state.bottomSheetState.hide()
                    }
                }
            )
        },
        scaffoldState = state,
        sheetPeekHeight = 0.dp,
        sheetShape = RoundedCornerShape(
            topStart = YettelTheme.dimensions.cornerRadius.large,
            topEnd = YettelTheme.dimensions.cornerRadius.large,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetContainerColor = YettelTheme.colors.background.fullPage,
        sheetSwipeEnabled = false,
        containerColor = YettelTheme.colors.background.fullPage
    ) { values ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = if (isBottomSheetOpen) {
                        // Backdrop color shown behind the open sheet; the full-page color is used
                        // otherwise.
                        YettelTheme.colors.background.backDrop
                    } else {
                        YettelTheme.colors.background.fullPage
                    }
                )
                .blur(if (isBottomSheetOpen) 3.dp else 0.dp)
                .padding(paddingValues = values)
        ) {
            // The back arrow pops the screen directly and does not report a decline.
            TopAppBar(
                TopAppBarProps(
                    title = LocalizationSavedCard.CONSENT_HEADER.localized(),
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = {
                       navigationInteractor.popBackStack()
                    }
                )
            )
            SavedCardConsentDetailContent(
                {
                    coroutineScope.launch {
                        // Setting the flag before expand() dims the page while the sheet animates
                        // in.
                        isBottomSheetOpen = true
                        state.bottomSheetState.expand()
                    }
                },
                paymentConsentInteractor.customer
            )
        }
    }

}

/**
 * The preview gets its dependencies from the global Koin instance, so Koin must be started with
 * these three bindings for it to render.
 */
@Preview(showSystemUi = true, device = "id:pixel_7")
@Composable
private fun SavedCardConsentDetailsPreview() {
    YettelTheme(false) {
        Column(modifier = Modifier.fillMaxSize()) {
            SavedCardPostpaidConsentDetails(
                analyticsComponent = KoinJavaComponent.getKoin()
                    .get<SavedPaymentCardAnalyticsComponent>(),
                paymentConsentInteractor = KoinJavaComponent.getKoin()
                    .get<PaymentConsentInteractor>(),
                navigationInteractor = KoinJavaComponent.getKoin()
                    .get<NavigationInteractor>()
            )
        }
    }
}
