/*
 * Runs a dashboard screen that shows a balance carousel and a list of cards, and sets badges on
 * the host MainActivity, all fed from an activity-scoped DashboardViewModel. onCreate builds the
 * LiveData observers and subscribes them before any view exists, so they reach the views only
 * through nullable binding calls. onViewCreated then sets up the cards adapter, a skeleton
 * placeholder and a timed pre-loading animation. When that animation ends, the screen enters a
 * loading state and a 10 second deadline starts; it switches to an error state unless a balance
 * arrives first, in which case the balances observer cancels it. Card taps are routed by card type
 * to detail, quiz, invoice, video, deep link, browser or web view handling, and onDestroyView
 * detaches the observers and cancels both timers.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CardsEvent
import com.talrimex.mytelenor.genesys.base.analytics.DashBoardEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.DashboardEventLabel
import com.talrimex.mytelenor.genesys.base.customview.card.CardView
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.controller.card.ArchiveCardsActivity
import com.talrimex.mytelenor.genesys.controller.card.CardDetailActivity
import com.talrimex.mytelenor.genesys.controller.invoices.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.controller.invoices.SSOInvoiceDetailActivity
import com.talrimex.mytelenor.genesys.controller.video.VideoViewActivity
import com.talrimex.mytelenor.genesys.controller.vote.VoteCardDetailActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.Invoices
import com.talrimex.mytelenor.genesys.core.model.PlaceHolderImage
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.UserData
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentDashboardBinding
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.CardsAdapter
import com.talrimex.mytelenor.genesys.view.adapter.CarouselPagerAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.viewmodel.DashboardViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Deprecated("Not in use any longer, use DashboardFragmentV2")
class DashboardFragment : BaseFragment<FragmentDashboardBinding>() {

        private val TAG: String = DashboardFragment::class.java.simpleName
        private lateinit var parentActivity: MainActivity
        /**
         * Read once when the fragment is constructed, so the link branches of handleOnCardClick
         * use the language current at that time, while the detail and quiz branches ask the
         * localisation manager again on every tap.
         */
        private val languageCode = DependencyFactory.localisationManager.currentLanguage()
        /**
         * Shown over the cards list in onViewCreated and hidden by the cards observer once a
         * non-null list arrives.
         */
        private var skeletonScreen : RecyclerViewSkeletonScreen ?= null
        // ViewModel and ViewModel properties
        lateinit var viewModel : DashboardViewModel
        /**
         * Holds the last name from the user LiveData; when it is null or empty, setUserName falls
         * back to the stored phone number.
         */
        private var userName: String? = null
        private lateinit var loadingObserver: Observer<LoadingStatus>
        private lateinit var userDataObserver: Observer<UserData>
        private lateinit var placeholderImageObserver: Observer<PlaceHolderImage>
        private lateinit var cardsObserver: Observer<List<Card>>
        private lateinit var balancesObserver : Observer<BalanceAndQuotas>
        private lateinit var invoicesObserver: Observer<Invoices>
        /**
         * Set when the pre-loading animation ends; the balances observer cancels it so the error
         * state is not shown after data has come in.
         */
        private var balanceErrorTimer : Job ?= null
        /**
         * Finishes the pre-loading animation 3 seconds after the view is created.
         */
        private var preLoadingTimer : Job ?= null
        // Adapters
        private lateinit var cardsAdapter: CardsAdapter

        override fun getContentViewLayout(): Int {
            return R.layout.fragment_dashboard
        }

        /**
         * Sets the observers
         */
        private fun initObservers() {
            // Only a SWIPED status keeps the pull-to-refresh spinner running; every other status
            // stops it, so a manual refresh spins until the view model reports a different status.
            loadingObserver = Observer { status ->
                if (status != LoadingStatus.SWIPED)
                    binding?.swipeRefreshLayout?.isRefreshing = false
            }

            userDataObserver = Observer {
                userName = it.name
                setUserName()
            }

            placeholderImageObserver = Observer<PlaceHolderImage> {
                binding?.telenorDashboardCardPlaceholderView?.setImageUrl(it.url)
            }

            // The badge is shown when at least one invoice is open; an empty list, or one with
            // only closed invoices, hides it.
            invoicesObserver = Observer<Invoices> {
                it?.let {
                    Log.d(TAG, "invoices: $it")
                    val openInvoices = it.invoices.filter { invoice -> invoice.isOpen }
                    val hasOpenInvoices = openInvoices.isNotEmpty()

                    if (hasOpenInvoices)
                        parentActivity.showInvoicesBadge()
                    else
                        parentActivity.hideInvoicesBadge()
                }
            }

            // Any non-null balance means data has loaded, so the pending 10 second error timer is
            // cancelled first and cannot later replace the loaded view with the error view.
            balancesObserver = Observer<BalanceAndQuotas> {
                it?.let { balances ->
                    Log.d(TAG, "balances: $balances")
                    balanceErrorTimer?.cancel()

                    // Order matters: hideErrorState makes the carousel and the pre-loading view
                    // visible, then showLoadedState shows the dots and hides the mobile data
                    // button again.
                    hideLoadingState()
                    hideErrorState()
                    showLoadedState()

                    val currentPosition = binding?.carousel?.currentItem ?: 0

                    // Without summary details the top-up badge is left as it was. With them, an
                    // amount of 250 shows the badge, while 300 or more, or a null amount, hides
                    // it.
                    if (balances.summary?.details != null) {
                        val topupAmount = balances.summary?.details?.mobileBalanceAmount?.amount

                        if (topupAmount != null && topupAmount < 300)
                            parentActivity.showTopupBadge()
                        else
                            parentActivity.hideTopupBadge()
                    }
                }
            }

            // The adapter is emptied and refilled from the whole list on each update, so it
            // matches the view model list index for index, which the removal handlers rely on.
            cardsObserver = Observer<List<Card>> {
                it?.let {
                    cardsAdapter.removeAll()
                    cardsAdapter.addAllNotContained(it)

                    if (it.isEmpty()) {
                        binding?.telenorDashboardCardPlaceholderView.visible()
                    } else {
                        binding?.telenorDashboardCardPlaceholderView.gone()
                    }

                    // The first non-null list, even an empty one, replaces the skeleton rows with
                    // the real adapter content.
                    skeletonScreen?.hide()
                }
            }
        }

        /**
         * Sets observers
         */
        private fun observe() {
            // Observers are tied to the fragment lifecycle. Calling this again from onViewCreated
            // with the same observers and owner does not add them twice, and it re-attaches them
            // after onDestroyView removed them.
            viewModel.loadingLiveData          .observe(this, loadingObserver)
            viewModel.userLiveData             .observe(this, userDataObserver)
            viewModel.placeholderImageLiveData .observe(this, placeholderImageObserver)
            viewModel.cardsLiveData            .observe(this, cardsObserver)
            viewModel.balancesLiveData         .observe(this, balancesObserver)
            viewModel.invoicesLiveData         .observe(this, invoicesObserver)
        }

        /**
         * Otto bus callback; it only passes the server error on to the view model, which decides
         * what the observed LiveData show next.
         */
        @Subscribe
        fun onServerError(event: ServerErrorEvent) {
            viewModel.serverErrorOccurred()
        }

        /**
         * The page margin is set to 0 before moving to the second page and only then made
         * negative, so neighbouring pages overlap the centred one. On a screen 1080 pixels wide
         * the margin becomes -(1080 / 1.6) = -675 pixels.
         */
        private fun alignCarouselPageToCenter() {
            activity?.let {
                val displayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(displayMetrics)

                val width = displayMetrics.widthPixels

                // Posted so the changes run after the carousel has been laid out with its new
                // adapter.
                binding?.carousel?.post {
                    binding?.carousel?.clipToPadding = false
                    binding?.carousel?.pageMargin = 0
                    binding?.carousel?.currentItem = 1
                    binding?.carousel?.pageMargin = -(width / 1.6).toInt()
                }
            }
        }

        /**
         * Collects the invoice numbers of the card's open invoices, dropping null numbers. The
         * payment screen opens only when both the card's transaction id and that list are present;
         * otherwise nothing happens.
         */
        private fun handleInvoicePayment(view: CardView, position: Int) {
            val card = viewModel.cardsLiveData.value?.get(position)
            val invoiceNumbers : List<String>? = card?.data?.invoices?.asSequence()?.filter { it.isOpen }?.map { it.invoiceNumber }?.filterNotNull()?.toList()
            card?.data?.transactionId?.toLong()?.let { transactionId ->
                invoiceNumbers?.let {
                    val transactionData = StartInvoicePaymentData(transactionId, it)
                    val intent = Intent(parentActivity, InvoicePaymentActivity::class.java)
                    intent.putExtra(BundleKey.PARCELABLE.value, transactionData)
                    parentActivity.navigationManager.showFullscreenView(intent, InvoicePaymentActivity.REQUEST_CODE_INVOICE_PAYMENT)
                }
            }
        }

        /**
         * The touch event goes to the view model before the card is looked up, so it is sent even
         * when the card list is null and the method returns.
         */
        private fun handleOnCardClick(view: CardView, position: Int) {
            viewModel.sendCardEvent(CardEvent.TOUCH, position)
            val card = viewModel.cardsLiveData.value?.get(position) ?: return

            when (card.cardType) {
                CardType.CAMPAIGN_OFFER_1,
                CardType.CAMPAIGN_OFFER_2,
                CardType.INFORMATION_LINK,
                CardType.INFORMATION,
                CardType.CAMPAIGN_INFO -> {
                    showDetails(view, card, card.data.getMessage(DependencyFactory.localisationManager.currentLanguage().second), card.id)
                }
                CardType.QUIZ,
                CardType.SHAREABLE_QUIZ -> {
                    // The quiz card is removed from the view model list and the adapter before its
                    // detail screen opens.
                    (viewModel.cardsLiveData.value as? MutableList)?.removeAt(position)
                    cardsAdapter.removeItem(position)
                    // The card was read before the removal, so the quiz screen still receives the
                    // whole card and its id.
                    showQuiz(card, card.data.getMessage(DependencyFactory.localisationManager.currentLanguage().second), card.id)
                }

                CardType.OFFERS -> {
                    val basicOfferLink = DependencyFactory.localisationManager.getText(R.string.loc_offers_basic_offer_link)
                    parentActivity.navigationManager.navigateToBrowser(basicOfferLink, null, false)
                }

                // Only the first invoice of the card is shown; a card with no invoices does
                // nothing.
                CardType.INVOICE_SINGLE -> {
                    val invoices = card.data.invoices
                    if (invoices.isNullOrEmpty()) return
                    val invoice = invoices.first()
                    val intent = Intent(activity, SSOInvoiceDetailActivity::class.java)
                    intent.putExtra(BundleKey.PARCELABLE.value, invoice)
                    parentActivity.navigationManager.showFullscreenView(view, intent, SSOInvoiceDetailActivity.REQUEST_CODE_INVOICE_DETAIL)
                }

                // Links are handled in this order: a video link opens the video player; otherwise
                // a link the deep link handler accepts ends here; otherwise the card's link opener
                // chooses browser or web view, and any other opener does nothing.
                CardType.CAMPAIGN_LINK,
                CardType.LINK,
                CardType.INVOICE_MULTIPLE -> {
                    val cardLink = card.data.getLink(languageCode.second)
                    val cardLinkOpener = card.data.getLinkOpener(languageCode.second)

                    val videoLink = MainActivityDeepLinkHandler.parseLinkIfVideoLink(cardLink)

                    if (videoLink != null) {

                        Log.d(TAG, "Video: $videoLink")

                        val intent = Intent(parentActivity, VideoViewActivity::class.java)
                        intent.putExtra(BundleKey.PARCELABLE.value, FragmentData(null, videoLink))
                        intent.putExtra(BundleKey.CARD_ID.value, card.id)
                        intent.putExtra(BundleKey.FRAGMENT_NAME.value, DashboardFragment::class.java.simpleName)
                        parentActivity.navigationManager.showFullscreenView(view, intent, null)

                        return
                    }

                    // A true result ends the tap here, so neither the browser nor the web view is
                    // opened.
                    var isDeepLink = MainActivityDeepLinkHandler.parseLinkIfDeepLink(cardLink)
                    if (isDeepLink)
                        return

                    when (cardLinkOpener) {
                        LinkOpener.BROWSER -> {
                            // A null link returns without opening anything.
                            parentActivity.navigationManager.navigateToBrowser(cardLink ?: return, null, false)
                        }

                        LinkOpener.WEB_VIEW -> {
                            var customCookies = false
                            // customCookies keeps its false default unless the callback has run
                            // before the next line executes.
                            LinkOpenManager.getOpenType(null) { openType -> customCookies = openType.isCustomCookiesNeeded }

                            parentActivity.navigationManager.showInternalWebView(FragmentData(null, cardLink), null, customCookies)
                        }

                        else ->{}
                    }
                }

                else -> {}
            }
        }

        /**
         * The carousel, pre-loading view and loading title are hidden but keep their space
         * (invisible), while the error view and the mobile data button appear.
         */
        private fun showErrorState() {
            binding?.carousel?.invisible()
            binding?.preLoadingView?.invisible()
            binding?.loadingTitle?.invisible()
            binding?.telenorErrorView.visible()
            binding?.mobileNetButton?.visible()
        }

        /**
         * Also used on the loaded path, where it restores the carousel and pre-loading view that
         * showErrorState hid.
         */
        private fun hideErrorState() {
            binding?.carousel?.visible()
            binding?.preLoadingView?.visible()
            binding?.loadingTitle?.gone()
            binding?.telenorErrorView.gone()
            binding?.mobileNetButton?.gone()
        }

        /**
         * Rebuilds the carousel adapter through initCarousel each time loading starts.
         */
        private fun showLoadingState() {
            initCarousel()
            binding?.carousel?.visible()
            binding?.loadingTitle?.visible()
            binding?.loadingTitle?.text = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_loading_data)
            binding?.mobileNetButton?.visible()
        }

        private fun hideLoadingState() {
            binding?.loadingTitle?.gone()
            binding?.mobileNetButton?.gone()
        }

        private fun showLoadedState() {
            binding?.carousel?.visible()
            binding?.tabDots?.visible()
            binding?.mobileNetButton?.gone()
        }

        /**
         * Leaves the carousel itself visible; only the dots are hidden and the mobile data button
         * is brought back.
         */
        private fun hideLoadedState() {
            binding?.tabDots?.invisible()
            binding?.mobileNetButton?.visible()
        }

        /**
         * Updates the Name text. Reads from preferences if needed.
         */
        private fun setUserName() {
            // If name is null or empty string, read phone number from pref
            if (userName.isNullOrEmpty()) {
                // If there is no activity or no stored phone number, the title is left unchanged.
                // The number is formatted for the country ISO code taken from the activity, so the
                // same number can look different by region.
                activity?.let {
                    CoreDependencyFactory.yettelPreferences.msisdn?.let { num ->
                        // Format phone number
                        val name = PhoneNumberUtils.formatNumber(num, it.getIsoCountryCode())
                        setTitle(name)
                        binding?.toobarDashboardTitle?.text = name
                    }
                }
            } else {
                // In both branches the toolbar label and the fragment title get the same text.
                binding?.toobarDashboardTitle?.text = userName!!
                setTitle(userName!!)
            }
        }

        /**
         * Sets up the dashboard cards
         */
        private fun initCards() {
            // Without a view the adapter is not created, and onViewCreated's skeleton setup
            // depends on this adapter.
            if(view == null) {

                return
            }

            binding?.cardsRecyclerView?.isFocusable = false

            // Each callback returns early on a negative position, so no event is sent and no list
            // is indexed with it.
            cardsAdapter = CardsAdapter(arrayListOf(), object : CardsAdapter.OnCardItemClickListener {
                override fun onInvoicePayButtonClick(view: CardView, position: Int) {
                    if (0 > position)
                        return

                    viewModel.sendCardEvent(CardEvent.POSITIVE_ACTION_BUTTON, position)
                    handleInvoicePayment(view, position)
                }

                // The same index is taken out of the view model list and the adapter; this keeps
                // them aligned because the cards observer fills the adapter in list order.
                override fun onRemoveButtonClick(position: Int) {
                    if (0 > position)
                        return

                    viewModel.sendCardEvent(CardEvent.REMOVE, position)

                    // Remove object from Fragmentviewmodel Cards list
                    (viewModel.cardsLiveData.value as? MutableList)?.removeAt(position)

                    // Remove the view from the adapter.
                    cardsAdapter.removeItem(position)
                }

                override fun onTopLayerClick(view: CardView, position: Int) {
                    if (0 > position)
                        return

                    handleOnCardClick(view, position)
                }
            }, false)

            binding?.cardsRecyclerView?.setAdapter(cardsAdapter)
        }

        /**
         * Sets up the dashboard carousel
         */
        private fun initCarousel() {
            // Skipped when the fragment is not attached, because the child fragment manager used
            // by the pager adapter is only available on an attached fragment.
            if (isAdded) {
                binding?.carousel?.let {
                    it.setAdapter(CarouselPagerAdapter(childFragmentManager))
                    // Keeps two pages on each side of the current one alive, so the neighbours
                    // drawn by the negative page margin are already created.
                    it.offscreenPageLimit = 2

                    setCurrentPage(it)

                    // If the transformer cannot be set, the stack trace is printed and the
                    // carousel keeps working without it.
                    try {
                        it.setPageTransformer(false, CarouselPagerAdapter.TextScaleTransformer())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    binding?.tabDots?.setupWithViewPager(it, true)

                    alignCarouselPageToCenter()
                }
            }
        }

        /**
         * Show the quiz details
         */
        private fun showQuiz(card: Card, cardName: String, cardId: String) {
            // Logs a press action labelled with the card's message text before opening the vote
            // screen.
            val action = AnalyticsEventAction.PRESS_ACTION.value
            AnalyticsManager.logCardsEvent(CardsEvent(action, cardName))

            val intent = Intent(parentActivity, VoteCardDetailActivity::class.java)
            intent.putExtra(BundleKey.CARD_ID.value, cardId)
            intent.putExtra(BundleKey.PARCELABLE.value, card)
            intent.putExtra(BundleKey.FRAGMENT_NAME.value, DashboardFragment::class.java.simpleName)
            // Opens without a shared source view, with request code 4.
            parentActivity.navigationManager.showFullscreenView(null, intent, 4)
        }

        /**
         * Show the details of a card
         */
        private fun showDetails(view: CardView, card: Card, cardName: String, cardId: String) {
            val action = AnalyticsEventAction.PRESS_ACTION.value
            AnalyticsManager.logCardsEvent(CardsEvent(action, cardName))

            val intent = Intent(parentActivity, CardDetailActivity::class.java)
            intent.putExtra(BundleKey.CARD_ID.value, cardId)
            intent.putExtra(BundleKey.PARCELABLE.value, card)
            intent.putExtra(BundleKey.FRAGMENT_NAME.value, DashboardFragment::class.java.simpleName)
            parentActivity.navigationManager.showFullscreenView(view, intent, CardDetailActivity.REQUEST_CODE_CARD_DETAIL)
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // The host must be a MainActivity, or this cast throws. The reference is used for
            // badges, the toolbar and navigation.
            parentActivity = context as MainActivity
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Scoped to the activity, so the same view model instance and its data outlive this
            // fragment and its views.
            viewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)

            initObservers()
            observe()
            // Loading starts in onCreate, before the view exists; the observers subscribed just
            // above receive the results once the fragment is started.
            viewModel.loadDashboardData(false)
        }

        override fun onPause() {
            super.onPause()
        }

        override fun onResume() {
            super.onResume()
            // Posted so the toolbar is hidden after the current resume pass, through the view's
            // message queue.
            view?.post {
                parentActivity.hideToolbar()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            initCards()

            // Uses cardsAdapter as the real adapter, so initCards must run first. Four
            // non-shimmering skeleton rows stay visible until the cards observer hides them.
            skeletonScreen = Skeleton.bind(binding?.cardsRecyclerView)
                .adapter(cardsAdapter)
                .shimmer(false)
                .load(R.layout.view_dashboard_skeleton_item)
                .frozen(false)
                .count(4)
                .show()

            // Registers the observers again when the view is recreated.
            observe()

            // A swipe only notifies the view model; the spinner stops through loadingObserver.
            binding?.swipeRefreshLayout?.setOnRefreshListener {
                viewModel.swipedToRefresh()
            }

            binding?.preLoadingView?.onAnimationEnd {
                hideErrorState()
                hideLoadedState()
                showLoadingState()

                // LiveData does not accept the same observer under two owners, so the
                // fragment-owned registration is removed before balancesObserver is added again
                // with the view lifecycle owner. That owner also removes it automatically when the
                // view is destroyed.
                viewModel.balancesLiveData.removeObservers(this)
                viewModel.balancesLiveData.observe(viewLifecycleOwner, balancesObserver)

                // If no balance has been received 10 seconds after loading starts, the loading and
                // loaded states are cleared and the error state is shown. A balance that arrives
                // first cancels this job.
                balanceErrorTimer = launch {
                    delay(10 * 1000)
                    if (viewModel.balancesLiveData.value == null) {
                        hideLoadingState()
                        hideLoadedState()
                        showErrorState()
                    }
                }
            }

            // Started here and finished by the job below after 3 seconds, which leads to the end
            // callback above. If that callback fires as soon as the animation finishes, the error
            // check runs 3 + 10 = 13 seconds after the view is created.
            binding?.preLoadingView?.start()
            preLoadingTimer = launch {
                delay(3 * 1000)
                binding?.preLoadingView?.finish()
            }


            // Mobile data button opens the services page
            binding?.mobileNetButton?.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    AnalyticsManager.logDashboardEvent(DashBoardEvent(
                            AnalyticsEventAction.PRESS_ACTION.value,
                            DashboardEventLabel.MOBILEDATA_LABEL.value
                    ))

                    // After logging the press, opens the services page with FragmentData(1).
                    parentActivity.navigateTo(ServicesFragmentv2::class.java, FragmentData(1), null)
                }

                override fun onClickDisabled(view: View) {}
            })

            binding?.mobileNetButton?.setText(R.string.loc_dashboard_balance_button_mobilenet)


            // The placeholder's action opens the archived cards screen.
            binding?.telenorDashboardCardPlaceholderView?.setOnActionClickCompletionHandler {
                parentActivity.navigationManager.showFullscreenView(Intent(parentActivity, ArchiveCardsActivity::class.java), null)
            }
        }

        override fun onDestroyView() {
            // Removes only the registrations owned by the fragment itself; the balances observer
            // added again under viewLifecycleOwner is dropped when that owner is destroyed.
            // onViewCreated subscribes them all again for a new view.
            viewModel.userLiveData.removeObservers(this)
            viewModel.balancesLiveData.removeObservers(this)
            viewModel.invoicesLiveData.removeObservers(this)
            viewModel.placeholderImageLiveData.removeObservers(this)
            viewModel.cardsLiveData.removeObservers(this)
            viewModel.loadingLiveData.removeObservers(this)
            // Both timers are cancelled so their delayed state changes do not touch a view that is
            // being destroyed.
            balanceErrorTimer?.takeIf { isActive }?.cancel()
            preLoadingTimer?.takeIf { isActive }?.cancel()
            super.onDestroyView()
        }

}
