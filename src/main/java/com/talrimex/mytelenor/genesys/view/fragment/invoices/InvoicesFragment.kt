/*
 * Shows a list of invoices from a shared view model, with loading indicators, a pay-all panel and
 * deep-link opening of one invoice. onCreate gets the view model scoped to the hosting activity
 * and registers two observers with the fragment as owner. onViewCreated localises texts, sets the
 * title, wires swipe-to-refresh and asks the view model for invoices. Each invoices emission
 * rebuilds the adapter, toggles the no-debt and pay-all panels by how many invoices are open, and
 * may open a deep-linked invoice. Subscriber methods route invoice selection to a fullscreen
 * detail screen and server errors back to the view model.
 */
package com.talrimex.mytelenor.genesys.view.fragment.invoices

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BillsEventLabel
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.invoices.InvoiceDetailActivity
import com.talrimex.mytelenor.genesys.controller.invoices.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.Invoices
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentInvoicesBinding
import com.talrimex.mytelenor.genesys.event.InvoiceDetailSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.invoices.InvoicesAdapter
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.InvoicesViewModel

@Deprecated(message = "InvoicesFragment Deprecated , in 6.2 use MyInvoicesFragment.kt")
class InvoicesFragment: BaseFragment<FragmentInvoicesBinding>() {
    /**
     * Both observers are built in initObservers and must exist before observe() registers them,
     * which is why onCreate calls the two in that order.
     */
    private lateinit var loadingObserver: Observer<LoadingStatus>
    private lateinit var invoicesObserver: Observer<Invoices>

    private lateinit var viewModel: InvoicesViewModel
    /**
     * Set in onCreate from the hosting activity; loadInvoices reads and clears its refresh flag.
     */
    lateinit var parentActivity: MainActivity



    override fun getContentViewLayout(): Int {
        return R.layout.fragment_invoices
    }

    /**
     * Attaches the refresh listener through the binding, so it runs from onViewCreated once the
     * view exists, then starts the first load.
     */
    private fun init() {
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.swipedToRefresh() }

