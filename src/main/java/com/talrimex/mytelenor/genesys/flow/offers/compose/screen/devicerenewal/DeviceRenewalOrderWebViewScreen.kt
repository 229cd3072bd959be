/*
 * Shows a device renewal order by reading the view model's UI state and picking one of three
 * views: loading, error or success. The loading view shows a localized loading screen. The error
 * view logs a page-visit event, adding failure details when the error has them, and shows an info
 * screen whose button calls onBackClick. The success view builds the checkout URL, adding the
 * hashed stored msisdn as a "clientid" query parameter when one exists, and opens it in a web
 * view.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.HandsetOrder
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.DeviceRenewalOrderViewModel
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.AppWebViewContent
import com.talrimex.mytelenor.genesys.ui.custom.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.usecase.GenerateHashedMsisdnUseCase

@Composable
fun DeviceRenewalOrderWebViewScreen(
    onBackClick: () -> Unit,
    model: DeviceRenewalOrderViewModel = hiltViewModel()
) {
    // Each new state emitted while the lifecycle is at least started recomposes the screen and can
    // switch the branch below.
    val state = model.uiState.collectAsStateWithLifecycle().value

    when (state) {
        is ScreenUiState.Loading -> {
            LogScreenEvent(ScreenName.DEVICE_RENEWAL_LOADING)

            LoadingScreen(
                description = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_LOADING.localize(),
                darkTheme = ThemeManager.isDark()
            )
        }

        is ScreenUiState.Error -> {
            // Keyed on Unit, so the page-visit event is logged once each time the error branch
            // enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                val event = if (state.error != null) {
                    // Kotlin's toString on a null field yields the text "null", so missing error
                    // fields still give non-null strings.
                    FailureExplanationEvent(
                        message = state.error.message.toString(),
                        statusCode = state.error.statusCode.toString(),
                        dataType = state.error.dataType.toString(),
                    )
                } else {
                    null
                }
                model.logPageVisitEvent(Page.SELFCAREOFFER_COMBINED_OFFER_ERROR, event)
            }

            LogScreenEvent(ScreenName.DEVICE_RENEWAL_ERROR)

            AppGeneralInfoScreen(
                image = ThemeManager.errorIllustration,
                title = state.title.localize(),
                description = state.description.localize(),
                name = ScreenName.DEVICE_RENEWAL_ERROR,
                onPrimaryClick = onBackClick,
                primaryLabel = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_ORDER_BACK.localize()
            )
        }

        is ScreenUiState.Success -> {

            val orderModel = state.value
            // When no msisdn is stored this stays null and no clientid is added; the hash is
            // recomputed on each recomposition.
            val msisdnHashed = YtelPreferencies.getMsisdn()?.let {
                GenerateHashedMsisdnUseCase().invoke(it)
            }

            // Any existing query in checkoutUrl is kept, and clientid is appended after it with
            // its value URL-encoded by the Uri builder.
            val url = Uri.parse(orderModel.checkoutUrl)
                .buildUpon()
                .apply { if (msisdnHashed != null) appendQueryParameter("clientid", msisdnHashed) }
                .build()
                .toString()

            AppWebViewContent(
                url = url,
                title = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_OFFER_DETAILS.localize(),
                onBack = onBackClick
            )
        }
    }
}
