/*
 * Renders the dynamic checkout flow in Compose. The entry composable collects the view model's
 * screen state, starts checkout once and switches between a loading view, the order result views,
 * an error message and the main checkout content. The main content is a scaffold with a top bar, a
 * scrolling body (header, optional error, then either the summary or the step's fields) and a
 * submit button drawn by a fading bottom overlay. User input leaves only through callbacks:
 * checkout actions go to the view model's onCheckoutAction, while close and navigation requests go
 * to the caller. The summary keeps local state for a document bottom sheet, which shows a PDF once
 * the download state reports success.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.checkout.presentation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import app.core.PdfViewerCompose
import app.core.ViewSource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType
import com.talrimex.mytelenor.genesys.checkout.domain.DownloadDocumentState
import com.talrimex.mytelenor.genesys.checkout.domain.GeneratedDocumentsMetaState
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction
import com.talrimex.mytelenor.genesys.checkout.presentation.model.CheckoutScreenState
import com.talrimex.mytelenor.genesys.checkout.presentation.sample.CheckoutStatePreviewProvider
import com.talrimex.mytelenor.genesys.checkout.presentation.ui.components.CheckoutFieldsContent
import com.talrimex.mytelenor.genesys.checkout.presentation.ui.components.CheckoutSubmitButton
import com.talrimex.mytelenor.genesys.checkout.presentation.ui.components.CheckoutTopBar
import com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels.DynamicCheckoutViewModel
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessage
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessageConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.checkout.StepKey
import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails
import com.talrimex.mytelenor.genesys.summary.presentation.ui.components.CheckoutDocuments
import com.talrimex.mytelenor.genesys.summary.presentation.ui.components.CheckoutShoppingCart
import com.talrimex.mytelenor.genesys.summary.presentation.ui.components.ContractDetailsCard
import com.talrimex.mytelenor.genesys.utils.CmsKeyResolver
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import kotlinx.coroutines.launch

/**
 * Entry composable for the dynamic checkout flow. Starts the checkout once and
 * renders the content for the current screen state.
 */
