/*
 * Shows a service details screen. ServiceDetailsScreen connects a ServiceDetailViewModel, supplied
 * by Hilt unless one is passed in, to the stateless ServiceDetailsScreenContent. On first
 * composition it sets the view model up with the given SOC and sends screen-view events. It then
 * waits for confirmation results, handing each one to the shared ResultViewModel before calling
 * onResult. An event observer stays registered only while the screen is in composition, and user
 * actions in the body come back as callbacks into view model methods.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen

import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.compose.components.ServiceDetailsScreenBody
import com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.ResultViewModel
import com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.ServiceDetailViewModel
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun ServiceDetailsScreen(
    resultViewModel: ResultViewModel,
    onBackClick: () -> Unit,
    onResult: () -> Unit,
    onNavigateToTopUp: () -> Unit,
    soc: SOC?,
    viewModel: ServiceDetailViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state and resume when it returns.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val currentActity = LocalActivity.current

    // Keyed on Unit, this runs once per entry into composition, so a different soc passed in later
    // does not trigger setup again. The final collect suspends for as long as the effect lives, so
    // all one-off calls must come before it.
    LaunchedEffect(Unit) {
        // With a null soc, setup is skipped and the model may stay null, leaving the body hidden.
        soc?.let {
            viewModel.setup(it)
        }

        // LocalActivity can be null, for example when the screen is not hosted in an activity, and
        // then only the screen-view event below is sent.
        currentActity?.let {
            viewModel.screenViewEvent(it)
        }

        viewModel.screenViewExponeaEvent()

        // Hands each confirmed order result over and moves on to the result screen
        viewModel.getServiceConfirmationEvent().filterNotNull().collectLatest {
            // The result state is set before navigating so the result screen finds it already
            // filled in.
            resultViewModel.setResultUiState(it)
            onResult.invoke()
        }
    }

    // Registering and unregistering are paired in one effect, so the observer never outlives the
    // screen's time in composition.
    DisposableEffect(Unit) {
        viewModel.registerEventObserver()

        onDispose {
            viewModel.unregisterEventObserver()
        }
    }

    // The two cancel callbacks differ only in that the first hides the bottom sheet before
    // cancelling, and they pass false and true respectively as the second argument.
    ServiceDetailsScreenContent(
        model = state.value,
        onBackClick = onBackClick,
        onNavigateToTopUp = onNavigateToTopUp,
        onOrderService = viewModel::orderService,
        onCancelService = viewModel::cancelService,
        onConfirmCampaignOrder = viewModel::confirmCampaignOrder,
        onConfirmServiceOrder = viewModel::confirmServiceOrder,
        onCancelTransactionAndHide = { transactionId: String ->
            viewModel.hideBottomSheet()
            viewModel.cancelServiceTransaction(transactionId, false)
        },
        onCancelTransaction = { transactionId: String ->
            viewModel.cancelServiceTransaction(transactionId, true)
        },
        onHideBottomSheet = viewModel::hideBottomSheet
    )
}

/**
 * Holds no state of its own and takes every action as a callback, so any model and handlers can
 * drive it.
 */
@Composable
internal fun ServiceDetailsScreenContent(
    model: ServiceDetailsUiModel?,
    onBackClick: () -> Unit,
    onNavigateToTopUp: () -> Unit,
    onOrderService: () -> Unit,
    onCancelService: () -> Unit,
    onConfirmCampaignOrder: (transactionId: String) -> Unit,
    onConfirmServiceOrder: (transactionId: String) -> Unit,
    onCancelTransactionAndHide: (transactionId: String) -> Unit,
    onCancelTransaction: (transactionId: String) -> Unit,
    onHideBottomSheet: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = ServicesLocalizationKey.SERVICE_DETAILS_TITLE.localize(),
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = onBackClick
                )
            )
        },
        containerColor = YettelTheme.colors.background.base
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // While the model is null, only the top bar and background colour are drawn.
            model?.let {
                ServiceDetailsScreenBody(
                    uiModel = it,
                    onBackClick = onBackClick,
                    onOrderServiceClick = onOrderService,
                    onCancelServiceClick = onCancelService,
                    onTopUpButtonClick = onNavigateToTopUp,
                    onConfirmCampaignOrder = onConfirmCampaignOrder,
                    onConfirmServiceOrder = onConfirmServiceOrder,
                    onCancelClick = onCancelTransactionAndHide,
                    onConfirmCancelServiceClick = onCancelTransaction,
                    onHideBottomSheet = onHideBottomSheet
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ServiceDetailsScreenPreview() {
    // The theme follows the system dark setting, which PreviewLightDark switches for its light and
    // dark variants.
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {

    }
}
