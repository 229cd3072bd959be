/*
 * Turns one invoice, which may be null, into display-ready strings and states for the invoice
 * detail screen, and hands payment actions to a facade built for that invoice. The facade is
 * created once from the invoice and dependency container. The payment sheet, credit card and pay
 * calls all share it, and card loading runs in viewModelScope, so that work is cancelled when the
 * view model is cleared. Every display property is a getter recomputed on each read, and each
 * falls back to an empty string or null when the invoice or field is missing. setup must receive
 * an interactor before showInvoicePdf is called.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.InvoiceNumberFormatter
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.core.extension.withUnitWithSpace
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDetailFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.flow.invoice.interactor.InvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.ComposableState

import java.util.Locale

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InvoiceDetailViewModelImpl(
    override val invoice: SSOInvoice?,
    dependencyContainer: InvoiceDependencyContainer
) : ViewModel(), InvoiceDetailViewModel {

    /**
     * Built once at construction, and pageFacade returns this same instance, so the screen and
     * this view model act on one shared payment state.
     */
    internal val invoiceFacade: InvoiceDetailFacade =
        InvoicePageFacadeFactory.getInvoiceDetailFacade(invoice, dependencyContainer)

    private lateinit var detailContextInteractor: InvoiceDetailContextInteractor
    val toolbarTitle: String =
        DependencyFactory.localisationManager.getText(R.string.loc_invoice_details)
    private var hasCreditCardAvailability: Boolean = false

    override val pageFacade
        get() = invoiceFacade

    override val stateValue: State<OpenInvoiceUIState> = mutableStateOf(OpenInvoiceUIState.Initialized)

    fun dismissBottomSheet() {
        invoiceFacade.dismissPaymentOptions()
    }

    fun observeSheetContentVisibilityState(): StateFlow<ContentVisibility> =
        invoiceFacade.paymentSheetContentVisibilityState

    override fun fetchCreditCardsIfAvailable() {
        // Cards are loaded only when the callback reports the CUSTOMER assign level; any other
        // level leaves them unloaded. The two launches run concurrently, one reading cached cards
        // and one collecting updates.
        AccountManager.getAssignLevel {
            if (it == AssignLevel.CUSTOMER) {
                hasCreditCardAvailability = true
                viewModelScope.launch { invoiceFacade.loadCreditCardsFromCache() }
                viewModelScope.launch { invoiceFacade.collectCreditCards() }
            }
        }
    }

    override val billingFormat: String get() {
        // Maps the raw formatType to a localized label whose first character is uppercased with
        // Locale.ROOT, so device locale casing rules don't apply; an unknown format or a null
        // invoice gives an empty string.
        return invoice?.formatType?.let {
            when (it) {
                BillType.ELECTRONIC.format -> InvoiceLocalizationKey.BILL_FORMAT_ELECTRONIC.localized()
                    .replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
                BillType.PAPER.format -> InvoiceLocalizationKey.BILL_FORMAT_PAPER.localized()
                    .replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
                else -> ""
            }
        } ?: ""
    }

    override val billingPeriodValue: String get() {
        val startDate = invoice?.coverageStartDateTS?.toFormattedDate() ?: ""
        val endDate = invoice?.coverageEndDateTS?.toFormattedDate() ?: ""
        // A missing date becomes an empty string, so a null invoice yields " - " rather than an
        // empty value.
        return "$startDate - $endDate"
    }

    override val deadlineValue: String get() {
        return invoice?.getDueDateStr() ?: ""
    }

    override val deadlineViewSate: ComposableState get() {
        // A null or false isExpired both give DEFAULT; only true gives ERROR.
        return when (invoice?.isExpired) {
            true -> {
                ComposableState.ERROR
            }
            else -> ComposableState.DEFAULT
        }
    }

    override val deductedAmountAsString: String get() {
        return deductedAmount.withUnitWithSpace(Unit.HUF)
    }

    override val finalTotalAmountAsString: String get() {
        return invoice?.totalAmount?.withUnitWithSpace(Unit.HUF) ?: ""
    }

    /**
     * The amount already settled is total minus outstanding due. For example, total 10000 and due
     * 2500 give 7500. A null due counts as 0, so the result equals the total, and a null total
     * gives 0.
     */
    private val deductedAmount get() = invoice?.totalAmount?.let { it - (invoice.totalDueAmount ?: 0.0) } ?: 0.0

    override val fulfillmentDateStr: String? get() {
        return invoice?.getFulfillmentDateStr()
    }

    override val invoiceNumberValue: String get() {
        return invoice?.invoiceNumber?.let { InvoiceNumberFormatter.getFormattedInvoiceNumber(it) } ?: ""
    }

    override val invoiceStatus: String? get() {
        return invoice?.status
    }

    fun getUserProfileType(): ProfileType? {
        // When no profile type is stored, returns null without calling ProfileType.getProfileType.
        return CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }
    }

    override fun onPayInvoiceClicked() {
        // Without a stored payment card, opens the payment options sheet instead of paying
        // directly.
        if (!invoiceFacade.hasPaymentCard()) {
            invoiceFacade.showPaymentOptions()
        } else {
            invoiceFacade.payInvoice()
        }
    }

    override fun setup(detailContextInteractor: InvoiceDetailContextInteractor) {
        // Must run before showInvoicePdf, because reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        this.detailContextInteractor = detailContextInteractor
    }

    override fun showInvoicePdf() {
        detailContextInteractor.showInvoicePdf()
    }
}
