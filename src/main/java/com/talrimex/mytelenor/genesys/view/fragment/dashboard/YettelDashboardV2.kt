/*
 * Builds the dashboard screen at runtime: it creates each section view in code, adds it to a
 * RelativeLayout container and slides it in from the right with a staggered delay. setup() waits
 * DASHBOARD_LOAD_DELAY, then setupComponents builds every component, observe() connects them to
 * the view model, and the first data load is requested; pull-to-refresh repeats that load.
 * Sections are stacked by BELOW rules on view ids, not by the order they are added, giving gauge,
 * tiles, content block, offer cards, wallet, phonebook card, then highlighted functions. Actions
 * from the toolbar, header and gauge are forwarded to the shared contextBasedDashboardComponent,
 * and onResume rebuilds the offer cards.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toDp
import com.talrimex.mytelenor.genesys.core.localisation.dashboard.DashboardLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeDashboardRedesignKey
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardV2Binding
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.event.ServicesSelectedEvent
import com.talrimex.mytelenor.genesys.event.TopupSelectedEvent
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view.InAppContentBlockView
import com.talrimex.mytelenor.genesys.manager.BannersManager
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.compose.DashboardTilesComposeView
import com.talrimex.mytelenor.genesys.view.custom.DashboardInAppContentBlockPlaceholderView
import com.talrimex.mytelenor.genesys.view.custom.employee_phonebook.DashboardEmployeePhonebookComponentV2
import com.talrimex.mytelenor.genesys.view.custom.employee_phonebook.DashboardEmployeePhonebookView
import com.talrimex.mytelenor.genesys.view.custom.gauge.DashboardGaugeView
import com.talrimex.mytelenor.genesys.view.custom.gauge.GaugeActionListener
import com.talrimex.mytelenor.genesys.view.custom.highlighted_functions.DashboardHighlightedFunctionsComponentV2
import com.talrimex.mytelenor.genesys.view.custom.highlighted_functions.DashboardHighlightedFunctionsListView
import com.talrimex.mytelenor.genesys.view.custom.offer_cards.OfferCardsComponentV2
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.custom.viewPager.YtelAutomatedCardView
import com.talrimex.mytelenor.genesys.view.custom.wallet_flack.DashboardWalletFlackView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceCategoryFragmentV2
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupFragment
import com.talrimex.mytelenor.genesys.view_component.dashboard.ContextBasedDashboardComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.IContextBasedDashboardComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.ISwipeRefreshComponentV2
import com.talrimex.mytelenor.genesys.view_component.dashboard.SwipeRefreshComponentV2
import com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas.BalanceAndQuotasComponentV2
import com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas.IBalanceAndQuotasComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.gauge.DashboardGaugeComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.gauge.IGaugeComponent
import com.talrimex.mytelenor.genesys.view_component.dashboard.header.DashboardHeaderComponentV2
import com.talrimex.mytelenor.genesys.view_component.dashboard.header.IDashboardHeaderComponentV2
import com.talrimex.mytelenor.genesys.view_component.dashboard.toolbar.DashboardToolbarComponent
import com.talrimex.mytelenor.genesys.view_component.wallet.DashboardWalletFlackComponent
import com.talrimex.mytelenor.genesys.view_component.wallet.DashboardWalletFlackModel
import com.talrimex.mytelenor.genesys.viewmodel.dashboard.YettelDashboardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The base class supplies a nullable binding, which is why some steps use binding?.let and others
 * binding!!. Those binding!! steps throw if they run after the view binding is gone.
 */
class YettelDashboardV2 : BaseViewBinderFragment<FragmentYettelDashboardV2Binding>() {

    companion object {
        /**
         * Length in ms of each section's slide-in. The per-section start delay is added before it,
         * so the highlighted list, with a 450 ms delay, settles 950 ms after it is added.
         */
        private const val ANIMATION_DURATION = 500L
        /**
         * Wait in ms between setup() and the building of components. The work is posted on the
         * fragment view, so if that view is null at setup time nothing is scheduled.
         */
        private const val DASHBOARD_LOAD_DELAY = 200L
    }