@Composable
fun DynamicCheckoutScreen(
    onClose: () -> Unit,
    onNavigateToConsentScreen: (journeyId: String, consents: List<Consent>) -> Unit,
    onNavigateToModifyContactScreen: (journeyId: String, fieldValue: String, fieldType: ContactFieldType, validator: Validator?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DynamicCheckoutViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each new
    // state triggers recomposition of the when block below.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the effect runs only when this composable enters composition, not on every
    // state change. The Uninitialized check stops a new entry into composition from restarting
    // checkout once the view model's state has moved on.
    LaunchedEffect(Unit) {
        // Reads the delegated value at the moment the effect runs. If checkout has already
        // started, this does nothing.
        if (screenState is CheckoutScreenState.Uninitialized) viewModel.startCheckout()
    }

    // Binding the value to a local val lets the branches smart-cast it, so state.title and
    // state.checkout compile; a delegated property cannot be smart-cast. Uninitialized and Loading
    // both fall through to the same spinner.
    when (val state = screenState) {
        is CheckoutScreenState.Uninitialized -> LoadingContent()
        is CheckoutScreenState.OrderSuccess -> OrderSuccessContent(onClose = onClose, modifier = Modifier)
        is CheckoutScreenState.OrderError -> OrderErrorContent(
            title = state.title,
            message = state.message,
            onClose = onClose,
            modifier = Modifier
        )
        is CheckoutScreenState.Loading -> LoadingContent()

        is CheckoutScreenState.Error -> SystemMessage(
            systemMessageConfig = SystemMessageFactory.error(
                title = state.title,
                subtitle = state.message,
                primaryButtonText = stringProvider(R.string.summary_error_button),
                onPrimaryClick = onClose
            ),
            modifier = modifier
        )

        is CheckoutScreenState.Success -> CheckoutScreenContent(
            checkout = state.checkout,
            isValidating = state.isValidating,
            callbacks = CheckoutScreenCallbacks(
                onAction = viewModel::onCheckoutAction,
                onClose = onClose,
                onNavigateToConsentScreen = onNavigateToConsentScreen,
                onNavigateToModifyContactScreen = onNavigateToModifyContactScreen
            )
        )
    }
}

/**
 * Stateless composable responsible solely for rendering the checkout UI.
 */
@Composable
private fun CheckoutScreenContent(
    checkout: CheckoutState,
    isValidating: Boolean,
    callbacks: CheckoutScreenCallbacks
) {
    // The Scaffold's innerPadding reserves room for the top bar. It is applied to the overlay so
    // the list does not scroll under the bar.
    Scaffold(
        topBar = { CheckoutTopBar(state = checkout, onClose = callbacks.onClose) },
        containerColor = YettelTheme.colors.background.fullPage
    ) { innerPadding ->
        FadingBottomOverlay(
            modifier = Modifier
                .padding(innerPadding)
                .background(YettelTheme.colors.background.fullPage),
            content = {
                // Hide the submit button when the step has a code verification field
                if (!checkout.hasCodeVerificationField) {
                    // Submit is only sent through the action callback. The button is disabled
                    // while validation runs.
                    CheckoutSubmitButton(checkout, !isValidating, { callbacks.onAction(CheckoutAction.Submit) })
                }
            },
            lazyContent = {
                item {
                    // The whole body sits in a single lazy item. The list scrolls, but the body's
                    // children are not composed lazily one by one.
                    CheckoutBodyContent(
                        state = checkout,
                        callbacks = callbacks
                    )
                }
            }
        )
    }
}

/**
 * Preview of the checkout content for every [CheckoutState].
 */
@PreviewLightDark
@Composable
private fun AllCheckoutScreensPreview(
    @PreviewParameter(CheckoutStatePreviewProvider::class) checkout: CheckoutState
) {
    // Renders once for each CheckoutState the provider supplies, with validation off and no-op
    // callbacks, so no view model is needed.
    FeaturePreviewWrapper {
        CheckoutScreenContent(
            checkout = checkout,
            isValidating = false,
            callbacks = CheckoutScreenCallbacks(
                onAction = {},
                onClose = {},
                onNavigateToConsentScreen = { _, _ -> },
                onNavigateToModifyContactScreen = { _, _, _, _ -> }
            )
        )
    }
}

/**
 * Renders the body content of the checkout screen (header, error, summary/fields).
 */
@Composable
private fun CheckoutBodyContent(state: CheckoutState, callbacks: CheckoutScreenCallbacks, modifier: Modifier = Modifier) {
    // Keeps all body content left-aligned with 16dp side margins. Any spacing at the bottom comes
    // from the children.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = YettelTheme.dimensions.spacing.dp16
            )
    ) {
        // Top gap between the scaffold's top padding and the header title.
        Space(height = YettelTheme.dimensions.spacing.dp24)

        // The header hands back the key it was given. Only the email and phone verification steps
        // react by closing. A link tapped on any other step does nothing here.
        HeaderSection(state.screenKey) { screenKey ->
            // Close the screen when the link is tapped on a verification step
            if (screenKey == StepKey.CONTACT_STEP_EMAIL_VERIFICATION.canonicalName ||
                screenKey == StepKey.CONTACT_STEP_PHONE_NUMBER_VERIFICATION.canonicalName
            ) {
                // For example, tapping the link on the phone number verification step leaves the
                // whole checkout through the caller's onClose. The view model is not notified.
                callbacks.onClose()
            }
        }

        Space(height = YettelTheme.dimensions.spacing.dp16)

        // Error message
        state.errorMessage?.let { errorMsg ->
            ShortMessage(
                shortMessageConfig = ShortMessageConfig(
                    errorMsg,
                    null,
                    YettelTheme.styles.shortMessageStyle.error
                )
            )
            // This gap is added only when an error is shown, so the content below sits 16dp from
            // whichever element comes last.
            Space(height = YettelTheme.dimensions.spacing.dp16)
        }

        // Render summary (cart, documents and contract details) when in summary screen,
        // otherwise render form fields for the current step
        if (state.isSummaryScreen && state.contractDetails != null && state.shoppingCart != null) {
            // Reached only when all three conditions hold. The null checks in the condition let
            // shoppingCart and contractDetails be passed as non-null. If a summary step is missing
            // either one, the else branch renders its fields instead.
            CheckoutSummaryContent(
                cart = state.shoppingCart,
                generatedDocumentsMetaState = state.generatedDocumentsMetaState,
                downloadDocumentState = state.downloadDocumentState,
                onDocumentClick = { docId ->
                    callbacks.onAction(CheckoutAction.DownloadContractDocument(docId))
                },
                details = state.contractDetails
            )
        } else {
            // Field input, consent navigation and contact editing are passed straight through.
            // This file only chooses between summary and fields.
            CheckoutFieldsContent(
                fields = state.fields,
                onAction = callbacks.onAction,
                onNavigateToConsentScreen = callbacks.onNavigateToConsentScreen,
                onNavigateToModifyContactScreen = callbacks.onNavigateToModifyContactScreen
            )
        }
    }
}

