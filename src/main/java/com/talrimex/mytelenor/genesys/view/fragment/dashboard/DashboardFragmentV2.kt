/*
 * Shows the account dashboard: balance and data modules, a swipeable pager of cards, invoice and
 * top-up badges, and a toolbar with the user's name. When the view is created, it first shows the
 * modules that match the profile type. Then initObservers builds the LiveData observers, observe
 * attaches them to the view lifecycle, and loadDashboard asks DashboardViewModel for data. Each
 * observer binds the data it receives to one module or badge. Any change to the card list rebuilds
 * the pager through initCards and setupCardViewPager. Methods marked @Subscribe receive Otto bus
 * events and turn them into navigation to other screens or activities.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.card.CardView
import com.talrimex.mytelenor.genesys.base.exponea.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.account.manager.AccountManagerActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelPromoDialog
import com.talrimex.mytelenor.genesys.controller.card.ArchiveCardsActivity
import com.talrimex.mytelenor.genesys.controller.invoices.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.controller.invoices.SSOInvoiceDetailActivity
import com.talrimex.mytelenor.genesys.controller.mobilenet_order.MobileNetOrderActivity
import com.talrimex.mytelenor.genesys.controller.promo.AccountPromoStartActivity
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotasModulData
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.HipernetModulData
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.InvoiceDirectDebit
import com.talrimex.mytelenor.genesys.core.model.Invoices
import com.talrimex.mytelenor.genesys.core.model.PlaceHolderImage
import com.talrimex.mytelenor.genesys.core.model.PrepaidBalanceAndQuotasModulData
import com.talrimex.mytelenor.genesys.core.model.PrepaidSummaryData
import com.talrimex.mytelenor.genesys.core.model.SnackData
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceFilterType
import com.talrimex.mytelenor.genesys.databinding.FragmentDashboardV2Binding
import com.talrimex.mytelenor.genesys.event.MinutesOrderSelectedEvent
import com.talrimex.mytelenor.genesys.event.MobilnetOrderSelectedEvent
import com.talrimex.mytelenor.genesys.event.PayInvoiceEvent
import com.talrimex.mytelenor.genesys.event.PayInvoicesEvent
import com.talrimex.mytelenor.genesys.event.ServicesSelectedEvent
import com.talrimex.mytelenor.genesys.event.TopupSelectedEvent
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toPix
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.CardManager
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.CardsPagerAdapter
import com.talrimex.mytelenor.genesys.view.adapter.OnCardItemClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.invoices.InvoicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.view.fragment.topup.YettelTopupFragment
import com.talrimex.mytelenor.genesys.viewmodel.DashboardViewModel
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Job

/**
 * Kept only for older screens. It reads all its state from DashboardViewModel and the hosting
 * MainActivity, and it holds no data of its own beyond the user's nickname.
 */
@Deprecated("Use YettelDashboard in new version")
class DashboardFragmentV2 : BaseFragment<FragmentDashboardV2Binding>() {

    private val TAG: String = DashboardFragmentV2::class.java.simpleName

    private lateinit var viewModel: DashboardViewModel
    /**
     * Set in onAttach by a hard cast, so attaching this fragment to any activity other than
     * MainActivity throws a ClassCastException before onCreate runs.
     */
    private lateinit var parentActivity: MainActivity
    private lateinit var cardsAdapter: CardsPagerAdapter
    private lateinit var cardManager: CardManager