    /**
     * This and the other lateinit components are only assigned inside the delayed setup callback.
     * Reading one before it runs, or when the host is not MainActivity, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerComponent: IDashboardHeaderComponentV2
    /**
     * Read once when the fragment is constructed and compared as stored. setupWalletFlackComponent
     * makes its own uppercased read instead of using this field.
     */
    private val profileType = YtelPreferencies.getUserProfileType()
    /**
     * Created in setupGaugeComponent and handed to the balance-and-quotas component, so it must
     * exist before setBalanceAndQuotasComponent runs.
     */
    private lateinit var dashboardGaugeView: DashboardGaugeView
    lateinit var gaugeComponent: IGaugeComponent
    lateinit var contextBasedDashboardComponent: IContextBasedDashboardComponent
    private lateinit var balanceAndQuotasComponent: IBalanceAndQuotasComponent
    private lateinit var swipeRefreshDashboardComponent: ISwipeRefreshComponentV2
    /**
     * Assigned in onCreate, before the delayed setup can run, because setupToolbarComponent reads
     * isOtpLogin from it.
     */
    lateinit var viewModel: YettelDashboardViewModel

    override fun getScreeName(): String = ScreenName.DASHBOARD.value
    override fun getContentViewLayout(): Int = R.layout.fragment_yettel_dashboard_v2


    /**
     * Slides a view horizontally to initialTranslationX. For example, with a 1080 px fragment view
     * and startDelay 300, the view jumps to x offset 1080, waits 300 ms, then eases to 0 over
     * ANIMATION_DURATION. If the fragment view is null, the start offset is 1000f.
     */
    private fun animate(
        view: View,
        startDelay: Long = 0L,
        initialTranslationX: Float = 0F
    ) {
        // Start off-screen to the right, at the fragment's width
        view.translationX = this.view?.width?.toFloat() ?: 1000f

        view.animate()
            .translationX(initialTranslationX)
            .setStartDelay(startDelay)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
    }


    /**
     * Rebuilds the offer cards only when an earlier instance is in the container. On the first
     * resume the delayed setup has not run yet, so nothing is found and setupComponents adds the
     * first instance. While the cards are removed, the wallet view's BELOW rule names a missing
     * id, which RelativeLayout ignores until new cards are added.
     */
    private fun clearAndSetupOfferCardsComponent(parentActivity: MainActivity) {
        binding?.let { binding ->
            val existingView =
                binding.relativeLayoutDashboardContainerV2.findViewById<View>(R.id.relativeLayoutOfferCardsContainerV2)
            if (existingView != null) {
                binding.relativeLayoutDashboardContainerV2.removeView(existingView)
                // MainScope dispatches to the main thread, so the new cards are added in a later
                // main-thread pass, after onResume has returned.
                MainScope().launch {
                    setupOfferCardsComponent(parentActivity)
                }
            }
        }
    }

    private fun getParentActivity(): MainActivity? = activity as? MainActivity

    /**
     * Used both for the first load and for every swipe refresh. Account results reach the header
     * and gauge through the flow collected in observe(), not through a return value.
     */
    private fun loadDashboard(parentActivity: MainActivity) {
        viewModel.loadDashboardData(true)
        viewModel.loadAccount(parentActivity)
    }

    private fun loadDashboardDelayed(parentActivity: MainActivity) {
        loadDashboard(parentActivity)
    }