/**
 * Displays the summary content with documents download and contract details.
 */
@Composable
private fun CheckoutSummaryContent(
    cart: ShoppingCart,
    generatedDocumentsMetaState: GeneratedDocumentsMetaState,
    downloadDocumentState: DownloadDocumentState,
    onDocumentClick: (String) -> Unit,
    details: ContractDetails
) {
    // The scope is cancelled when this composable leaves composition. It is used only to run the
    // sheet's suspend hide animation from a click callback.
    val coroutineScope = rememberCoroutineScope()
    // Plain remember, not rememberSaveable, so the sheet is closed again after the activity is
    // recreated or after this content leaves composition.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Skipping the partially expanded stop makes the sheet open straight to full height, which
    // matches the fillMaxHeight sheet below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        CheckoutShoppingCart(cart, Modifier)

        Space(height = YettelTheme.dimensions.spacing.dp24)

        // A tap first shows the sheet and then forwards the id as a DownloadContractDocument
        // action. The sheet's content then follows the downloadDocumentState the view model
        // produces for that request.
        CheckoutDocuments(
            modifier = Modifier.fillMaxWidth(),
            onDocumentClick = { documentId ->
                // Open the bottom sheet for the selected document
                showBottomSheet.value = true
                onDocumentClick(documentId)
            },
            documentsState = generatedDocumentsMetaState
        )

        // Spacing before the contract details card. The bottom sheet composed below is a modal
        // window, so it takes no space in this column.
        Space(height = YettelTheme.dimensions.spacing.dp32)

        // Document bottom sheet
        if (showBottomSheet.value) {
            // The sheet exists only while the flag is true. Clearing the flag removes it from
            // composition along with its PDF view.
            DocumentBottomSheet(
                sheetState = sheetState,
                actions = DocumentBottomSheetActions(
                    onDismissRequest = {
                        coroutineScope.launch {
                            // hide() suspends until the slide-out animation ends. The flag is
                            // cleared only afterwards, so the sheet animates out instead of
                            // vanishing at once.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion also runs if the job is cancelled, for example
                            // when the scope leaves composition, so the flag is cleared either
                            // way.
                            showBottomSheet.value = false
                        }
                    },
                    onClose = {
                        showBottomSheet.value = false
                    }
                ),
                downloadDocumentState = downloadDocumentState
            )
        }

        // The trailing lambda is an empty callback; the card gets no behaviour from this screen.
        ContractDetailsCard(
            contractDetails = details,
            modifier = Modifier.fillMaxWidth()
        ) {}
    }
}

/**
 * Full-height bottom sheet showing the downloaded document and a close button.
 */