    /**
     * Every observer below is lateinit and is assigned only in a setup method. observe() must
     * therefore run after initObservers(); otherwise reading a field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hipernetModulDataObserver: Observer<HipernetModulData?>
    private lateinit var hipernetModulB2BDataObserver: Observer<HipernetModulData?>
    private lateinit var balancesObserver: Observer<BalanceAndQuotas?>
    private lateinit var balanceAndQuotasModuleDataObserver: Observer<BalanceAndQuotasModulData?>
    private lateinit var perpaidBalanceAndQuotasModuleDataObserver: Observer<PrepaidBalanceAndQuotasModulData?>
    private lateinit var loadingObserver: Observer<LoadingStatus?>
    private lateinit var snackDataObserver: Observer<SnackData?>
    private lateinit var cardsObserver: Observer<List<Card>?>
    private lateinit var ericaCardsObserver: Observer<List<EricaCard>?>
    private lateinit var invoicesObserver: Observer<Invoices?>
    private lateinit var prepaidSummaryDataObserver: Observer<PrepaidSummaryData?>
    private lateinit var placeholderImageObserver: Observer<PlaceHolderImage>

    /**
     * Cancelled each time non-null balance data arrives in setupBalancesObserver.
     */
    private var balanceErrorTimer: Job? = null
    /**
     * Nickname of the selected subscription, filled by setupUserDataObserver. When it is
     * non-empty, setUserName shows it instead of the phone number.
     */
    private var userName: String? = null
    val languageCode = DependencyFactory.localisationManager.currentLanguage()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CardManager needs the activity, which onAttach has already stored because the fragment
        // lifecycle calls onAttach before onCreate.
        cardManager = CardManager(parentActivity)
        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes and rebuilt views.
        viewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
    }

    fun handleInvoicePayment(cardData: CardData, invoices: List<Invoice>) {
        // Collects the numbers of open invoices and drops null numbers. For example, invoices
        // [open #A, open with null number, closed #B] give ["A"]. The list may be empty and is
        // still sent.
        val invoiceIDs = invoices.asSequence().filter { invoice: Invoice -> invoice.isOpen }
            .map { invoice: Invoice -> invoice.invoiceNumber }
            .filterNotNull()
            .toList()
        // No transaction id means no payment screen: the method then returns without any feedback.
        if (cardData.transactionId != null) {
            val data = StartInvoicePaymentData(cardData.transactionId!!, invoiceIDs)
            val intent = Intent(parentActivity, InvoicePaymentActivity::class.java)
            intent.putExtra(BundleKey.PARCELABLE.value, data)
            parentActivity.navigationManager.showFullscreenView(intent, InvoicePaymentActivity.REQUEST_CODE_INVOICE_PAYMENT)
        }
    }

    /**
     * Rebuilds the pager adapter from viewModel.allCard on every call. The click positions the
     * adapter reports are used as indexes into that same list.
     */
    private fun initCards() {
        val cards: List<BaseCard> = viewModel.allCard
        cardsAdapter = CardsPagerAdapter(cards, object : OnCardItemClickListener {
            override fun onInvoicePayButtonClick(view: CardView, pos: Int) {
                // A position of -1 means the adapter could not resolve the clicked card, so the
                // click is ignored.
                if (-1 < pos) {
                    val card = viewModel.allCard[pos]
                    cardManager.handleInvoicePayment(card)
                }
            }

            override fun onRemoveButtonClick(pos: Int) {
                // Sends the banner event's properties to Exponea, if the SDK is initialized
                fun trackDiscard(event: BannerEvent) {
                    val type = ExponeaEventType.Banner
                    val events: List<ExponeaEvent> = listOf(event)
                    if (Exponea.isInitialized) {
                        // Properties of all events in the list are merged into one map; with the
                        // single-event list built here, the map holds that event's properties
                        // only.
                        val properties = HashMap<String, Any>()
                        events.forEach { item ->
                            val bannerEvent = BannerEvent::class.java.cast(item) ?: return@forEach
                            val eventProperties = HashMap<String, Any>()
                            // Reads every Kotlin property of BannerEvent by reflection, keyed by
                            // its name. Properties whose value is null are left out of the map
                            // rather than sent as null.
                            val members = BannerEvent::class.memberProperties.associateBy { it.name }
                            for (name in members.keys) {
                                val property = members[name] ?: continue
                                property.get(bannerEvent)?.let { eventProperties[name] = it }
                            }
                            properties.putAll(eventProperties)
                        }
                        val propertiesList = PropertiesList(properties)
                        Log.d(
                            "ExponeaManager",
                            "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${type.value}"
                        )
                        // Sends the event only when the SDK is initialized; otherwise the discard
                        // is silently not tracked.
                        Exponea.trackEvent(properties = propertiesList, eventType = type.value)
                    }
                }

                // Discard tracking, the REMOVE event and the list removal all use the same pos.
                // They run before the pager is rebuilt, so the card at pos is still the one the
                // user removed.
                if (-1 < pos) {
                    val card = viewModel.cards[pos]
                    when (card) {
                        is Card -> {
                            // Only offer, campaign-offer and campaign-info cards produce a banner
                            // discard event. newInstanceFromCard may return null, and then nothing
                            // is tracked.
                            if (card.cardType == CardType.OFFERS || card.cardType == CardType.CAMPAIGN_OFFER_2 ||
                                    card.cardType == CardType.CAMPAIGN_INFO) {
                                BannerEvent.newInstanceFromCard(
                                    BannerAction.DISCARD,
                                    card)?.let { trackDiscard(it) }
                            }

                        }
                        is EricaCard -> {
                            if (card.cardType == CardType.OFFERS || card.cardType == CardType.CAMPAIGN_OFFER_2 ||
                                card.cardType == CardType.CAMPAIGN_INFO) {
                                BannerEvent.newInstanceFromCard(
                                    BannerAction.DISCARD,
                                    card)?.let { trackDiscard(it) }
                            }
                        }
                    }
                    // Must run before removeAt: removeCardItem reads viewModel.allCard[pos] to
                    // send the REMOVE event, and the removal would shift the indexes.
                    removeCardItem(pos)
                    // Removes the item from the list inside the LiveData without setting a new
                    // value, so no observer fires. For that reason the pager is rebuilt by hand on
                    // the next line.
                    viewModel.cardsLiveData.value?.removeAt(pos)
                    setupCardsPager()
                }
            }

            override fun onTopLayerClick(view: CardView, pos: Int) {
                if (-1 < pos) {
                    val card = viewModel.allCard[pos]
                    cardManager.onCardClick(card)
                }
            }
        })
        setupCardViewPager(cards)
    }

    /**
     * Builds the observers and also sets up the toolbar and account data right away. setupToolbar
     * and setupUserDataObserver act at once instead of storing an observer.
     */
    private fun initObservers() {
        setupSnackBarDataObserver()
        setupHipernetModuleDataObserver()
        setupBalanceAndQuotasDataObserver()
        setupPrepaidSummaryDataObserver()
        setupPrepaidBalanceAndQuotasDataObserver()
        setupToolbar()
        setupUserDataObserver()
        setupPlaceholderImageObserver()
        setupInvoicesObserver()
        setupBalancesObserver()
        setupCardsObserver()

        // Stops the refresh spinner for every status except SWIPED, null included, so a load
        // started by a swipe keeps the spinner until a later status arrives.
        loadingObserver = Observer { status: LoadingStatus? ->
            if (status != LoadingStatus.SWIPED) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Passes the activity's refresh flag to the view model, then clears it, so later view
     * creations do not request it again until the activity sets it.
     */
    private fun loadDashboard() {
        viewModel.loadDashboardData(parentActivity.needDashoardRefresh)
        if (parentActivity.needDashoardRefresh) {
            parentActivity.needDashoardRefresh = false
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed.
     * Observing again on a new view delivers each LiveData's latest value once more.
     */
    private fun observe() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        viewModel.snackDataLiveData.observe(viewLifecycleOwner, snackDataObserver)
        viewModel.hipernetModulLiveData.observe(viewLifecycleOwner, hipernetModulDataObserver)
        viewModel.hipernetModulB2BLiveData.observe(viewLifecycleOwner, hipernetModulB2BDataObserver)
        viewModel.balanceAndQuotasModuleData.observe(viewLifecycleOwner, balanceAndQuotasModuleDataObserver)
        viewModel.prepaidBalanceAndQuotasModuleData.observe(viewLifecycleOwner, perpaidBalanceAndQuotasModuleDataObserver)
        viewModel.prepaidSummaryLiveData.observe(viewLifecycleOwner, prepaidSummaryDataObserver)
        viewModel.placeholderImageLiveData.observe(viewLifecycleOwner, placeholderImageObserver)
        viewModel.cardsLiveData.observe(viewLifecycleOwner, cardsObserver)
        viewModel.ericaCardsLiveData.observe(viewLifecycleOwner, ericaCardsObserver)
        viewModel.balancesLiveData.observe(viewLifecycleOwner, balancesObserver)
        viewModel.invoicesLiveData.observe(viewLifecycleOwner, invoicesObserver)
    }

    /**
     * Reports the removal of the card at pos through CardManager; a position of -1 is ignored.
     */
    private fun removeCardItem(pos: Int) {
        if (-1 < pos) {
            val card = viewModel.allCard[pos]
            cardManager.sendCardEvent(CardEvent.REMOVE, card)
        }
    }

    /**
     * Returns without change if the activity is not a MainActivity or has no profile type.
     * POSTPAID hides the archive link; every other profile shows it and opens ArchiveCardsActivity
     * full screen.
     */
    private fun setArchivedCarsActionButton() {
        when ((activity as? MainActivity)?.userProfileType ?: return) {
            ProfileType.POSTPAID -> {
                binding?.textViewDashboardArchiveCards?.gone()
            }
            else ->  {
                binding?.textViewDashboardArchiveCards?.visible()
                binding?.textViewDashboardArchiveCards?.setOnClickListener {
                    parentActivity.navigationManager.showFullscreenView(
                        Intent(
                            parentActivity,
                            ArchiveCardsActivity::class.java
                        ), null
                    )
                }
            }
        }

    }

    /**
     * The nickname takes priority. Otherwise the number gets a leading "+" if it lacks one (for
     * example "4412" becomes "+4412") and is formatted by PhoneNumberUtils for the country code
     * that getIsoCountryCode returns. With no activity or a null number, the title is left
     * unchanged.
     */
    private fun setUserName(msisdn: String?) {
        if (!userName.isNullOrEmpty()) {
            binding?.dashboardToolbar?.setTitle(userName!!)
        } else {
            (activity)?.let { activity ->
                msisdn?.let { number ->
                    val formattedMsisdn = if (!number.startsWith("+")) {
                        "+$number"
                    } else {
                        number
                    }.let { PhoneNumberUtils.formatNumber(it, activity.getIsoCountryCode()) }
                    binding?.dashboardToolbar?.setTitle(formattedMsisdn)
                }
            }
        }
    }

    private fun setupBalanceAndQuotasDataObserver() {
        // The module stays disabled until data arrives. Both this observer and the prepaid one
        // enable it, because they share the same view.
        binding?.balancesAndQuotasModuleDashboard?.isEnabled = false
        balanceAndQuotasModuleDataObserver = Observer { data: BalanceAndQuotasModulData? ->
            if (data != null) {
                binding?.balancesAndQuotasModuleDashboard?.isEnabled = true
                binding?.balancesAndQuotasModuleDashboard?.bind(data)
                Log.d("BALANCESMODULE", data.toString())
            }
        }
    }

    /**
     * Decides the top-up badge. If the mobile balance amount is below 400.0, the badge is shown
     * and the observer returns early; for example, 250.0 shows it. An amount of 500.0 or a null
     * amount hides it. When details is null, the badge is left as it was.
     */
    private fun setupBalancesObserver() {
        balancesObserver = Observer { quotas: BalanceAndQuotas? ->
            if (quotas != null) {
                Log.d(TAG, "balances: $quotas")
                balanceErrorTimer?.cancel()
                if (quotas.summary?.details != null) {
                    quotas.summary?.details?.mobileBalanceAmount?.amount?.let {
                        if (it < 400.0) {
                            parentActivity.showTopupBadge()
                            return@Observer
                        }
                    }
                    parentActivity.hideTopupBadge()
                }
            }
        }
    }

    /**
     * With more than one card, the right padding is 12 converted by toPix and the page margin is
     * minus a third of it. For example, if toPix gives 36, the margin is -12, so part of the next
     * card shows. With zero or one card, both values are 0.
     */
    private fun setupCardViewPager(cards: List<BaseCard>) {
        var rightPadding = 0
        if (cards.size > 1) {
            rightPadding = 12.toPix(requireContext())
        }

        val margin = -1 * rightPadding / 3
        binding?.viewPagerDashboardCards?.apply {
            // Each call installs the new adapter and adds another page change listener to the same
            // ViewPager.
            adapter = cardsAdapter
            updatePagerPadding(
                0, this, rightPadding)
            clipToPadding = false
            pageMargin = margin
            binding?.dotsIndicator?.setViewPager(this)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // The padding is recalculated on every page change so the first card and later
                    // cards line up differently; see updatePagerPadding.
                    updatePagerPadding(position, this@apply, rightPadding)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // Registers the dots indicator's observer on the new adapter so the dots follow changes to
        // its data.
        val observer: DataSetObserver? = binding?.dotsIndicator?.dataSetObserver
        if (observer != null) {
            binding?.viewPagerDashboardCards?.adapter?.registerDataSetObserver(observer)
        }

        // The placeholder is hidden first and shown again only for an empty list. An empty list
        // hides the pager and dots; one card shows the pager without dots; two or more cards show
        // both.
        binding?.telenorDashboardCardPlaceholderView.gone()

        if (cards.isEmpty()) {
            binding?.dotsIndicator.gone()
            binding?.viewPagerDashboardCards.gone()
            binding?.telenorDashboardCardPlaceholderView.visible()
        } else {
            binding?.viewPagerDashboardCards.visible()
            if (cards.size == 1) {
                binding?.dotsIndicator.gone()
            } else {
                binding?.dotsIndicator.visible()
            }
        }
    }

    /**
     * The regular card observer pushes the list into the view model before rebuilding. The second
     * observer rebuilds from viewModel.allCard without passing its list anywhere.
     */
    private fun setupCardsObserver() {
        cardsObserver = Observer { cards: List<Card>? ->
            if (cards != null) {
                viewModel.updateCards(cards)
                initCards()
            }
        }
        ericaCardsObserver = Observer { cards: List<EricaCard>? ->
            if (cards != null) {
                Log.d("TAG", "List: $cards")
                initCards()
            }
        }
    }

    /**
     * Rebuilds only when regular card data has already arrived; otherwise the next card emission
     * will build the pager.
     */
    private fun setupCardsPager() {
        if (viewModel.cardsLiveData.value != null) {
            initCards()
        }
    }

    /**
     * A null profile type returns without touching the toolbar. The four listed profiles get a
     * right button that opens the upgrade promo; every other profile has the button hidden.
     */
    private fun setupForOTPLogin() {
        when (viewModel.userProfileType ?: return) {
            ProfileType.POSTPAID, ProfileType.TELENOR, ProfileType.PREPAID, ProfileType.HYBRID -> {
                binding?.dashboardToolbar?.apply {
                    setRightActionButton {
                        if (activity != null) {
                            showPromoDialog()
                        }
                    }
                }
            }
            else -> {
                binding?.dashboardToolbar?.hideRightActionButton()
            }
        }
    }

    /**
     * Two observers share the same bind logic but target the standard and B2B modules.
     * setupUserProfileViews decides which of those views is visible.
     */
    private fun setupHipernetModuleDataObserver() {
        hipernetModulDataObserver = Observer { data: HipernetModulData? ->
            if (data != null) {
                binding?.hipernetModuleDashboard?.bind(data)
                Log.d("HIPERNET", data.toString())
            }
        }

        hipernetModulB2BDataObserver = Observer { data: HipernetModulData? ->
            if (data != null) {
                binding?.hipernetModuleB2BDashboard?.bind(data)
                Log.d("HIPERNET B2B", data.toString())
            }
        }
    }

    /**
     * Observes directly on the view lifecycle instead of through a stored field. The direct-debit
     * view, hidden in onViewCreated, is shown on the first non-null value and never hidden here.
     */
    private fun setupInvoiceDirectDebitObserver() {
        viewModel.invoiceDirectDebitLiveData.observe(viewLifecycleOwner) { debit: InvoiceDirectDebit? ->
            if (debit != null) {
                binding?.directDebitViewDashboard?.visible()
            }
        }
    }

    /**
     * Observes directly like the direct-debit observer. A null value leaves the view as it is,
     * while a null or empty invoice list hides it.
     */
    private fun setupInvoiceViewObserver() {
        viewModel.cardDashboardLiveData.observe(viewLifecycleOwner) { data: CardData? ->
            if (data != null) {
                if (data.invoices == null || data.invoices?.isEmpty() == true) {
                    binding?.dashboardInvoiceView.gone()
                } else {
                    binding?.dashboardInvoiceView.visible()
                    // The view's pay callback hands the card data and its invoices to
                    // handleInvoicePayment.
                    binding?.dashboardInvoiceView?.bind(data) { cardData, invoices ->
                        handleInvoicePayment(cardData, invoices)
                    }
                }
            }
        }
    }

    /**
     * Shows the invoices badge when at least one invoice is open. An empty list or a null list
     * hides it, but a null Invoices value leaves it unchanged.
     */
    private fun setupInvoicesObserver() {
        invoicesObserver = Observer { invoices: Invoices? ->
            if (invoices != null) {
                Log.d(TAG, "invoices: $invoices")
                if (invoices.invoices?.filter { it.isOpen }?.isNotEmpty() == true) {
                    parentActivity.showInvoicesBadge()
                } else {
                    parentActivity.hideInvoicesBadge()
                }
            }
        }
    }

    private fun setupPlaceholderImageObserver() {
        // The observer's type is non-null, unlike the others, so the lambda reads data.url without
        // a check.
        placeholderImageObserver = Observer { data: PlaceHolderImage ->
            binding?.telenorDashboardCardPlaceholderView?.setImageUrl(data.url)
        }
    }

    /**
     * Prepaid data binds to the same balances module view as postpaid data and enables it in the
     * same way.
     */
    private fun setupPrepaidBalanceAndQuotasDataObserver() {
        perpaidBalanceAndQuotasModuleDataObserver = Observer { data: PrepaidBalanceAndQuotasModulData? ->
            if (data != null) {
                binding?.balancesAndQuotasModuleDashboard?.isEnabled = true
                binding?.balancesAndQuotasModuleDashboard?.bind(data)
                Log.d("PREPAID_BALANCESMODULE", data.toString())
            }
        }
    }

    /**
     * The summary module becomes visible only once data is bound, and it is also shown for PREPAID
     * in setupUserProfileViews.
     */
    private fun setupPrepaidSummaryDataObserver() {
        prepaidSummaryDataObserver = Observer { data: PrepaidSummaryData? ->
            if (data != null) {
                binding?.prepaidSummaryModuleDashboard?.bind(data)
                binding?.prepaidSummaryModuleDashboard?.visible()
            }
        }
    }

    private fun setupSnackBarDataObserver() {
        snackDataObserver = Observer { data: SnackData? ->
            if (data != null) {
                // Each non-null SnackData is shown through the activity, with no action attached.
                parentActivity.showSnackBar(data, null) { }
            }
        }
    }

    /**
     * A swipe only notifies the view model; the spinner is stopped later by loadingObserver.
     */
    private fun setupSwipeRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.swipedToRefresh() }
    }

    /**
     * Outside OTP login, the right button starts AccountManagerActivity from the hosting activity,
     * so its result with request code 11 goes to the activity and not to this fragment.
     */
    private fun setupToolbar() {
        if (viewModel.isOtpLogin) {
            setupForOTPLogin()
        } else {
            binding?.dashboardToolbar?.setRightActionButton {
                activity?.let { parent ->
                    parent.startActivityForResult(
                        Intent(parent, AccountManagerActivity::class.java),
                        11
                    )
                }
            }
        }
    }

    private fun setupUserDataObserver() {

        // The nickname is stored before setUserName is called, so a non-empty nickname wins over
        // the number. The subtitle is set only when a price plan name is present.
        AccountManager.getAccount(false) { accountDTO ->
            accountDTO?.account?.apply {
                this@DashboardFragmentV2.userName = selectedSubscription?.nickName
                selectedSubscription?.pricePlanName?.let {
                    binding?.dashboardToolbar?.setSubtitle(
                        it
                    )
                }
                this@DashboardFragmentV2.setUserName(selectedSubscription?.msisdn)
            }
        }

    }

    /**
     * Only makes the modules for the profile type visible and chooses the balances module's text.
     * The modules get their data later from the observers; other profile types show none of these
     * modules.
     */
    private fun setupUserProfileViews() {
        when (viewModel.userProfileType) {

            ProfileType.SME_KAC_FLEET, ProfileType.SOHO2 -> {
                binding?.hipernetModuleB2BDashboard?.visible()
            }

            ProfileType.POSTPAID, ProfileType.SOHO1, ProfileType.TELENOR -> {
                binding?.hipernetModuleDashboard?.visible()
                binding?.balancesAndQuotasModuleDashboard?.setTextForPostpaid()
            }

            ProfileType.PREPAID -> {
                binding?.prepaidSummaryModuleDashboard?.visible()
                binding?.balancesAndQuotasModuleDashboard?.setTextForPrepaid()
            }

            else -> {

            }
        }
    }

    /**
     * Builds the OTP upgrade promo with three steps. Its button starts AccountPromoStartActivity
     * from the hosting activity with request code 14.
     */
    private fun showPromoDialog() {
        YtelPromoDialog.Builder()
            .screenName(ScreenName.DASHBOARD_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_dashboard_otp_upgrade_title))
            .buttonTitle(getLocalizedString(R.string.loc_dashboard_otp_upgrade_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_dashboard_otp_upgrade_step1),
                PromoTextItem(R.string.loc_dashboard_otp_upgrade_step2),
                PromoTextItem(R.string.loc_dashboard_otp_upgrade_step3),
            )
            .buttonActionCompletion {
                activity?.startActivityForResult(
                    Intent(activity, AccountPromoStartActivity::class.java),
                    14
                )
            }
            .onDismissListener { }
            .build()
            .show(parentActivity)
    }

    @Subscribe
    fun onMinutesOrderSelected(event: MinutesOrderSelectedEvent) {
        parentActivity.navigateTo(
            ServicesFragmentv2::class.java,
            fragmentData = FragmentData(serviceFilterType = ServiceFilterType.VOICE.key)
        )
    }

    @Subscribe
    fun onMobileNetOrderSelected(event: MobilnetOrderSelectedEvent) {
        // Asks the view model to load services, then starts the order activity with request code
        // 8. Nothing starts if the activity is not a MainActivity.
        viewModel.loadServices()
        (activity as? MainActivity)?.startActivityForResult(
            Intent(
                activity,
                MobileNetOrderActivity::class.java
            ), 8
        )
    }

    @Subscribe
    fun onPayInvoice(event: PayInvoiceEvent) {
        // Passes the possibly null invoice and the card's transaction id. The hard cast below
        // throws if the activity is not a MainActivity.
        val invoice: Invoice? = event.invoice
        val intent = Intent(activity, SSOInvoiceDetailActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, invoice)
        intent.putExtra(BundleKey.TRANSACTION_ID.value, event.cardData.transactionId)
        (activity as MainActivity).navigationManager.showFullscreenView(
            view,
            intent,
            6
        )
    }

    @Subscribe
    fun onPayInvoices(event: PayInvoicesEvent) {
        (activity as? MainActivity)?.navigationManager?.navigateTo(InvoicesFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's message queue, so the toolbar is hidden on a later main-thread
        // turn, after the work already queued there.
        view?.post { parentActivity.hideToolbar() }
    }

    @Subscribe
    fun onServicesSelected(event: ServicesSelectedEvent) {
        parentActivity.navigateTo(ServicesFragmentv2::class.java)
    }

    @Subscribe
    fun onTopupSelected(event: TopupSelectedEvent) {
        parentActivity.navigateTo(YettelTopupFragment::class.java)
    }

    /**
     * The order matters. The invoice and direct-debit views start hidden, the modules are chosen
     * by profile, the observers are created before observe() attaches them, and only then is data
     * loaded, so the first results find their observers in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.dashboardInvoiceView?.gone()
        binding?.directDebitViewDashboard?.gone()
        setupSwipeRefresh()
        setupUserProfileViews()
        initObservers()
        observe()
        loadDashboard()
        setArchivedCarsActionButton()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_dashboard_v2
    }

    /**
     * Position 0 pads only the right side, so the first card starts at the left edge and the next
     * one peeks in. Position 1 pads both sides. Positions of 2 or more keep whatever padding was
     * set last. postInvalidate requests a redraw from any thread.
     */
    fun updatePagerPadding(position: Int, viewPager: ViewPager, padding: Int) {
        if (position == 0) {
            viewPager.setPadding(0, 0, padding, 0)
        }

        if (1 == position) {
            viewPager.setPadding(padding, 0, padding, 0)
        }

        viewPager.postInvalidate()
    }
}
