/*
 * Shows the details of one invoice inside a bottom-sheet screen, and lets the user pay it or open
 * its PDF. The fragment takes the view model of its host invoice-detail activity, so the fragment
 * and the activity read and change one shared state. The sheet expands and collapses as a
 * visibility flow from that view model changes. The sheet body is built by the payment-option
 * content provider from the view model's page facade. The main content is a constraint layout: a
 * header, a card of label/value rows and a column of buttons. Which rows and buttons appear
 * depends on the invoice status string and on the payment option variant observed from the facade.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.enumeration.InvoiceStatus
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDetailFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.flow.common.sheet.ComposableBottomSheet
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoiceDetailActivity
import com.talrimex.mytelenor.genesys.flow.invoice.view.BottomContainerSavedCard
import com.talrimex.mytelenor.genesys.flow.invoice.view.InvoiceDetailHeader
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDetailViewModel
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDetailViewModelImpl
import com.talrimex.mytelenor.genesys.flow.payment.view.PaymentOptionContentProvider
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView
import com.talrimex.mytelenor.genesys.view.compose.account.components.rememberViewInteropNestedScrollConnection
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposable
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import kotlinx.coroutines.launch

class InvoiceDetailFragment : BaseComposeFragment<InvoiceDetailViewModelImpl>() {

    /**
     * The view model is not created here but read from the host activity, so this fragment must be
     * attached to InvoiceDetailActivity or the cast throws; every composable below works on that
     * shared instance.
     */
    override fun createViewModel(): InvoiceDetailViewModelImpl {
        return (activity as InvoiceDetailActivity).viewModel
    }

    override fun getModelClass(): Class<InvoiceDetailViewModelImpl> {
        TODO("DO NOT implement!")
    }

    override fun getScreeName(): String = ScreenName.BILLS_DETAILS.value

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun ContentView(addLoaderWrapper: Boolean) {
        YettelTheme(addLoaderWrapper) {
            // The sheet starts collapsed and its state is remembered across recompositions; the
            // effect below and the user's own gestures are what move it.
            val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
            val coroutineScope = rememberCoroutineScope()
            // collectAsState turns the view model's visibility stream into Compose state, so each
            // new value recomposes this block and restarts the LaunchedEffect keyed on it.
            val sheetVisibility =
                viewModel.observeSheetContentVisibilityState()
                    .collectAsState().value

            // Expands or collapses the sheet whenever the requested visibility changes
            LaunchedEffect(sheetVisibility) {
                // VISIBLE expands the sheet, INVISIBLE collapses it.
                when (sheetVisibility) {
                    // expand and collapse are suspend calls, so each runs in a coroutine launched
                    // from the remembered scope; any ContentVisibility value other than these two
                    // leaves the sheet where it is.
                    ContentVisibility.VISIBLE -> {
                        coroutineScope.launch { bottomSheetState.expand() }
                    }

                    ContentVisibility.INVISIBLE -> {
                        coroutineScope.launch { bottomSheetState.collapse() }
                    }

                    else -> {}
                }
            }

            // The first lambda draws the invoice details and the second forwards to the view
            // model's dismissBottomSheet; the sheet content comes from the page facade, and the
            // sheet state passed last is the one driven by the effect above.
            ComposableBottomSheet(
                {
                    InvoiceDetailContentView(viewModel)
                },
                {
                    viewModel.dismissBottomSheet()
                },
                PaymentOptionContentProvider.getPaymentOptionsContent(
                    viewModel.pageFacade
                ),
                bottomSheetState
            )
        }
    }

    /**
     * Full-width secondary button that asks the view model to show the invoice PDF; the content
     * view places it below the pay button and draws it for every status.
     */
    @Composable
    fun InvoiceDetailButton(model: InvoiceDetailViewModel) {
        AppButton(
            ButtonConfig(
                ButtonType.FullWidth(InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BILL_VIEW.localized()),
                YettelTheme.styles.buttonStyle.secondary.default.large
            ),
            { model.showInvoicePdf() },
            Modifier.padding(0.dp),
            false
        )
    }

    /**
     * Primary pay button. saveCardInfo only changes the label: true gives the "replace and pay"
     * text, false the plain "pay" text, and both call onPayInvoiceClicked. The content view passes
     * true only for the POSTPAID_EXPIRED_SAVED_BANK_CARD variant.
     */
    @Composable
    fun PaymentButton(model: InvoiceDetailViewModel, saveCardInfo: Boolean) {
        val text = if (saveCardInfo) {
            InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_REPLACE_AND_PAY_BTN.localized()
        } else {
            InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_BTN.localized()
        }

        AppButton(
            ButtonConfig(
                ButtonType.FullWidth(text),
                YettelTheme.styles.buttonStyle.primary.default.large
            ),
            { model.onPayInvoiceClicked() },
            Modifier.padding(0.dp),
            false
        )
    }

    @Composable
    private fun InvoiceDetailContentView(model: InvoiceDetailViewModel) {
        val pageFacade = model.pageFacade
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberViewInteropNestedScrollConnection())
            .padding(vertical = YettelTheme.dimensions.spacing.small)) {
            // Header on top, invoice list in the middle and the buttons at the bottom
            val (header, list, buttons) = createRefs()
            // The header is drawn only when model.invoice is non-null; otherwise the box wraps to
            // no content and the list starts right below the top padding.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().constrainAs(header) { top.linkTo(parent.top) }) {
                model.invoice?.let { InvoiceDetailHeader(it) }
            }
            // The list is pinned between the header's bottom and the buttons' top, and
            // fillToConstraints gives it the height left over, so a long list scrolls inside that
            // space instead of pushing the buttons off the screen.
            Box(modifier = Modifier.fillMaxWidth().padding(top = YettelTheme.dimensions.spacing.medium).constrainAs(list) {
                top.linkTo(header.bottom)
                bottom.linkTo(buttons.top)
                height = Dimension.fillToConstraints
            }) {
                InvoiceDetailList(model, pageFacade)
            }
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = YettelTheme.dimensions.spacing.medium)
                    .constrainAs(buttons) { bottom.linkTo(parent.bottom) },
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium)
            ) {
                // The pay button needs a status other than the PAID string and a non-null facade.
                // For example, OPEN with a facade shows it, PAID never does, and a null status
                // with a facade also passes this check.
                if (model.invoiceStatus != InvoiceStatus.PAID.status && pageFacade != null) {
                    // The variant is read through a delegated state, so when the facade emits a
                    // new variant only this button recomposes with the matching label.
                    val paymentOptionVariant by pageFacade.observePaymentOptionVariant().collectAsState()
                    PaymentButton(model, paymentOptionVariant == PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD)
                }
                InvoiceDetailButton(model)
            }
        }
    }

    /**
     * Each item block below is one lazy item in a flat card, in this order: status-dependent date,
     * invoice number, billing period, billing method, and the amount rows for open invoices.
     */
    @Composable
    fun InvoiceDetailList(model: InvoiceDetailViewModel, pageFacade: InvoiceDetailFacade?) {
        YettelComposeCardView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            elevation = 0.dp
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.small)
            ) {
                item {
                    // A null status skips this row, and a status string that is neither OPEN nor
                    // PAID draws nothing, because the when has no else branch.
                    model.invoiceStatus?.let { invoiceStatus ->
                        when (invoiceStatus) {
                            InvoiceStatus.OPEN.status -> {
                                // For an open invoice the deadline row also receives the view
                                // model's deadline view state, which is passed through as the
                                // composable's third argument.
                                val deadlineViewState =
                                    model.deadlineViewSate
                                val deadlineValue = model.deadlineValue
                                LabelValueComposable(
                                    InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_DEADLINE_V2.localized(),
                                    deadlineValue,
                                    deadlineViewState
                                )
                            }
                            InvoiceStatus.PAID.status -> {
                                // A paid invoice shows its pay date only when fulfillmentDateStr
                                // is non-null; otherwise this item stays empty.
                                model.fulfillmentDateStr?.let { finalDate ->
                                    LabelValueComposable(InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAYDATE.localized(), finalDate)
                                }
                            }
                        }
                    }
                }

                item {
                    LabelValueComposable(
                        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BILL_NUMBER.localized(),
                        model.invoiceNumberValue
                    )
                }

                item {
                    LabelValueComposable(
                        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BILLING_PERIOD.localized(),
                        model.billingPeriodValue
                    )
                }

                item {
                    LabelValueComposable(
                        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BILLING_METHOD.localized(),
                        model.billingFormat
                    )
                }

                item {
                    // The amount rows appear only for the OPEN status; for PAID, any other string
                    // or null, this item draws nothing.
                    val status = model.invoiceStatus

                    when (status) {
                        InvoiceStatus.OPEN.status -> {
                            LabelValueComposable(InvoiceLocalizationKey.ACCOUNT_BILL_DETAILS_FULLAMOUNT.localized(), model.finalTotalAmountAsString)
                            LabelValueComposable(InvoiceLocalizationKey.ACCOUNT_BILL_DETAILS_DEDUCTEDAMOUNT.localized(), model.deductedAmountAsString)
                            pageFacade?.let { pageFacade ->
                                val paymentOptionVariation = pageFacade.observePaymentOptionVariant()
                                    .collectAsState()

                                // The saved-card block is shown for both the saved-payment-method
                                // variant and the expired-saved-card variant. The expired case is
                                // also the one that switches the pay button to its "replace and
                                // pay" label.
                                if (paymentOptionVariation.value == PaymentOptionVariant.POSTPAID_SAVED_PAYMENT_METHOD ||
                                    paymentOptionVariation.value == PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD
                                ) {
                                    Box(
                                        modifier = Modifier,
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        BottomContainerSavedCard(
                                            pageFacade,
                                            Modifier,
                                            model.stateValue.value as OpenInvoiceUIState,
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewModelCreated() {}

    override fun setup(view: View, savedInstanceState: Bundle?) {
        // The toolbar title comes from the shared view model at setup, so it matches the state the
        // host activity has loaded.
        setTitle(viewModel.toolbarTitle)
    }

}
