/*
 * Builds the dashboard screen out of separate view components that share one view binding, and
 * connects their callbacks to a context-based component that opens account, promo, archive and
 * payment views. The host is cached in onAttach and the ViewModel is fetched in onCreate.
 * onViewCreated then constructs the components, attaches their listeners, starts their observers
 * and requests the first data load, in that order. Account data from the ViewModel's state flow
 * goes to both the header and the gauge. Otto bus events posted elsewhere arrive in the subscriber
 * methods, which turn them into fragment navigation or activity launches.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.DashBoardEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.DashboardEventLabel
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.invoices.SSOInvoiceDetailActivity
import com.talrimex.mytelenor.genesys.controller.mobilenet_order.MobileNetOrderActivity
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceFilterType
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardBinding
import com.talrimex.mytelenor.genesys.event.MinutesOrderSelectedEvent
import com.talrimex.mytelenor.genesys.event.MobilnetOrderSelectedEvent
import com.talrimex.mytelenor.genesys.event.PayInvoiceEvent
import com.talrimex.mytelenor.genesys.event.PayInvoicesEvent
import com.talrimex.mytelenor.genesys.event.ServicesSelectedEvent
import com.talrimex.mytelenor.genesys.event.TopupSelectedEvent
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.gauge.GaugeActionListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.invoices.InvoicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.view.fragment.topup.YettelTopupFragment
import com.talrimex.mytelenor.genesys.view_component.dashboard.ContextBasedDashboardComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.IContextBasedDashboardComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.ISwipeRefreshComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.SwipeRefreshComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas.BalanceAndQuotasComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas.IBalanceAndQuotasComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.cards.CardsComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.cards.ICardsComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.gauge.DashboardGaugeComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.gauge.IGaugeComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.header.DashboardHeaderComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.header.IDashboardHeaderComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.toolbar.DashboardToolbarComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.toolbar.IDashboardToolbarComponent
import com.talrimex.mytelenor.genesys.viewmodel.YettelDashboardViewModel

import kotlinx.coroutines.launch

/**
 * Each component field is lateinit and assigned in setupComponents, so it must not be touched
 * before onViewCreated has run that method.
 */
class YettelDashboard : BaseFragment<FragmentYettelDashboardBinding>() {

    private lateinit var contextBasedDashboardComponent: IContextBasedDashboardComponent
    private lateinit var swipeRefreshDashboardComponent: ISwipeRefreshComponent
    private lateinit var toolbarComponent: IDashboardToolbarComponent

    /**
     * Declared internal rather than private, so code elsewhere in the same module can reach it,
     * like gaugeComponent and viewModel below.
     */
    internal lateinit var headerComponent: IDashboardHeaderComponent

    private lateinit var balanceAndQuotasComponent: IBalanceAndQuotasComponent

    private lateinit var cardsComponent: ICardsComponent

    internal lateinit var gaugeComponent: IGaugeComponent

    internal lateinit var viewModel: YettelDashboardViewModel

