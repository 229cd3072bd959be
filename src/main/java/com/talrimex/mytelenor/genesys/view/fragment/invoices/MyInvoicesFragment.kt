/*
 * Shows the user's open invoices and invoice history from an activity-scoped view model, and opens
 * the payment and invoice-detail screens from them. onCreate gets the view model and registers
 * both observers. onViewCreated sets the title and swipe refresh, then calls loadInvoices, which
 * shows the loading views, starts a 10 s warning timer and a 30 s error timer on a main-thread
 * handler, and requests invoices. When invoices arrive, invoicesObserver cancels both timers and
 * binds both lists; if none arrive in time, runnableReload switches to the error card with its
 * reload button. The parentActivity.needRefresh flag is set by the reload button and cleared by
 * loadInvoices after one forced request.
 */
package com.talrimex.mytelenor.genesys.view.fragment.invoices

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BillsEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BillsEventLabel
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.invoices.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.controller.invoices.SSOInvoiceDetailActivity
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOInvoices
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.databinding.FragmentMyInvoicesBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.invoices.InvoiceHistoryItemView
import com.talrimex.mytelenor.genesys.view.custom.invoices.InvoicePayListener
import com.talrimex.mytelenor.genesys.view.custom.invoices.InvoiceSelectListener
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.MyInvoicesViewModel

class MyInvoicesFragment : BaseFragment<FragmentMyInvoicesBinding>() {
    /**
     * One main-looper handler carries both delayed timers. They are cancelled when data arrives,
     * at the start of each load and in onDestroyView, so a timer from an earlier load cannot fire
     * later.
     */
    private val handlerWarn = Handler(Looper.getMainLooper())
    /**
     * Fires 10 s after loadInvoices if no invoices have arrived. It only shows a warning snackbar
     * anchored to the content view and leaves the loading views visible.
     */
    private val runnableWarn = Runnable {
        parentActivity.showSnackbar(
            getLocalizedString(R.string.loc_invoice_v2_error_snack_text),
            type = SnackLevelType.WARN,
            anchorView = binding?.content
        )
    }
    /**
     * Fires 30 s after loadInvoices and puts the screen into the error state through showError.
     */
    private val runnableReload = Runnable { showError(null) }
    override fun getContentViewLayout() = R.layout.fragment_my_invoices

    private lateinit var viewModel: MyInvoicesViewModel
    /**
     * Set in onCreate by casting the host activity, so the cast throws if the host is not
     * MainActivity.
     */
    lateinit var parentActivity: MainActivity

    /**
     * Both observers are lateinit and built in initObservers. observe must run after initObservers
     * or it throws UninitializedPropertyAccessException.
     */
    private lateinit var invoicesObserver: Observer<SSOInvoices>
    private lateinit var loadingObserver: Observer<LoadingStatus>

    /**
     * A null argument means no data: it shows the error card, hides the history, skeleton and
     * open-invoice views, and arms the reload button. A non-null argument hides the error card and
     * restarts history loading.
     */
    private fun handleErrorState(ssoInvoices: SSOInvoices?) {
        if (ssoInvoices == null) {
            binding?.cardViewErrorInvoicesContainer.visible()
            binding?.invoicesHistoryFlackView?.gone()
            binding?.skeletonInvoicesView?.gone()
            binding?.invoicesView?.gone()
            setupReloadButton()
        } else {
            binding?.cardViewErrorInvoicesContainer.gone()
            binding?.invoicesHistoryFlackView?.visible()
            binding?.invoicesHistoryFlackView?.startLoading()
        }
    }

    /**
     * A null or empty list shows the no-debit card, any other list shows the invoices view, and
     * the skeleton is hidden in both cases.
     */
    private fun handleNoOpenInvoicesState(openInvoices: List<SSOInvoice>?) {
        if (openInvoices.isNullOrEmpty()) {
            binding?.skeletonInvoicesView?.gone()
            binding?.cardViewNoDebitInvoicesContainer.visible()
        } else {
            binding?.skeletonInvoicesView?.gone()
            binding?.cardViewNoDebitInvoicesContainer.gone()
            binding?.invoicesView.visible()
        }
    }

