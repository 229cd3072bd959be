/*
 * Renders the detail screen for a network security service and connects it to
 * ServiceDetailViewModel. NetworksecurityDescription owns the view model: it runs setup and
 * analytics once, reads uiState, and passes view-model method references down as callbacks.
 * NetworksecurityDetailsScreenContent holds no data of its own. It lays out the description, two
 * document rows and NetwoksecurityBottomContent, which shows the price, the action buttons and the
 * confirmation sheet. A blur flag lives in the content function and is flipped by the bottom
 * content through onBottomSheetStateChange. Non-null confirmation events are stored in
 * ResultViewModel before the caller's onResult navigates away.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet.BottomSheet
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsButtons
import com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.ResultViewModel
import com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.ServiceDetailViewModel
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ConfirmationDialogType
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel
import com.talrimex.mytelenor.genesys.ui.custom.bottomsheet.localization.BottomSheetLocalizationKey
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Stateful entry point. With the default argument, hiltViewModel supplies a ServiceDetailViewModel
 * scoped to the current ViewModelStoreOwner, so all composables under that owner share it.
 */
@Composable
fun NetworksecurityDescription(
    resultViewModel: ResultViewModel,
    onBackClick: () -> Unit,
    onResult: () -> Unit,
    onNavigateToTopUp: () -> Unit,
    onGeneralTermsClick: () -> Unit,
    onDataProtectionClick: () -> Unit,
    soc: SOC?,
    viewModel: ServiceDetailViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // uiState is not updated while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    // The effect below is keyed on Unit and keeps its first lambda. Reading onResult through
    // rememberUpdatedState makes it call the newest callback passed in. Otherwise it would keep
    // calling the one captured at first composition.
    val currentOnResult by rememberUpdatedState(onResult)

    // Runs once each time this composable enters composition. collectLatest suspends until the
    // effect is cancelled, so setup and the screen-view calls must come before it; anything placed
    // after it would never run.
    LaunchedEffect(Unit) {
        // With a null soc, setup is skipped. The price check further down then also shows no
        // content.
        if (soc != null) {
            viewModel.setup(soc)
        }
        // LocalActivity.current can be null when there is no hosting activity, and then the
        // activity-based screen-view event is skipped.
        activity?.let { activity ->
            viewModel.screenViewEvent(activity)
        }
        viewModel.screenViewExponeaEvent()
        // Null emissions are dropped. For each non-null event, the result is stored before
        // currentOnResult runs, so the next screen can already read it from resultViewModel.
        viewModel.getServiceConfirmationEvent()
            .filterNotNull()
            .collectLatest {
                resultViewModel.setResultUiState(it)
                currentOnResult()
            }
    }

    // Pairs registration with unregistration on dispose, so leaving composition removes the
    // observer. Entering composition again registers it anew.
    DisposableEffect(Unit) {
        viewModel.registerEventObserver()
        onDispose {
            viewModel.unregisterEventObserver()
        }
    }

    // The scaffold is drawn only when soc is non-null and has a price. Otherwise this composable
    // emits nothing, not even the top bar with its back button.
    if (soc?.price != null) {
        NetworksecurityDetailsScreenContent(
            model = uiState,
            onBackClick = onBackClick,
            onNavigateToTopUp = onNavigateToTopUp,
            onOrderServiceClick = viewModel::orderService,
            onCancelServiceClick = viewModel::cancelService,
            onConfirmCampaignOrderClick = viewModel::confirmCampaignOrder,
            onConfirmServiceOrderClick = viewModel::confirmServiceOrder,
            onCancelClick = { transactionId ->
                viewModel.hideBottomSheet()
                viewModel.cancelServiceTransaction(transactionId = transactionId, isConfirmation = false)
            },
            onConfirmCancelServiceClick = { transactionId ->
                viewModel.cancelServiceTransaction(transactionId = transactionId, isConfirmation = true)
            },
            onHideBottomSheet = viewModel::hideBottomSheet,
            onGeneralTermsClick = onGeneralTermsClick,
            onDataProtectionClick = onDataProtectionClick
        )
    }
}