        loadInvoices()
    }

    private fun initObservers() {
        invoicesObserver = Observer { invoices ->
            if (context == null || invoices == null) {
                return@Observer
            }
            val invoiceList = invoices.invoices

            // Holds the open invoices themselves, not a number; only its emptiness and size are
            // read below.
            val debtInvoicesCount = invoiceList
                .filter { invoice ->
                    invoice.isOpen
                }
            // The pay-all panel is hidden first and shown again only when more than one invoice is
            // open, so a panel from an earlier emission does not linger.
            binding?.linearLayoutInvoicesPayAllContainer.gone()

            binding?.invoicesRecyclerView?.adapter =
                InvoicesAdapter(context!!, invoiceList)

            binding?.invoicesRecyclerView.visible()

            // Example: zero open invoices show the no-debt panel; one open invoice hides it
            // without showing pay-all; two or more also show pay-all with the sum taken from the
            // view model.
            if (debtInvoicesCount.isEmpty()) {
                binding?.linearLayoutNoDebitInvoicesContainer.visible()
            }else{
                binding?.linearLayoutNoDebitInvoicesContainer.gone()
                if (debtInvoicesCount.count() > 1) {
                    binding?.linearLayoutInvoicesPayAllContainer.visible()
                    binding?.accountDebtValue?.text = viewModel.getInvoicesSumAmount()
                }
            }

            // The click listener is replaced on every emission; the callback opens the payment
            // screen only if the view model has produced payment data by then.
            binding?.buttonPayAll?.setOnClickListener {
                viewModel.payAllOpenInvoicesClicked {
                    val invoicePaymentData = viewModel.invoicePaymentLiveData.value
                    if (invoicePaymentData != null) {
                        val openInvoicePaymentIntent = Intent(parentActivity, InvoicePaymentActivity::class.java)
                        openInvoicePaymentIntent.putExtra(BundleKey.PARCELABLE.value, invoicePaymentData)
                        (parentActivity as MainActivity).navigationManager.showFullscreenView(openInvoicePaymentIntent,
                            5)
                    }
                }
            }

            // The deep-linked invoice is opened once, after the new adapter has been set; the
            // argument is removed so later emissions do not open it again.
            val fragmentData = arguments?.getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value)
            fragmentData?.invoiceNumber?.let {
                arguments?.remove(BundleKey.FRAGMENT_DATA.value)
                openInvoiceByInvoiceNumber(it)
            }

        }

        // LARGE and SMALL each show their own loader and hide the other; any other state hides
        // both.
        loadingObserver = Observer { loadingStatus ->
            when (loadingStatus) {
                LoadingStatus.LARGE -> {
                    binding?.largeLoader.visible()
                    binding?.smallLoader.gone()
                }
                LoadingStatus.SMALL -> {
                    binding?.largeLoader.gone()
                    binding?.smallLoader.visible()
                }
                else -> {
                    binding?.largeLoader.gone()
                    binding?.smallLoader.gone()
                }
            }

            // The swipe spinner is left running only while the state is SWIPED; every other state
            // stops it.
            if (loadingStatus !== LoadingStatus.SWIPED) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }

        }
    }

    /**
     * The activity's refresh flag is passed to the view model and then cleared, so only the first
     * load after it is set asks for a reload.
     */
    private fun loadInvoices() {
        val needReload = parentActivity.needRefresh
        viewModel.getInvoices(needReload)

        if (needReload) {
            parentActivity.needRefresh = false
        }
    }

    private fun observe() {
        // This fragment is the lifecycle owner, so these observers are removed when the fragment
        // is destroyed.
        viewModel.invoicesLiveData.observe(this, invoicesObserver)
        viewModel.loadingLiveData.observe(this, loadingObserver)

    }

    private fun openInvoiceByInvoiceNumber(invoiceNumber: String) {

        // The invoice is looked up by number in the view model's current list; if no invoice
        // matches, the index is -1.
        viewModel.getInvoiceList()?.indexOfFirst { it.invoiceNumber == invoiceNumber }?.let {
            Log.d("DeepLink", "invoiceNumber: $invoiceNumber, position: $it")
            //scroll to invoice
            binding?.invoicesRecyclerView?.let { invoiceRecycler ->
                view?.post {
                    val invoiceCell = invoiceRecycler.layoutManager?.findViewByPosition(it)
                    invoiceCell?.callOnClick()
                    view?.post {
                        ObjectAnimator.ofInt(
                            binding?.scrollingContainer,
                            "scrollY",
                            invoiceCell?.let { cell -> (cell.top + invoiceRecycler.y).toInt() } ?: 0
                        ).apply {
                            duration = 600
                            interpolator = AccelerateDecelerateInterpolator()
                            start()
                        }
                    }
                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same view model instance outlives this fragment and is
        // returned to any fragment of that activity asking for this class.
        viewModel = ViewModelProvider(context as FragmentActivity).get(InvoicesViewModel::class.java)
        parentActivity = activity as MainActivity

        // Registered in onCreate, before the view exists; binding access in the observers is
        // null-safe, so an early emission leaves the UI untouched.
        initObservers()
        observe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view,savedInstanceState)
        binding?.swipeRefreshLayout?.let {
            DependencyFactory.localisationManager.setTexts(it)
        }


        val titleText = DependencyFactory.localisationManager.getText(R.string.loc_my_invoices)

        setTitle(titleText)
        binding?.invoicesRecyclerView?.isFocusable = false
        init()
    }

    override fun getScreeName() = ScreenName.BILLS.value

    /**
     * Handles the selection event by opening the detail screen with the event's view and invoice.
     */
    @Subscribe
    fun onInvoiceDetailSelectedEvent(invoiceDetailSelectedEvent: InvoiceDetailSelectedEvent) {
        val invoice = invoiceDetailSelectedEvent.invoice
        showInvoiceDetail(invoiceDetailSelectedEvent.invoiceView, invoice)
    }

    @Subscribe
    fun onServerError(serverErrorEvent: ServerErrorEvent) {
        viewModel.serverErrorOccurred()
    }

    private fun showInvoiceDetail(view: View,invoice: Invoice) {
        // Logs the view-details press before launching, then sends the invoice as a parcelable
        // extra with the detail screen's request code.
        AnalyticsManager.logBillsEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value, BillsEventLabel.VIEWDETAILS_LABEL.value, null))
        val openInvoiceDetailIntent = Intent(activity, InvoiceDetailActivity::class.java)
        openInvoiceDetailIntent.putExtra(BundleKey.PARCELABLE.value, invoice)
        (activity as MainActivity).navigationManager.showFullscreenView(view, openInvoiceDetailIntent, InvoiceDetailActivity.REQUEST_CODE_INVOICE_DETAIL)
    }

}
