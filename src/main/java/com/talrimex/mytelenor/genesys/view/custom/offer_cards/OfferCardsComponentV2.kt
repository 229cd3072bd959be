/*
 * Builds the dashboard offer cards. It takes the dashboard banners from BannersManager, keeps
 * those whose segment list contains the user's profile type, and turns each one that has an image
 * for the current language into an image URL and a click action for OfferCardsAdapter. The click
 * action sends analytics and banner tracking events and opens the offer's link according to its
 * LinkOpener type. The container visibility and the pager contents are set only at the end of
 * setup, so nothing is shown until setup is called.
 */
package com.talrimex.mytelenor.genesys.view.custom.offer_cards

import android.annotation.SuppressLint
import android.util.Log
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.OfferAppearEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickedEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferViewEvent
import com.talrimex.mytelenor.genesys.base.analytics.YoloEcommerceManager
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.manager.BannersManager
import com.talrimex.mytelenor.genesys.view.custom.viewPager.YtelAutomatedCardView

class OfferCardsComponentV2(
    private val parentActivity: MainActivity,
    private val ytelAutomatedCardView: YtelAutomatedCardView
) : IOfferCardsComponent {

    /**
     * Returns a fresh mutable copy of the banners BannersManager filters for the dashboard page.
     */
    private fun getList(): MutableList<OfferModel> =
        BannersManager.getFilteredBannersForPage(
            BannersPageVisibilityType.DASHBOARD.type,
            "12.25.1"
        ).toMutableList()

    /**
     * Writes every field of an offer to the debug log; the lint warning for using plain Log is
     * suppressed.
     */
    @SuppressLint("LogNotTimber")
    private fun logItems(model: OfferModel) {
        val id = model.id
        val image = model.image
        val redirectlevel = model.redirectlevel
        val type = model.type
        val link = model.link
        val ericaevent = model.ericaevent
        val segmentList = model.segmentList
        Log.d(
            "OfferCardsCompV2", "ID: $id, " +
                    "Image: $image, " +
                    "RedirectLevel: $redirectlevel, " +
                    "Type: $type, " +
                    "Link: $link, " +
                    "EricaEvent: $ericaevent, " +
                    "SegmentList: $segmentList"
        )
    }

    /**
     * The offer id fills both of the first two fields and the position goes as a string; the last
     * two fields are fixed to "app_card".
     */
    private fun sendOfferAppearEvent(model: OfferModel, index: Int) {
        val analyticsEvent = OfferAppearEvent(
            model.id.toString(),
            model.id.toString(),
            index.toString(),
            "app_card",
            "app_card"
        )
        AnalyticsManager.logAppEvent(OfferViewEvent(analyticsEvent))
    }

    /**
     * Offers with id "yolo" get an extra ecommerce event; the clicked event and the CLICK banner
     * tracking are sent for every offer.
     */
    private fun sendOfferClickEvent(model: OfferModel, index: Int) {
        val analyticsEvent = OfferClickEvent(
            model.id.toString(),
            model.id.toString(),
            index.toString(),
            "app_card",
            "app_card"
        )
        if (model.id == "yolo") {
            YoloEcommerceManager.logYoloEcommerceEvent()
        }
            AnalyticsManager.logAppEvent(OfferClickedEvent(analyticsEvent))
            TrackEventUseCase().invoke(BannerEvent(BannerAction.CLICK, model))
    }

    /**
     * A new adapter is built on each call, so the pager shows exactly the given list.
     */
    private fun setItems(items: List<Pair<String, () -> Unit>>) {
        ytelAutomatedCardView.setupCardViewPager(OfferCardsAdapter(parentActivity, items))
    }

    /**
     * Any language other than "hu" uses the English link; a null link gives null.
     */
    private fun setupByLanguage(language: String, model: OfferModel): String? {
        return if (language == "hu") {
            model.link?.hu
        } else model.link?.en
    }

    override fun setup() {
        val profileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        val lang = GetLanguageCodeUseCase().invoke()
        val links = mutableListOf<Pair<String, () -> Unit>>()
        // A null segmentList makes the comparison false, so offers without segments are dropped.
        val offers = getList().filter { it.segmentList?.contains(profileType) == true }
        // index counts the filtered offers, not the pages. If the first offer has no image and the
        // second does, the second is page 0 but reports index 1 in its events.
        offers.forEachIndexed { index, value ->
            logItems(value)
            val url = if (lang == "hu") value.image?.hu else value.image?.en
            url?.let {
                // On click the click event goes first, then navigation for the offer's type, then
                // OPEN tracking and the appear event; unmatched types still send all events.
                links.add(Pair(url) {
                    this.sendOfferClickEvent(value, index)
                    when (value.type) {
                        LinkOpener.WEB_VIEW -> {
                            // The language link is passed as it is, null included.
                            parentActivity.navigationManager.showInternalWebView(
                                FragmentData(
                                    url = setupByLanguage(lang, value)
                                )
                            )
                        }
                        LinkOpener.BROWSER -> {
                            // The browser is opened only when the language link is not null.
                            setupByLanguage(lang, value)?.let {
                                parentActivity.navigationManager.navigateToBrowser(
                                    it
                                )
                            }
                        }
                        LinkOpener.DEEPLINK -> {
                            // The language link, which may be null, goes to the deep link parser.
                            MainActivityDeepLinkHandler.parseLinkIfDeepLink(setupByLanguage(lang, value))
                        }
                        else -> {}
                    }
                    TrackEventUseCase().invoke(BannerEvent(BannerAction.OPEN, value))
                    sendOfferAppearEvent(value, index)
                })
            }
        }
        // Visibility follows the segment-filtered offers, not only those with an image
        ytelAutomatedCardView.setCardContainerVisibility(offers.isNotEmpty())
        setItems(links)
    }
}