/**
 * The model is null, so the preview shows only the top bar, the spacers and the two document rows.
 * The description, price, buttons and sheet are all gated on a non-null model.
 */
@PreviewLightDark
@Composable
private fun NetworksecurityDescriptionPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        NetworksecurityDetailsScreenContent(
            model = null,
            onBackClick = {},
            onNavigateToTopUp = {},
            onOrderServiceClick = {},
            onCancelServiceClick = {},
            onConfirmCampaignOrderClick = {},
            onConfirmServiceOrderClick = {},
            onCancelClick = {},
            onConfirmCancelServiceClick = {},
            onHideBottomSheet = {},
            onGeneralTermsClick = {},
            onDataProtectionClick = {}
        )
    }
}

/**
 * Stateless layout. All data arrives in model and all actions leave through callbacks. The only
 * local state is the blur flag.
 */
@Composable
internal fun NetworksecurityDetailsScreenContent(
    model: ServiceDetailsUiModel?,
    onBackClick: () -> Unit,
    onNavigateToTopUp: () -> Unit,
    onOrderServiceClick: () -> Unit,
    onCancelServiceClick: () -> Unit,
    onConfirmCampaignOrderClick: (packageCode: String) -> Unit,
    onConfirmServiceOrderClick: (packageCode: String) -> Unit,
    onCancelClick: (String) -> Unit,
    onConfirmCancelServiceClick: (String) -> Unit,
    onHideBottomSheet: () -> Unit,
    onGeneralTermsClick: () -> Unit,
    onDataProtectionClick: () -> Unit

) {
    // Blurs the screen while a confirmation bottom sheet is shown
    var isBlurred by remember { mutableStateOf(false) }

    // The whole scaffold blurs by 2 dp, and its container color switches to the backdrop color,
    // while isBlurred is true. Both switch back when the flag is cleared.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .blur((if (isBlurred) 2 else 0).dp),
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = ServicesLocalizationKey.SERVICE_DETAILS_TITLE.localize(),
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = { onBackClick() },
                )
            )
        },
        containerColor = if (isBlurred) YettelTheme.colors.background.backDrop else YettelTheme.colors.background.base
    ) { padding ->

        Column(
            Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This spacer and the one further down are emitted even when model is null, so the
            // layout keeps its spacing in the preview.
            Space(height = YettelTheme.dimensions.spacing.large)

            //Description Box
            model?.let {
                // The description box is emitted only for a non-null model.
                NetworksecurityDescriptionBox(
                    name = it.name,
                    description = it.description,
                    badgeFilterType = it.badgeFilterType,
                    badgeText = it.badgeText
                )
            }

            Space(height = YettelTheme.dimensions.spacing.large)

            // Both document rows use the same icon and only forward clicks to the caller's
            // callback.
            ReusableIconTextFlack(
                icon = R.drawable.document,
                text = ServicesLocalizationKey.SERVICES_NETWORKSECURITY_GENERALTERMS.localize(),
                onClick = {
                    onGeneralTermsClick()
                }
            )

            Space(height = YettelTheme.dimensions.spacing.medium)

            ReusableIconTextFlack(
                icon = R.drawable.document,
                text = ServicesLocalizationKey.SERVICES_NETWORKSECURITY_DATAPROTECTION.localize(),
                onClick = {
                    onDataProtectionClick()
                }
            )
        }
        // Placed in the same content slot as the scrolling column, not under it. Its full-size,
        // bottom-aligned Box draws over the lower part of the column, and it does not apply the
        // scaffold padding.
        NetwoksecurityBottomContent(
            model = model,
            onBackClick = onBackClick,
            onNavigateToTopUp = onNavigateToTopUp,
            onOrderServiceClick = onOrderServiceClick,
            onCancelServiceClick = onCancelServiceClick,
            onConfirmCampaignOrderClick = onConfirmCampaignOrderClick,
            onConfirmServiceOrderClick = onConfirmServiceOrderClick,
            onCancelClick = onCancelClick,
            onConfirmCancelServiceClick = onConfirmCancelServiceClick,
            onHideBottomSheet = onHideBottomSheet,
            onBottomSheetStateChange = {
                isBlurred = it
            }
        )
    }
}