@Composable
internal fun DocumentBottomSheet(
    sheetState: SheetState,
    actions: DocumentBottomSheetActions,
    downloadDocumentState: DownloadDocumentState,
    modifier: Modifier = Modifier
) {
    // The sheet fills the height but is padded by the status bar insets, so its top edge stays
    // below the status bar. The caller's modifier goes to the inner Box, not to the sheet.
    ModalBottomSheet(
        onDismissRequest = { actions.onDismissRequest() },
        modifier = Modifier
            .fillMaxHeight()
            .windowInsetsPadding(WindowInsets.statusBars),
        sheetState = sheetState,
        containerColor = YettelTheme.colors.background.fullPage
    ) {
        // Content and the close button share this Box. Because the button is declared after the
        // state content, it draws on top of it at the top-start corner.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading and Error are matched by equality, while Success is matched by type because
            // it carries a file URI. Any other state takes the else branch and shows only the
            // close button.
            when (downloadDocumentState) {
                DownloadDocumentState.Loading -> {
                    // A small 24dp spinner centred in the full-height box while the document
                    // downloads.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(YettelTheme.dimensions.spacing.dp24)
                            .align(Alignment.Center),
                        color = YettelTheme.colors.surface.defaultNavy
                    )
                }

                // Shows the shared general error text centred in the sheet; no retry is offered
                // here.
                DownloadDocumentState.Error -> {
                    Text(
                        text = stringProvider(R.string.common_general_error_desc),
                        textStyle = YettelTheme.typography.heading4,
                        modifier = Modifier
                            .padding(YettelTheme.dimensions.spacing.dp16)
                            .align(Alignment.Center),
                        textAlign = TextAlign.Center
                    )
                }

                is DownloadDocumentState.Success -> {
                    // The smart cast to Success gives access to docFileUri. The PDF viewer reads
                    // the document from that local file.
                    PdfViewerCompose.composePdfView(
                        viewSource = ViewSource.FileSource(downloadDocumentState.docFileUri)
                    )
                }

                else -> {}
            }

            // Close button
            SmallFloatingActionButton(
                onClick = { actions.onClose() },
                modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
                shape = CircleShape,
                containerColor = YettelTheme.colors.surface.defaultWhite,
                contentColor = YettelTheme.colors.icon.default
            ) {}
        }
    }
}

/**
 * Preview of the sheet in its loading state, with no-op dismiss and close actions.
 */
@PreviewLightDark
@Composable
private fun DocumentBottomSheetPreview() {
    // The sheet state is created inside the wrapper, so it is remembered within the preview's own
    // composition.
    FeaturePreviewWrapper {
        DocumentBottomSheet(
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            actions = DocumentBottomSheetActions(
                onDismissRequest = {},
                onClose = {}
            ),
            downloadDocumentState = DownloadDocumentState.Loading
        )
    }
}

/**
 * Preview of the full-screen spinner shown for the Uninitialized and Loading screen states.
 */
@PreviewLightDark
@Composable
private fun CheckoutScreenLoadingPreview() {
    // LoadingContent has no parameters, so the preview needs no sample data.
    FeaturePreviewWrapper {
        LoadingContent()
    }
}

/**
 * Title, subtitle and an optional link are resolved per step from the step key. Tapping the link
 * reports the key back to the caller, which decides what happens.
 */
@Composable
private fun HeaderSection(screenKey: String, onLinkClick: (screenKey: String) -> Unit) {
    // resolveStepKey returns a nullable resource id for the given key and suffix. When none
    // resolves, the generic checkout title is used, so the title always has text.
    val titleRes = CmsKeyResolver.resolveStepKey(screenKey, "title")
        ?: R.string.dynamic_checkout_screen_title
    // Same fallback pattern for the subtitle, using the generic checkout subtitle resource.
    val subtitleRes = CmsKeyResolver.resolveStepKey(screenKey, "subtitle")
        ?: R.string.dynamic_checkout_screen_subtitle
    // The link has no fallback. If nothing resolves for the "link" suffix, linkText stays null and
    // no link or spacing is drawn.
    val linkText = CmsKeyResolver.resolveStepKey(screenKey, "link")?.let { stringProvider(it) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringProvider(titleRes),
            textStyle = YettelTheme.typography.heading4
        )
        Space(height = YettelTheme.dimensions.spacing.dp8)
        Text(
            text = stringProvider(subtitleRes),
            textStyle = YettelTheme.typography.bodycopy6
        )

        // The 8dp gap sits inside this block, so steps without a link end directly after the
        // subtitle.
        linkText?.let {
            Space(height = YettelTheme.dimensions.spacing.dp8)
            Text(
                text = linkText,
                textStyle = YettelTheme.typography.link3,
                onClick = {
                    onLinkClick(screenKey)
                }
            )
        }
    }
}

/**
 * Loading indicator shown while checkout is being initialised.
 */
@Composable
internal fun LoadingContent() {
    // A Scaffold with the page background gives the spinner the same backdrop as the checkout
    // screen. innerPadding keeps it clear of system bars.
    Scaffold(
        containerColor = YettelTheme.colors.background.fullPage
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // Uses the default indicator size, unlike the 24dp spinner in the document sheet.
            CircularProgressIndicator(color = YettelTheme.colors.surface.defaultNavy)
        }
    }
}
