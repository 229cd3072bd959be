/*
 * Reports which dashboard card the user lands on in a ViewPager and keeps the pager padding in
 * step with the selected page. On each selection the card at that index is looked up. Offer-style
 * cards send a banner SHOW event to Exponea, when the SDK is initialized, and an offers analytics
 * event, while other Card entries send a cards event. Padding is updated for every page, Card or
 * not, and the scroll callbacks do nothing.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import android.util.Log

import androidx.viewpager.widget.ViewPager

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CardsEvent
import com.talrimex.mytelenor.genesys.base.analytics.OffersEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.exponea.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType

import app.core.CallTracer

import kotlin.reflect.full.memberProperties

/**
 * cards is indexed directly by page position, so its order must match the pager's pages;
 * defaultGap is only passed on to the fragment's padding update.
 */
internal class CardPageChangeListener(private val cards: List<BaseCard>,
                                      private val fragment: DashboardFragmentV2,
                                      private val pager: ViewPager,
                                      private val defaultGap: Int): ViewPager.OnPageChangeListener {


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) { }

    /**
     * CallTracer.exit() sits in finally, so it follows every CallTracer.enter(position) call even when card lookup,
     * analytics or padding throws.
     */
    override fun onPageSelected(position: Int) {
        CallTracer.enter(position)
        try {
            val card =  cards[position]
            if(card is Card && position < cards.size) {
                val cardData: CardData = card.data
                // The text is the card's message for the second component of the fragment's
                // languageCode, and it becomes the label of whichever analytics event is logged.
                val text = cardData.getMessage(fragment.languageCode.second)
                if ((card.cardType == CardType.OFFERS) || (card.cardType == CardType.CAMPAIGN_OFFER_2) || (card.cardType == CardType.CAMPAIGN_INFO)) {
                    // A null event from newInstanceFromCard skips Exponea tracking only; the
                    // offers analytics event below is still logged.
                    BannerEvent.newInstanceFromCard(BannerAction.SHOW, card)?.let { event ->
                        val type = ExponeaEventType.Banner
                        if (Exponea.isInitialized) {
                            val properties = HashMap<String, Any>()
                            // The list holds just this one event, so the loop runs once and
                            // properties ends up holding that event's fields.
                            for (item in listOf<ExponeaEvent>(event)) {
                                val bannerEvent = BannerEvent::class.java.cast(item) ?: continue
                                val values = HashMap<String, Any>()
                                // Collects every non-null property of the event by its name
                                val propertiesByName = BannerEvent::class.memberProperties.associateBy { it.name }
                                for (name in propertiesByName.keys) {
                                    val property = propertiesByName[name] ?: continue
                                    // Properties whose value is null are left out, since the map
                                    // holds only non-null values.
                                    val value = property.get(bannerEvent) ?: continue
                                    values[name] = value
                                }
                                properties.putAll(values)
                            }
                            val propertiesList = PropertiesList(properties)
                            Log.d("ExponeaManager", "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${type.value}")
                            // The event name sent is the value of ExponeaEventType.Banner, paired
                            // with the collected properties.
                            Exponea.trackEvent(propertiesList, eventType = type.value)
                        }
                    }
                    AnalyticsManager.logOffersEvent(OffersEvent(AnalyticsEventAction.DISPLAY_ACTION.value, text))
                }
                else {
                    AnalyticsManager.logCardsEvent(CardsEvent(AnalyticsEventAction.DISPLAY_ACTION.value, text))
                }
            }

            // Runs for every selected position after any analytics, including pages whose entry is
            // not a Card.
            fragment.updatePagerPadding(position, pager, defaultGap)
        } finally {
            CallTracer.exit()
        }
    }

    override fun onPageScrollStateChanged(state: Int) { }
}