    /**
     * Observe YettelDashboardViewModel
     */
    private fun observe() {
        // Must run after setupComponents, because it dereferences the header, swipe, gauge and
        // balance components. Called earlier, it would throw on the uninitialised lateinit fields.
        headerComponent.observeInvoiceDirectDebit()
        headerComponent.observeInvoiceView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses the view lifecycle, not the fragment's own lifecycle. Collection keeps running
            // while the fragment is paused or stopped, and ends when the fragment's view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getStateFlowAccountDataResponse().collect {
                    // Each emitted account value goes first to the header and then to the gauge.
                    headerComponent.setAccount(it)
                    gaugeComponent.setAccount(it)
                }
            }
        }

        swipeRefreshDashboardComponent.observe()
        gaugeComponent.observe()
        balanceAndQuotasComponent.observe()
    }

    private fun setBalanceAndQuotasComponent() {
        // Requires dashboardGaugeView and contextBasedDashboardComponent to be assigned already.
        // It is called from setupGaugeComponent before the gauge component is built, because that
        // component takes this one as a constructor argument.
        balanceAndQuotasComponent = BalanceAndQuotasComponentV2(this, dashboardGaugeView, contextBasedDashboardComponent).apply { setup(this@YettelDashboardV2) }
    }

    /**
     * Setup UI Components
     */

    private fun setupComponents(parentActivity: MainActivity) {
        // Created first because setupGaugeComponent passes it straight into the balance-and-quotas
        // component, and the toolbar, header and gauge listeners call into it.
        contextBasedDashboardComponent = ContextBasedDashboardComponent(parentActivity)
        // The toolbar reads viewModel, which onCreate has already set. The header and swipe
        // components need binding!!, so these steps fail if the binding is gone.
        setupToolbarComponent()
        setupHeaderComponent(parentActivity)
        setupSwipeComponent(parentActivity)
        setupGaugeComponent()
        setupEmployeePhonebookComponent()
        setupDashboardTilesComponent()
        // The offer cards arrive in a later dispatch, after the wallet, content block and
        // highlighted views are already added. Their place comes from BELOW rules, so the wallet
        // view's anchor on them resolves once they exist.
        MainScope().launch {
            setupOfferCardsComponent(parentActivity)
        }
        setupWalletFlackComponent(parentActivity)
        setupExponeaInAppContentBlocks()
        setupHighlightedFunctionsComponent(parentActivity)
    }

    /**
     * Adds a Compose host for the feature tiles below the gauge. The content block anchors itself
     * to this view's id.
     */
    private fun setupDashboardTilesComponent() {
        val composeView = ComposeView(requireContext()).apply {
            id = R.id.dashboard_tiles_compose_view
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.BELOW, R.id.dashboardGaugeViewV2)
                setMargins(16.toDp(), 0.toDp(), 16.toDp(), 0.toDp())
            }
        }

        binding!!.relativeLayoutDashboardContainerV2.addView(composeView)

        // Tiles are filtered for the dashboard page and the profile type read at construction; a
        // null profile type is passed as an empty string.
        val tiles = BannersManager.getFilteredFeatureTiles(
            page = BannersPageVisibilityType.DASHBOARD.type,
            profileType = profileType.orEmpty(),
            currentVersion = "12.25.1"
        )
            .sortedBy { if (it.displayOrder == 0) Int.MAX_VALUE else it.displayOrder }

        composeView.setContent {
            YettelTheme(darkTheme = ThemeManager.isDark()) {
                DashboardTilesComposeView(
                    items = tiles,
                    onTileClick = { it.link?.let { link -> getParentActivity()?.handleUrlRedirect(link, LinkOpener.of(it.type), RedirectLevel.of(null)) } }
                )
            }
        }

        animate(composeView, 400L)
    }

    private fun setupEmployeePhonebookComponent() {
        // A card placed below the wallet view that wraps the phonebook view. The
        // highlighted-functions title anchors to this card's id.
        val cardView = CardView(requireContext(), null, R.style.CardViewStyle).apply {
            id = R.id.cardEmployeePhonebookV2
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.BELOW, R.id.dashboardWalletFlackView)
                setMargins(16.toDp(), 32.toDp(), 16.toDp(), 0.toDp())
            }
            setContentPadding(20.toDp(), 0, 20.toDp(), 0)
            // The corner radius and elevation are converted from 8 dp and 1 dp to pixels using the
            // card's display metrics.
            radius =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8F,
                    this.resources.displayMetrics
                )
            elevation =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1F,
                    this.resources.displayMetrics
                )
        }

        binding!!.relativeLayoutDashboardContainerV2.addView(cardView)

        val dashboardEmployeePhonebookView = DashboardEmployeePhonebookView(requireContext()).apply {
                id = R.id.dashboardEmployeePhonebookV2
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        cardView.addView(dashboardEmployeePhonebookView)
        animate(cardView, 300L)
        // The component gets true only when the profile type read at construction equals one
        // particular ProfileType value.
        DashboardEmployeePhonebookComponentV2(requireContext(), cardView, dashboardEmployeePhonebookView).setup(profileType == ProfileType.TELENOR.value)
    }

    private fun setupExponeaInAppContentBlocks() {
        // Yields null when no msisdn is stored, so that case falls to the placeholder branch just
        // like an explicit false.
        val consentAccepted = CoreDependencyFactory.yettelPreferences.let {
            it.getMsisdn()?.let { msisdn ->
                it.getIsConsentAccepted(msisdn)
            }
        }

        // Both branches give their view the same id, dashboardInAppContentViewV2. The offer cards
        // anchor below that id, so they stay positioned whichever branch runs.
        if (consentAccepted == true) {
            val content = InAppContentBlockView(requireContext()).apply {
                id = R.id.dashboardInAppContentViewV2
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.BELOW, R.id.dashboard_tiles_compose_view)
                    setMargins(0.toDp(), 0.toDp(), 0.toDp(), 16.toDp())
                }
            }
            content.setupContentBlock(ExponeaInAppContentBlock.DASHBOARD_CONTENT_BLOCK)
            binding!!.relativeLayoutDashboardContainerV2.addView(content)
            animate(content, 250L)
        } else {
            val placeholder = DashboardInAppContentBlockPlaceholderView(requireContext()).apply {
                id = R.id.dashboardInAppContentViewV2
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.BELOW, R.id.dashboard_tiles_compose_view)
                    setMargins(0.toDp(), 0.toDp(), 0.toDp(), 16.toDp())
                }
            }
            // The value of view is not used; the placeholder itself is what gets
            // added and animated.
            placeholder.view.let {
                binding!!.relativeLayoutDashboardContainerV2.addView(placeholder)
                animate(placeholder, 250L)
            }
        }
    }

    /**
     * The gauge is the top of the BELOW chain: it aligns to the parent top, and the tiles anchor
     * below its id.
     */
    private fun setupGaugeComponent() {
        dashboardGaugeView = DashboardGaugeView(requireContext()).apply {
            id = R.id.dashboardGaugeViewV2
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }

        dashboardGaugeView.translationX = view?.width?.toFloat() ?: 0f

        binding!!.relativeLayoutDashboardContainerV2.addView(dashboardGaugeView)
        animate(dashboardGaugeView)
        // Must come after dashboardGaugeView is assigned and before the gauge component is built,
        // which receives balanceAndQuotasComponent.
        setBalanceAndQuotasComponent()

        gaugeComponent = DashboardGaugeComponent(this@YettelDashboardV2, dashboardGaugeView, balanceAndQuotasComponent).apply {
            setup(this@YettelDashboardV2)
            // All three gauge actions are forwarded unchanged to contextBasedDashboardComponent.
            setGaugeActionListener(object : GaugeActionListener {
                override fun onAccountShow() {
                    this@YettelDashboardV2.contextBasedDashboardComponent.showAccountManager()
                }

                override fun showPromoDialog() {
                    this@YettelDashboardV2.contextBasedDashboardComponent.showPromoDialog()
                }

                override fun showSubscription() {
                    this@YettelDashboardV2.contextBasedDashboardComponent.showSubscription()
                }
            })
        }
    }

    private fun setupHeaderComponent(parentActivity: MainActivity) {
        // The header component works directly on the fragment binding rather than on a view
        // created here.
        headerComponent = DashboardHeaderComponentV2(this@YettelDashboardV2, binding!!).apply {
            // The activity's welcome flag is copied in before setup and cleared afterwards, so a
            // later header setup in the same activity sees false unless the activity sets it
            // again.
            showWelcome = parentActivity.showWelcome
            setup(parentActivity)
            parentActivity.showWelcome = false
            setHeaderComponentListener(object : DashboardHeaderComponentV2.HeaderComponentListener {
                override fun payInvoice(paymentData: InvoicePaymentData) {
                    this@YettelDashboardV2.contextBasedDashboardComponent.payInvoice(paymentData)
                }
            })
        }
    }

    private fun setupHighlightedFunctionsComponent(parentActivity: MainActivity) {
        // The title anchors below the phonebook card, and the list anchors below the title.
        val dashboardHighlightedFunctionsTitle = YtelTextView(requireContext()).apply {
            id = R.id.textViewHighlightedFunctionsV2
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.BELOW, R.id.cardEmployeePhonebookV2)
                setMargins(32.toDp(), 32.toDp(), 0.toDp(), 0.toDp())
            }
            setTextAppearance(R.style.Ytel_Headings_Five)
            // Both the title and the list start GONE. This fragment never changes their
            // visibility; both views are handed to DashboardHighlightedFunctionsComponentV2.
            visibility = View.GONE
        }

        binding!!.relativeLayoutDashboardContainerV2.addView(dashboardHighlightedFunctionsTitle)
        animate(dashboardHighlightedFunctionsTitle, 400L)

        val dashboardHighlightedFunctionsListView = DashboardHighlightedFunctionsListView(requireContext()).apply {
            id = R.id.dashboardHighlightedFunctionsListViewV2
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.BELOW, R.id.textViewHighlightedFunctionsV2)
            }
            visibility = View.GONE
        }

        binding!!.relativeLayoutDashboardContainerV2.addView(dashboardHighlightedFunctionsListView)
        animate(dashboardHighlightedFunctionsListView, 450L)

        // The component gets the list view, the title and the activity, and it is set up right
        // away.
        val highlightedFunctionsComponent = DashboardHighlightedFunctionsComponentV2(this, dashboardHighlightedFunctionsListView, dashboardHighlightedFunctionsTitle, parentActivity)
        highlightedFunctionsComponent.setup()
    }

    private fun setupOfferCardsComponent(parentActivity: MainActivity) {
        // The call runs later in a coroutine, so it is skipped when the fragment has no context by
        // then. Its binding!! still requires the view binding to exist.
        context?.let { context ->
            val offerCardsView = YtelAutomatedCardView(context).apply {
                id = R.id.relativeLayoutOfferCardsContainerV2
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Placed below the content block or its placeholder; the wallet view in turn
                    // anchors below these cards.
                    addRule(RelativeLayout.BELOW, R.id.dashboardInAppContentViewV2)
                }
                this.setTitle(InitializeDashboardRedesignKey.DASHBOARD_OFFER_CARDS_TITLE.localized())
                // The margin flag is true only when the stored profile type equals one particular
                // ProfileType value.
                setMargin(profileType == ProfileType.TELENOR.value)
            }

            binding!!.relativeLayoutDashboardContainerV2.addView(offerCardsView)
            animate(offerCardsView, 100L)

            OfferCardsComponentV2(parentActivity, offerCardsView).setup()
        }
    }

    private fun setupSwipeComponent(parentActivity: MainActivity) {
        // A swipe triggers loadDashboard with the activity captured at setup time.
        swipeRefreshDashboardComponent = SwipeRefreshComponentV2(this@YettelDashboardV2, binding!!).apply {
            setup(this@YettelDashboardV2)
            setSwipeComponentListener(object : SwipeRefreshComponentV2.SwipeComponentListener {
                override fun onSwiped() {
                    // This is the same load that the first setup requests.
                    loadDashboard(parentActivity)
                }
            })
        }
    }

    private fun setupToolbarComponent() {
        // The toolbar component is not kept in a field. Its listener calls reach
        // contextBasedDashboardComponent, which setupComponents assigns before this runs.
        DashboardToolbarComponent(binding!!.toolbarYettelDashboardV2, requireContext()).apply {
            toolbarComponentListener = object : DashboardToolbarComponent.ToolbarComponentListener {
                override fun showAccountManager() {
                    this@YettelDashboardV2.contextBasedDashboardComponent.showAccountManager()
                }

                override fun showPromoDialog() {
                    this@YettelDashboardV2.contextBasedDashboardComponent.showPromoDialog()
                }

                override fun showSearch() {
                    this@YettelDashboardV2.contextBasedDashboardComponent.showSearch()
                }
            }
            // The toolbar is configured from the view model's OTP-login state at build time only.
            setup(viewModel.isOtpLogin())
        }
    }

    private fun setupWalletFlackComponent(parentActivity: MainActivity) {
        val dashboardWalletFlackView = DashboardWalletFlackView(requireContext()).apply {
            id = R.id.dashboardWalletFlackView
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Sits below the offer cards. During an offer-card rebuild that anchor is briefly
                // missing, and RelativeLayout ignores the rule until the cards are added again.
                addRule(RelativeLayout.BELOW, R.id.relativeLayoutOfferCardsContainerV2)
                setMargins(16.toDp(), 32.toDp(), 16.toDp(), 0.toDp())
            }
        }

        binding!!.relativeLayoutDashboardContainerV2.addView(dashboardWalletFlackView)
        animate(dashboardWalletFlackView, 200L)

        val walletFlackComponent =  DashboardWalletFlackComponent(dashboardWalletFlackView)
        // This local read shadows the field and is uppercased before the comparison.
        val profileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()?.uppercase()
        // For the YOLO profile neither show nor hide is called, so the view keeps whatever state
        // it was created with.
        if (profileType != ProfileType.YOLO.value) {
            // When the remote flag is off, the component is hidden. When it is on, it is shown and
            // set up with three buttons.
            if (RemoteConfigManager.isVasFlackVisible()) {
                DashboardWalletFlackModel(
                    title = DashboardLocalizationKey.DASHBOARD_VAS_WALLET_BTN.localized(),
                    walletFlackButton = ButtonConfig(
                        title = DashboardLocalizationKey.DASHBOARD_VAS_WALLET_BTN.localized(),
                        icon = R.drawable.ic_yettel_wallet,
                        action = { navigateToFlutter(parentActivity, FlutterDeeplink.VAS.value) }
                    ),
                    walletParkingButton = ButtonConfig(
                        title = DashboardLocalizationKey.DASHBOARD_VAS_WALLET_PARKING_BTN.localized(),
                        icon = R.drawable.tile_parking,
                    ) {
                        // Each wallet button opens a full-screen view through navigateToFlutter
                        // with its own deeplink value.
                        navigateToFlutter(parentActivity, FlutterDeeplink.VAS_PARKING.value)
                    },
                    walletHighwayButton = ButtonConfig(
                        title = DashboardLocalizationKey.DASHBOARD_VAS_WALLET_HIGHWAY_BTN.localized(),
                        icon = R.drawable.highway,
                    ) {
                        navigateToFlutter(parentActivity, FlutterDeeplink.VAS_HIGHWAY.value)
                    }
                ).let { model ->
                    walletFlackComponent.apply {
                        show()
                        setup(model)
                    }
                }
            } else walletFlackComponent.hide()
        }
    }

    /**
     * The module value gets a leading slash. For example, a deeplink value "abc" becomes the route
     * "/abc", which is passed to the full-screen container with the given arguments.
     */
    private fun navigateToFlutter(parentActivity: MainActivity, module: String) {
        parentActivity.navigationManager.showFullscreenView(
            FlutterContainerActivity::class.java,
            FlutterContainerActivity.createData("/$module"),
            18
        )
    }

    /**
     * viewModel is set here, before any view exists, so every later step can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is retained across
        // configuration changes of the same fragment.
        viewModel = ViewModelProvider(this).get(YettelDashboardViewModel::class.java)
    }

    /**
     * Building is deferred by DASHBOARD_LOAD_DELAY. Setup order matters: components are built
     * first, then observed, then data is loaded, so loaded results always have components to
     * reach.
     */
    override fun setup() {
        view?.postDelayed({
            // When the host is not MainActivity, nothing is built, observed or loaded.
            val parentActivity = getParentActivity() ?: return@postDelayed

            setupComponents(parentActivity)
            observe()

            // The activity is looked up again; if it is no longer MainActivity, the components
            // stay built but no data is requested.
            getParentActivity()?.let { loadDashboardDelayed(it) }
        }, DASHBOARD_LOAD_DELAY)
    }

    override fun onResume() {
        super.onResume()
        // Hiding the toolbar is posted to the view's queue, so it runs after the current resume
        // work. It is skipped when the view is null.
        view?.post {
            getParentActivity()?.hideToolbar()
        }
        // On every resume with a MainActivity host, any existing offer cards are replaced; see
        // clearAndSetupOfferCardsComponent.
        getParentActivity()?.let { parentActivity ->
            clearAndSetupOfferCardsComponent(parentActivity)
        }
    }

    /**
     * On ServicesSelectedEvent
     */
    @Subscribe
    fun onServicesSelected(event: ServicesSelectedEvent) {
        // Event-bus handler that opens the service categories screen. It does nothing when the
        // host is not MainActivity.
        getParentActivity()?.let {
            it.navigateTo(ServiceCategoryFragmentV2::class.java)
        }
    }

    /**
     * On TopupSelectedEvent
     */
    @Subscribe
    fun onTopupSelected(event: TopupSelectedEvent) {
        // Event-bus handler that opens the top-up screen. It does nothing when the host is not
        // MainActivity.
        getParentActivity()?.let {
            it.navigateTo(TopupFragment::class.java)
        }
    }
}