    private lateinit var parentActivity: MainActivity

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_yettel_dashboard
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must be a MainActivity, otherwise this cast throws ClassCastException during
        // attach.
        parentActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes the ViewModel to this fragment. It must exist before
        // onViewCreated, because the toolbar and gauge setups read viewModel.isOtpLogin.
        viewModel = ViewModelProvider(this).get(YettelDashboardViewModel::class.java)
    }

    /**
     * Method to initialize all the dashboard components
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: every setup call below dereferences lateinit component fields, which
        // would throw UninitializedPropertyAccessException if they were not yet assigned.
        setupComponents()

        setupSwipeComponent()
        setupToolbarComponent()
        setupGaugeComponent()
        setupHeaderComponent()

        setupCardComponent()

        // Observers are registered before the load below is requested, so the components are
        // already collecting when the ViewModel starts publishing.
        observe()

        // Passing null lets loadDashboard take the refresh decision from the activity's
        // needDashoardRefresh flag instead of forcing it.
        loadDashboard(null)
    }


    private fun setupCardComponent() {
        // The card component is given both the fragment and the activity. A request to show
        // archived cards is forwarded to the context-based component.
        cardsComponent.setup(this, parentActivity)
        cardsComponent.setCardsComponentListener(
            object : CardsComponent.CardsComponentListener {
                override fun showArchiveCards() {
                    contextBasedDashboardComponent.showArchiveCards()
                }
            }
        )
    }

    /**
     * Method to setup header component
     */
    private fun setupHeaderComponent() {
        // Payment requests raised from the header, as StartInvoicePaymentData, are handed to the
        // context-based component, which starts the payment.
        headerComponent.setup(this)
        headerComponent.setHeaderComponentListener(
            object : DashboardHeaderComponent.HeaderComponentListener {
                override fun payInvoice(paymentData: StartInvoicePaymentData) {
                    contextBasedDashboardComponent.payInvoice(paymentData)
                }
            }
        )
    }

    /**
     * Method to initialize the toolbar
     */
    private fun setupToolbarComponent() {
        // Both toolbar callbacks log the same action with the TOP_RIGHT label. The gauge listener
        // logs the same action with MIDDLE, so analytics can tell which control was tapped.
        toolbarComponent.setToolbarComponentListener(
            object : DashboardToolbarComponent.ToolbarComponentListener {
                override fun showAccountManager() {
                    AnalyticsManager.logDashboardEvent(
                        DashBoardEvent(
                            AnalyticsEventAction.CHOOSE_CTN_CLICK.value,
                            DashboardEventLabel.TOP_RIGHT.value
                        )
                    )
                    contextBasedDashboardComponent.showAccountManager()
                }

                override fun showPromoDialog() {
                    AnalyticsManager.logDashboardEvent(
                        DashBoardEvent(
                            AnalyticsEventAction.CHOOSE_CTN_CLICK.value,
                            DashboardEventLabel.TOP_RIGHT.value
                        )
                    )
                    contextBasedDashboardComponent.showPromoDialog()
                }
            }
        )

        // The listener is attached before setup, and the OTP-login flag from the ViewModel decides
        // how the toolbar is configured.
        toolbarComponent.setup(viewModel.isOtpLogin)
    }


    private fun setupSwipeComponent() {
        swipeRefreshDashboardComponent.setup(this)
        swipeRefreshDashboardComponent.setSwipeComponentListener(
            object :
                SwipeRefreshComponent.SwipeComponentListener {
                override fun onSwiped() {
                    // A swipe always forces a refresh by passing true, regardless of the
                    // activity's pending refresh flag.
                    loadDashboard(true)
                }
            }
        )
    }

    /**
     * An explicit refresh value wins; null falls back to the activity flag. Trace: on first view
     * creation with the flag true, loadDashboardData(true) runs and the flag is cleared. The next
     * creation then loads with false. A swipe passes true and also clears a flag that is still
     * set.
     */
    private fun loadDashboard(refresh: Boolean?) {
        viewModel.loadAccount()
        viewModel.loadDashboardData(
            if (null != refresh) refresh else parentActivity.needDashoardRefresh
        )

        // The activity flag is consumed here, so one pending refresh request causes at most one
        // forced load.
        if (parentActivity.needDashoardRefresh) parentActivity.needDashoardRefresh = false
    }

    private fun observe() {
        headerComponent.observeInvoiceDirectDebit()
        headerComponent.observeInvoiceView()
        //  Account data for the dashboard header and gauge
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, collection starts when the view reaches CREATED and is
            // cancelled when the view is destroyed. Updates therefore never reach a released
            // binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlowAccountDataResponse.collect {
                    headerComponent.setAccount(it)
                    gaugeComponent.setAccount(it)
                }
            }
        }
        swipeRefreshDashboardComponent.observe()
        gaugeComponent.observe()
        balanceAndQuotasComponent.observe()
        cardsComponent.observe()
    }

    private fun setupGaugeComponent() {

        // The gauge gets the same OTP-login flag as the toolbar, plus the fragment for its own
        // lifecycle-bound work.
        gaugeComponent.setup(viewModel.isOtpLogin, this)

        gaugeComponent.setGaugeActionListener(object : GaugeActionListener {

            override fun onAccountShow() {
                AnalyticsManager.logDashboardEvent(
                    DashBoardEvent(
                        AnalyticsEventAction.CHOOSE_CTN_CLICK.value,
                        DashboardEventLabel.MIDDLE.value
                    )
                )
                //show account manager.
                contextBasedDashboardComponent.showAccountManager()
            }

            override fun showPromoDialog() {
                AnalyticsManager.logDashboardEvent(
                    DashBoardEvent(
                        AnalyticsEventAction.CHOOSE_CTN_CLICK.value,
                        DashboardEventLabel.MIDDLE.value
                    )
                )
                //show promo dialog.
                contextBasedDashboardComponent.showPromoDialog()
            }
        })
    }

    /**
     * Method to initialize the core components used in the dashboard screen
     */
    private fun setupComponents() {
        // The context-based component only needs the activity; the others wrap the shared binding
        // or one of its sub-views. binding!! throws if the binding is null, so this is only valid
        // while the view exists.
        contextBasedDashboardComponent = ContextBasedDashboardComponent(parentActivity)
        swipeRefreshDashboardComponent = SwipeRefreshComponent(this, binding!!)
        toolbarComponent = DashboardToolbarComponent(binding!!.toolbarYettelDashboard)
        headerComponent = DashboardHeaderComponent(this, binding!!)
        // The welcome flag is passed to the header and then cleared on the activity. A single
        // request for the welcome header therefore affects only the next dashboard view that is
        // created.
        headerComponent.setShowWelcome(parentActivity.showWelcome)
        headerComponent.setup(this)
        parentActivity.showWelcome = false

        balanceAndQuotasComponent = BalanceAndQuotasComponent(
            this,
            binding!!.balancesAndQuotasModuleDashboard
        )
        // The balance and quotas component is bound to its own module view inside the binding and
        // set up immediately, unlike the others, which are set up by their own helper methods.
        balanceAndQuotasComponent.setup(this)
        cardsComponent = CardsComponent(this, binding!!)
        gaugeComponent = DashboardGaugeComponent(this, binding!!.dashboardGaugeView)

    }

    override fun onResume() {
        super.onResume()
        // Posting defers hiding the activity toolbar until queued view work has run; when there is
        // no view, nothing is posted.
        view?.post {
            parentActivity.hideToolbar()
        }
    }

    /**
     * Called by the Otto bus when a PayInvoiceEvent is posted. It opens the invoice detail screen
     * carrying the invoice as a parcelable and the transaction id from the event's card data.
     */
    @Subscribe
    fun onPayInvoice(event: PayInvoiceEvent) {
        val invoice: Invoice = event.invoice
        val resultIntent = Intent(activity, SSOInvoiceDetailActivity::class.java)
        resultIntent.putExtra(BundleKey.PARCELABLE.value, invoice)
        resultIntent.putExtra(BundleKey.TRANSACTION_ID.value, event.cardData.transactionId)
        (activity as MainActivity).navigationManager.showFullscreenView(
            view,
            resultIntent,
            6
        )
    }

    @Subscribe
    fun onPayInvoices(event: PayInvoicesEvent) {
        (activity as? MainActivity)?.navigationManager?.apply {
            // With as? and ?., nothing happens when the fragment is detached or the host is not a
            // MainActivity, unlike onPayInvoice, which casts directly.
            navigateTo(InvoicesFragment::class.java)
        }
    }

    @Subscribe
    fun onServicesSelected(event: ServicesSelectedEvent) {
        parentActivity.navigateTo(ServicesFragmentv2::class.java)
    }

    @Subscribe
    fun onTopupSelected(event: TopupSelectedEvent) {
        parentActivity.navigateTo(YettelTopupFragment::class.java)
    }

    @Subscribe
    fun onMinutesOrderSelected(event: MinutesOrderSelectedEvent) {
        // The services screen opens with the VOICE filter key as its search text, so it starts
        // narrowed to that filter.
        parentActivity.navigateTo(
            ServicesFragmentv2::class.java,
            fragmentData = FragmentData(
                searchText = ServiceFilterType.VOICE.key
            )
        )
    }

    @Subscribe
    fun onMobileNetOrderSelected(event: MobilnetOrderSelectedEvent) {
        // Services are requested from the ViewModel before the order screen starts. Because
        // startActivityForResult is called on the activity, the result goes to the activity, not
        // this fragment.
        viewModel.loadServices()
        (activity as? MainActivity)?.startActivityForResult(
            Intent(activity, MobileNetOrderActivity::class.java),
            8
        )
    }
}