    /**
     * Stops the swipe spinner once data arrives, which covers swipe refreshes, since
     * loadingObserver leaves the spinner running for SWIPED.
     */
    private fun handleSwipeRefreshLoader() {
        binding?.swipeRefreshLayout?.let {
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
    }

    private fun initObservers() {
        // Registered with the fragment, not its view, as lifecycle owner, so it can fire while no
        // view exists; it returns early when detached, and the binding calls are null-safe.
        invoicesObserver = Observer {
            if (context == null) {
                return@Observer
            }

            handleSwipeRefreshLoader()
            // A null emission only stops the spinner, so both timers keep running and the warning
            // or error state can still appear.
            it?.let { ssoInvoices ->
                handlerWarn.removeCallbacks(runnableWarn)
                // Example: data at 12 s means the 10 s warning has already shown, but this cancels
                // the 30 s error switch.
                handlerWarn.removeCallbacks(runnableReload)
                val openInvoices = ssoInvoices.openInvoices
                handleNoOpenInvoicesState(openInvoices)
                processOpenInvoices(openInvoices)
                processInvoiceHistory(ssoInvoices.invoiceHistory)

                val fragmentData = arguments?.getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value)
                fragmentData?.invoiceNumber
            }
        }

        // Any status except SWIPED stops the spinner, so a spinner started by a swipe stays on
        // until another status or the data arrives.
        loadingObserver = Observer {
            if (it != LoadingStatus.SWIPED) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Removing the timers before posting keeps repeated calls, such as from the reload button,
     * from stacking duplicates; each call restarts both from zero.
     */
    private fun loadInvoices() {
        // Warn after 10 s without data, switch to the error state after 30 s
        handlerWarn.removeCallbacks(runnableWarn)
        handlerWarn.removeCallbacks(runnableReload)
        handlerWarn.postDelayed(runnableWarn, 10000L)
        handlerWarn.postDelayed(runnableReload, 30000L)

        binding?.cardViewErrorInvoicesContainer.gone()
        binding?.invoicesHistoryFlackView?.visible()
        binding?.invoicesHistoryFlackView?.startLoading()
        binding?.skeletonInvoicesView?.visible()

        // The flag is read, passed to the request, then cleared. Only the first load after it is
        // set asks for a refresh.
        val needRefresh = parentActivity.needRefresh
        viewModel.getInvoices(needRefresh)

        if (needRefresh) {
            parentActivity.needRefresh = false
        }
    }

    override fun getScreeName(): String {
        return ScreenName.BILLS.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity lets its last invoices value outlive this
        // fragment's recreation; the cast needs an attached FragmentActivity.
        viewModel = ViewModelProvider(context as FragmentActivity).get(MyInvoicesViewModel::class.java)
        parentActivity = (activity as MainActivity)

        initObservers()
        observe()
    }

    private fun observe() {
        viewModel.ssoInvoicesLiveData.observe(this, invoicesObserver)
        viewModel.loadingLiveData.observe(this, loadingObserver)
    }

    /**
     * Cancelling the timers here stops them from touching the destroyed view; the observers stay
     * registered and rely on null-safe binding access.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handlerWarn.removeCallbacks(runnableWarn)
        handlerWarn.removeCallbacks(runnableReload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_my_invoices))

        setupSwipeRefreshView()

        // Every view creation, including return from the back stack, starts a new load with fresh
        // timers.
        loadInvoices()
    }

    /**
     * A history tap logs VIEW_PREVIOUS_BILLS here, then showInvoiceDetail logs VIEWDETAILS, giving
     * two events per tap.
     */
    private fun processInvoiceHistory(invoicesHistory: List<SSOInvoice>?) {
        binding?.invoicesHistoryFlackView?.visible()
        binding?.invoicesHistoryFlackView?.bindData(invoicesHistory, object :
            InvoiceHistoryItemView.OnDetailSelectListener {
            override fun onInvoiceDetailSelected(invoice: SSOInvoice) {
                AnalyticsManager.logBillsEvent(
                    BillsEvent(
                        AnalyticsEventAction.PRESS_ACTION.value,
                        BillsEventLabel.VIEW_PREVIOUS_BILLS.value,
                        null
                    )
                )

                showInvoiceDetail(invoice)
            }
        })
    }

    private fun processOpenInvoices(openInvoices: List<SSOInvoice>?) {
        binding?.invoicesView?.visible()
        // Reassigned on every emission, so only the latest listener is held by the view.
        binding?.invoicesView?.invoicePayListener = object : InvoicePayListener {
            override fun onPaySelected() {
                // The value payInvoices hands to its callback goes to the payment activity as the
                // parcelable extra.
                viewModel.payInvoices {
                    val intent = Intent(parentActivity, InvoicePaymentActivity::class.java)
                    intent.putExtra(BundleKey.PARCELABLE.value, it)
                    // 5: payment request code
                    parentActivity.navigationManager.showFullscreenView(intent, InvoicePaymentActivity.REQUEST_CODE_INVOICE_PAYMENT)
                }
            }
        }

        binding?.invoicesView?.bindData(openInvoices, object :
            InvoiceSelectListener {
            override fun onInvoiceDetailSelected(invoice: SSOInvoice) {
                AnalyticsManager.logBillsEvent(
                    BillsEvent(
                        AnalyticsEventAction.PRESS_ACTION.value,
                        BillsEventLabel.VIEWDETAILS_SSO_INVOICE_LABEL.value,
                        null
                    )
                )
                showInvoiceDetail(invoice)
            }

            override fun onInvoiceSelected(invoice: SSOInvoice) {
                // Flips isSelected on the invoice instance passed in, then updateList redraws the
                // view.
                invoice.isSelected = !invoice.isSelected
                binding?.invoicesView?.updateList()
            }
        })
    }

    /**
     * Runs each time the error state is entered; setting the listener again replaces the previous
     * one.
     */
    private fun setupReloadButton() {
        binding?.buttonInvoicesReload?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(v: View) {
                AnalyticsManager.logBillsEvent(
                    BillsEvent(
                        AnalyticsEventAction.PRESS_ACTION.value,
                        BillsEventLabel.RELOAD_BILLS.value,
                        null
                    )
                )
                // Setting the flag before loadInvoices makes that load request a refresh.
                parentActivity.needRefresh = true
                loadInvoices()
            }

            override fun onClickDisabled(v: View) {}
        })
    }

