/*
 * Holds the state for an invoices screen with two tab pages, open invoices first and invoice
 * history second, and passes its actions to components in an InvoiceDependencyContainer.
 * initialize builds each page from its component's UI state and a facade from
 * InvoicePageFacadeFactory, and fetchInvoices asks both components to load. Credit-card features
 * depend on the account's assign level: initializeCustomer publishes it to
 * stateFlowCustomerAssignLevel, and fetchCreditCards reads it, so it fetches nothing until
 * CUSTOMER has been emitted. Every coroutine runs on a dispatcher that defaults to
 * Dispatchers.Default and can be replaced through the secondary constructor.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.base.analytics.TabViewEvent
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryPage
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePage
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoicePage
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.manager.AccountManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InvoicesViewModel(
    private val dependencyContainer: InvoiceDependencyContainer
) :
    ViewModel() {
    interface ErrorInvoiceViewInteractor {
        fun onReload()
    }

    /**
     * A var so the secondary constructor can overwrite it after the primary constructor has set
     * the default; every viewModelScope launch in this class uses it.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.Default


    companion object {
        const val ANALYTIC_LABEL_ONE = "pay only one_M2021.09"
        const val ANALYTIC_LABEL_ALL = "pay all_M2021.09"
        const val ANALYTIC_LABEL_SELECTED = "pay selected_M2021.09"
    }

    /**
     * Exposed as read-only State but backed by mutableStateOf, which is why initialize can cast it
     * to MutableState to assign the pages; it stays an empty array until initialize runs.
     */
    var statePages: State<Array<InvoicePage<*>>> =
        mutableStateOf(emptyArray())


    private val _creditCardFuncAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val creditCardFuncAvailable: StateFlow<Boolean> = _creditCardFuncAvailable



    /**
     * Null until the callback started by initializeCustomer has emitted a level.
     */
    internal val _stateFlowCustomerAssignLevel: MutableStateFlow<AssignLevel?> =
        MutableStateFlow(null)

    val stateFlowCustomerAssignLevel: StateFlow<AssignLevel?> = _stateFlowCustomerAssignLevel
    /**
     * Set to the same isCustomer value as the credit-card flag, so it only becomes true for
     * CUSTOMER accounts.
     */
    private val _stateFlowCardFetcher: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val stateFlowCardFetcher: StateFlow<Boolean> = _stateFlowCardFetcher


    constructor(
        dispatcher: CoroutineDispatcher,
        dependencyContainer: InvoiceDependencyContainer
    ) : this(dependencyContainer) {
        // Runs after the property initializers, so the injected dispatcher replaces
        // Dispatchers.Default before any method can launch work.
        this.dispatcher = dispatcher
    }

    fun initialize(assignLevel: AssignLevel) {
        // Open invoices page first, invoice history second
        val openInvoiceFacade = InvoicePageFacadeFactory.getOpenInvoiceFacade(
            assignLevel,
            dependencyContainer
        )
        val openInvoicePage = OpenInvoicePage(
            dependencyContainer.openInvoiceComponent.getUIState(),
            openInvoiceFacade
        )

        val historyInvoiceFacade = InvoicePageFacadeFactory.getHistoryInvoiceFacade(
            dependencyContainer
        )
        val invoiceHistoryPage = InvoiceHistoryPage(
            dependencyContainer.invoiceHistoryComponent.getUIState(),
            historyInvoiceFacade
        )

        (statePages as MutableState<Array<InvoicePage<*>>>).value =
            arrayOf(openInvoicePage, invoiceHistoryPage)
    }

    /**
     * The two components decide separately: each loads when refresh is true or its own
     * shouldLoadInvoices() allows it, so with refresh false one may load while the other skips.
     */
    fun fetchInvoices(refresh: Boolean) {
        with(dependencyContainer.openInvoiceComponent) {
            if (refresh || shouldLoadInvoices()) {
                fetchInvoices(
                    openInvoicesUseCase = dependencyContainer.useCaseOpenInvoice,
                    refresh = refresh
                )
            }
        }

        with(dependencyContainer.invoiceHistoryComponent) {
            if (refresh || shouldLoadInvoices()) {
                fetchInvoices(
                    invoicesUseCase = dependencyContainer.useCaseClosedInvoice,
                    refresh = refresh
                )
            }
        }

    }

    fun fetchCreditCards() {
        // Reads the level at call time; while it is still null or not CUSTOMER, nothing is
        // launched and the call does nothing.
        if (_stateFlowCustomerAssignLevel.value == AssignLevel.CUSTOMER) {
            viewModelScope.launch(dispatcher) {
                dependencyContainer.paymentComponent
                    .fetchCreditCards(GetCreditCardsUseCase.ExecuteMode.API)
            }
        }
    }

    fun declinePaymentSaveCardTermsAndConditions() {
        dependencyContainer.paymentComponent.dismissSheetContent()
    }

    fun sendCreditCardIconEvent() {
        dependencyContainer.invoicesAnalyticsComponent.onCreditCardIconClicked()
    }

    /**
     * Card collection starts only for customers, and a second call starts another collection. Both
     * flows then receive isCustomer, so a non-customer leaves them false.
     */
    fun initializeCreditCardFunction(assignLevel: AssignLevel) {
        val isCustomer = assignLevel == AssignLevel.CUSTOMER
        if (isCustomer) {
            collectCreditCards()
        }

        viewModelScope.launch(dispatcher) {
            _creditCardFuncAvailable.emit(isCustomer)
            _stateFlowCardFetcher.emit(isCustomer)
        }
    }

    fun initializeCustomer() {
        // The level arrives through a callback, and the emit is launched in viewModelScope rather
        // than run directly in that callback.
        AccountManager.getAssignLevel { assignLevel ->
            viewModelScope.launch(dispatcher) {
                _stateFlowCustomerAssignLevel.emit(assignLevel)
            }
        }
    }

    fun logInvoiceTabPageSelected(pageTitle: InvoiceLocalizationKey) {
        dependencyContainer.invoicesAnalyticsComponent
            .openInvoiceTabPageSelected(TabViewEvent(pageTitle.localized()))
    }

    /**
     *
     * Collect added credit cards
     *
     */
    private fun collectCreditCards() {
        // Launched in viewModelScope, so this collection is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(dispatcher) {
            dependencyContainer.paymentComponent.collectPaymentCards()
        }
    }

    fun observeSheetContentVisibilityState(): StateFlow<ContentVisibility> {
        return dependencyContainer.paymentComponent.sheetContentVisibilityState
    }
}
