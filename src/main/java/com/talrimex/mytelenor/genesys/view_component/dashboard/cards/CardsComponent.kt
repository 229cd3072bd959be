/*
 * Builds the dashboard card pager from the cards held by CardsComponentViewModel. It creates a new
 * adapter and reconfigures the ViewPager each time the card or Erica card LiveData emits, and
 * again after a card is removed. setup must run before observe, because it assigns the lateinit
 * viewModel and cardManager. Card clicks and invoice payments go to CardManager. A removal sends a
 * REMOVE card event, sends an Exponea discard banner event for offer and campaign cards, removes
 * the card from the LiveData list and rebuilds the pager. Selecting a page logs analytics events
 * and adjusts the pager padding.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.cards

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CardsEvent
import com.talrimex.mytelenor.genesys.base.analytics.OffersEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.card.CardView
import com.talrimex.mytelenor.genesys.base.exponea.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toPix
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.CardManager
import com.talrimex.mytelenor.genesys.view.adapter.CardsPagerAdapter
import com.talrimex.mytelenor.genesys.view.adapter.OnCardItemClickListener
import kotlin.reflect.full.memberProperties

class CardsComponent(
    val lifecycleOwner: LifecycleOwner,
    val viewBinding: FragmentYettelDashboardBinding
) : ICardsComponent {

    /**
     * Set by the host. While it is null, tapping the archive button does nothing.
     */
    override var cardsComponentListener: CardsComponentListener? = null
    lateinit var viewModel: CardsComponentViewModel
    lateinit var cardsAdapter: CardsPagerAdapter
    /**
     * Read once, when the component is built. Its second value picks the card message language in
     * onPageSelected.
     */
    val languageCode = DependencyFactory.localisationManager.currentLanguage()
    private lateinit var cardManager: CardManager
    /**
     * The listener added by the last setupCardViewPager call. It is kept so a rebuild can remove
     * it first; otherwise each rebuild would add another listener, and every selected page would
     * log its events more than once.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    /**
     * The adapter gets the list as it is now, but the click callbacks read the view model's list
     * again at click time, so a position is resolved against the current cards.
     */
    private fun initCards() {
        val cards = viewModel.getAllCard()
        cardsAdapter = CardsPagerAdapter(cards,
            object : OnCardItemClickListener {
                override fun onTopLayerClick(view: CardView, position: Int) {
                    // Negative positions are ignored, so no card is looked up for them.
                    if (position > -1) {
                        val card = viewModel.getAllCard()[position]
                        cardManager.onCardClick(card)
                    }

                }

                override fun onInvoicePayButtonClick(view: CardView, position: Int) {
                    if (position > -1) {
                        val card = viewModel.getAllCard()[position]
                        cardManager.handleInvoicePayment(card)
                    }

                }

                override fun onRemoveButtonClick(position: Int) {
                    if (position > -1) {
                        val card = viewModel.getCards()[position]
                        // Only OFFERS, CAMPAIGN_OFFER_2 and CAMPAIGN_INFO cards send a discard
                        // banner event. The check is repeated because Card and EricaCard are
                        // matched as separate types.
                        when (card) {
                            is Card -> {
                                if (card.cardType == CardType.OFFERS
                                    || card.cardType == CardType.CAMPAIGN_OFFER_2
                                    || card.cardType == CardType.CAMPAIGN_INFO) {
                                    BannerEvent.newInstanceFromCard(BannerAction.DISCARD, card)?.let {
                                        sendBannerEvent(it, ExponeaEventType.BANNER)
                                    }
                                }
                            }
                            is EricaCard -> {
                                if (card.cardType == CardType.OFFERS
                                    || card.cardType == CardType.CAMPAIGN_OFFER_2
                                    || card.cardType == CardType.CAMPAIGN_INFO) {
                                    BannerEvent.newInstanceFromCard(BannerAction.DISCARD, card)?.let {
                                        sendBannerEvent(it, ExponeaEventType.BANNER)
                                    }
                                }
                            }
                        }

                        // This runs before the card leaves the list, so the position still points
                        // at the card being removed when the REMOVE event is sent.
                        removeCardItem(position)

                        (viewModel.cardsLiveData.value as? MutableList<Card>)?.apply {
                            removeAt(position)
                        }

                        setupCardsPager()
                    }

                }
            })

        setupCardViewPager(cards)
    }

    // Sends the non-null properties of the event to Exponea, if the SDK is initialized
    private fun sendBannerEvent(event: BannerEvent, type: ExponeaEventType) {
        val events = listOf(event)
        if (Exponea.isInitialized) {
            val properties = HashMap<String, Any>()
            events.forEach { item ->
                val bannerEvent = BannerEvent::class.java.cast(item) ?: return@forEach
                val eventProperties = HashMap<String, Any>()
                val memberProperties = BannerEvent::class.memberProperties.associateBy { it.name }
                memberProperties.keys.forEach { name ->
                    memberProperties[name]?.get(bannerEvent)?.let {
                        eventProperties[name] = it
                    }
                }
                properties.putAll(eventProperties)
            }
            val propertiesList = PropertiesList(properties)
            Log.d(
                "ExponeaManager",
                "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${type.value}"
            )
            Exponea.trackEvent(propertiesList, eventType = type.value)
        }
    }

    /**
     * Looks up the card by position in getAllCard and sends CardEvent.REMOVE through CardManager.
     */
    private fun removeCardItem(position: Int) {
        if (position > -1) {
            val card = viewModel.getAllCard()[position]
            cardManager.sendCardEvent(CardEvent.REMOVE, card)
        }
    }

    /**
     * Shows the archive button and routes its click to the listener.
     */
    private fun setArchivedCarsActionButton() {
        viewBinding.buttonDashboardArchiveCards.visible()
        viewBinding.buttonDashboardArchiveCards.setOnClickListener {
            cardsComponentListener?.showArchiveCards()
        }
    }


    /**
     * cardPadding is 16 dp in pixels, and the page margin is minus a third of it. At 3x density
     * that gives 48 px of padding and a -16 px margin, so the side pages overlap and their edges
     * show through the padding, which clipToPadding = false leaves drawable.
     */
    private fun setupCardViewPager(cards: List<BaseCard>) {
        val context = viewBinding.root.context
        val cardPadding = 16.toPix(context)
        val cardMargin = -cardPadding / 3
        val viewPagerLayoutListener = viewBinding.viewPagerDashboardCards.also {
            it.adapter = cardsAdapter
        }
        // The pager starts on the first page, so it gets the padding for position 0.
        updatePagerPadding(0, viewPagerLayoutListener, cardPadding)
        viewPagerLayoutListener.clipToPadding = false
        viewPagerLayoutListener.pageMargin = cardMargin
        viewBinding.dotsIndicator.setViewPager(viewPagerLayoutListener)

        pageChangeListener?.let { viewPagerLayoutListener.removeOnPageChangeListener(it) }
        viewPagerLayoutListener.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // cards is the list captured when this listener was built. getOrNull returns null
                // for a position outside it, and the Card check then skips the logging.
                val card = cards.getOrNull(position)
                // Only Card items log events, so selecting an EricaCard changes only the padding.
                if (position < cards.size && card is Card) {
                    val eventMessage = card.data.getMessage(languageCode.second)
                    if (card.cardType == CardType.OFFERS
                        || card.cardType == CardType.CAMPAIGN_OFFER_2
                        || card.cardType == CardType.CAMPAIGN_INFO) {
                        BannerEvent.newInstanceFromCard(BannerAction.SHOW, card)?.let {
                            sendBannerEvent(it, ExponeaEventType.BANNER)
                        }
                        val offersEvent = OffersEvent(
                            AnalyticsEventAction.DISPLAY_ACTION.value,
                            eventMessage
                        )
                        AnalyticsManager.logOffersEvent(offersEvent)
                    } else {
                        val cardsEvent = CardsEvent(
                            AnalyticsEventAction.DISPLAY_ACTION.value,
                            eventMessage
                        )
                        AnalyticsManager.logCardsEvent(cardsEvent)
                    }
                }
                updatePagerPadding(position, viewPagerLayoutListener, cardPadding)
            }

        }.also { pageChangeListener = it })
        // Each rebuild sets a new adapter, so the dots indicator observer is registered again on
        // the new one.
        viewBinding.viewPagerDashboardCards.adapter?.registerDataSetObserver(
            viewBinding.dotsIndicator.dataSetObserver
        )

        // With no cards, only the placeholder shows. With exactly one card, the dots are hidden.
        viewBinding.telenorDashboardCardPlaceholderView.gone()
        if (cards.isEmpty()) {
            viewBinding.dotsIndicator.gone()
            viewBinding.viewPagerDashboardCards.gone()
            viewBinding.telenorDashboardCardPlaceholderView.visible()
        } else {
            viewBinding.viewPagerDashboardCards.visible()
            if (cards.size == 1) {
                viewBinding.dotsIndicator.gone()
            } else {
                viewBinding.dotsIndicator.visible()
            }
        }
    }


    /**
     * Rebuilds only when cardsLiveData has a value.
     */
    private fun setupCardsPager() {
        viewModel.cardsLiveData.value?.let {
            initCards()
        }
    }

    /**
     * Position 0 sets 16 dp on the left and cardPadding on the right, and position 1 sets
     * cardPadding on both sides. Other positions keep the padding from before. With the
     * cardPadding passed in by setupCardViewPager, both cases give the same values.
     */
    fun updatePagerPadding(position: Int, viewPager: ViewPager, cardPadding: Int) {
        if (position == 0) {
            val context = viewPager.context
            viewPager.setPadding(16.toPix(context), 0, cardPadding, 0)
        }
        if (1 == position) {
            viewPager.setPadding(cardPadding, 0, cardPadding, 0)
        }
        viewPager.postInvalidate()
    }

    /**
     * Uses viewModel, so it must be called after setup. An empty or null image list leaves the
     * placeholder image unchanged.
     */
    override fun observe() {
        viewModel.placeholderImageListLiveData.observe(lifecycleOwner, Observer {
            it?.firstOrNull()?.let {
                viewBinding.telenorDashboardCardPlaceholderView.imageUrl = it.url
            }
        })

        viewModel.cardsLiveData.observe(lifecycleOwner, Observer {
            it?.let {
                // The view model gets the new list before initCards rebuilds the adapter from
                // getAllCard.
                viewModel.updateCards(it)
                initCards()
            }
        })

        // An Erica card emission also rebuilds the whole pager.
        viewModel.ericaCardsLiveData.observe(lifecycleOwner, Observer {
            it?.let {
                Log.d("TAG","List: $it")
                initCards()
            }
        })

    }

    /**
     * Assigns the lateinit viewModel and cardManager that every other method depends on, and shows
     * the archive button.
     */
    override fun setup(
        viewModelStoreOwner: ViewModelStoreOwner,
        activity: BaseActivity<*, *>
    ) {
        viewModel = ViewModelProvider(viewModelStoreOwner).get(CardsComponentViewModel::class.java)
        cardManager = CardManager(activity)
        setArchivedCarsActionButton()
    }

    interface CardsComponentListener {

        fun showArchiveCards()
    }
}