/**
 * Bottom area of the screen with the price, action buttons and confirmation sheet. It reports
 * sheet visibility upward through onBottomSheetStateChange instead of keeping that state itself.
 */
@Composable
fun NetwoksecurityBottomContent(
    model: ServiceDetailsUiModel?,
    onBackClick: () -> Unit,
    onNavigateToTopUp: () -> Unit,
    onOrderServiceClick: () -> Unit,
    onCancelServiceClick: () -> Unit,
    onConfirmCampaignOrderClick: (packageCode: String) -> Unit,
    onConfirmServiceOrderClick: (packageCode: String) -> Unit,
    onCancelClick: (String) -> Unit,
    onConfirmCancelServiceClick: (String) -> Unit,
    onHideBottomSheet: () -> Unit,
    onBottomSheetStateChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize with BottomCenter alignment pins the inner column to the bottom edge, whatever
    // its height.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = YettelTheme.dimensions.spacing.medium),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The base background keeps the scrolled content above from showing through the bottom
        // panel.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(YettelTheme.colors.background.base),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Price Box
            model?.let {
                // The price box needs both a model and a non-null validity. `it` and `model` here
                // are the same object.
                model.validity?.let { validation ->
                    NetworksecurityPriceBox(
                        price = it.price,
                        expiry = validation,
                        serviceType = model.serviceType
                    )
                }
            }

            Space(height = YettelTheme.dimensions.spacing.large)

            //Buttons
            model?.let {
                // Buttons appear only with a model. For example, with isButtonLoading = true they
                // are rendered with enabled = false.
                Box(
                    modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.medium),
                    contentAlignment = Alignment.TopStart
                ) {
                    // canCancelService takes its value from isRenewable, and the button layout is
                    // chosen by serviceStatus.
                    DetailsButtons(
                        buttonType = model.serviceStatus,
                        canCancelService = model.isRenewable,
                        enabled = !model.isButtonLoading,
                        onBackClick = onBackClick,
                        onCancelServiceClick = onCancelServiceClick,
                        onOrderServiceClick = onOrderServiceClick,
                        onTopUpButtonClick = onNavigateToTopUp,
                    )
                }
            }
            // The sheet is shown while showConfirmBottomSheet is non-null, and its value picks the
            // title and the content.
            model?.let {
                // Blur is switched on every time this branch composes. It is switched off only
                // through onDismissRequest or the sheet's isBottomSheetOpen callback, not by the
                // type becoming null.
                it.showConfirmBottomSheet?.let { confirmationDialogType ->
                    onBottomSheetStateChange(true)
                    // Used as an expression, so the when must cover every subtype. Order and
                    // Campaign share the confirm title, and Cancellation gets the cancel title.
                    val confirmBottomSheetTitle = when (confirmationDialogType) {
                        is ConfirmationDialogType.Order, is ConfirmationDialogType.Campaign -> ServicesLocalizationKey.SERVICE_CONFIRM_TITLE.localize()
                        is ConfirmationDialogType.Cancellation -> ServicesLocalizationKey.SERVICE_CANCEL_TITLE.localize()
                    }
                    // Dismissing tells the view model to hide the sheet and also clears the blur
                    // flag locally.
                    BottomSheet(
                        title = confirmBottomSheetTitle,
                        onDismissRequest = {
                            onHideBottomSheet()
                            onBottomSheetStateChange(false)
                        },
                        showCloseIcon = true,
                        contentDescription = BottomSheetLocalizationKey.BOTTOM_SHEET_CLOSE_BUTTON.localized()

                    ) {
                        // Receives the whole model together with the dialog type. The order,
                        // cancel and confirm-cancel callbacks are passed through unchanged.
                        NetworkSecurityBottomSheet(
                            dialogType = confirmationDialogType,
                            uiModel = model,
                            onCampaignOrderClick = onConfirmCampaignOrderClick,
                            onServiceOrderClick = onConfirmServiceOrderClick,
                            onCancelClick = onCancelClick,
                            isBottomSheetOpen = { isOpen -> onBottomSheetStateChange(isOpen) },
                            onConfirmCancelServiceClick = onConfirmCancelServiceClick
                        )
                    }
                }
            }
        }
    }
}