    private fun setupSwipeRefreshView() {
        binding?.swipeRefreshLayout?.let {
            // A swipe bypasses loadInvoices: no timers and no skeleton. It restarts history
            // loading, notifies the view model, and the result still comes through
            // invoicesObserver.
            it.setOnRefreshListener {
                binding?.invoicesHistoryFlackView?.startLoading()
                viewModel.swipedToRefresh()
            }
            DependencyFactory.localisationManager.setTexts(it)
        }
    }

    /**
     * The event is logged before the null check, so it is logged even when nothing opens.
     */
    private fun showInvoiceDetail(invoice: SSOInvoice) {
        AnalyticsManager.logBillsEvent(
            BillsEvent(
                AnalyticsEventAction.PRESS_ACTION.value,
                BillsEventLabel.VIEWDETAILS_LABEL.value,
                null
            )
        )

        // The transaction id comes from the current LiveData value; if that value is null, no
        // detail screen opens.
        viewModel.ssoInvoicesLiveData.value?.let {
            val intent = Intent(activity, SSOInvoiceDetailActivity::class.java)
            intent.putExtra(BundleKey.PARCELABLE.value, invoice)
            intent.putExtra(BundleKey.TRANSACTION_ID.value, it.transactionId)
            (activity as MainActivity).navigationManager.showFullscreenView(
                null,
                intent,
                SSOInvoiceDetailActivity.REQUEST_CODE_INVOICE_DETAIL
            )
        }
    }

    /**
     * Called by runnableReload; it always switches to the error state.
     */
    fun showError(message: String?) {
        handleErrorState(null)
    }
}
