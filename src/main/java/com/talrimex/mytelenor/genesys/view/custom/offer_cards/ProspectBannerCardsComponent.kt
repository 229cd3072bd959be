/*
 * Shows the prospect offer banners as a horizontally paging, auto-advancing card carousel inside
 * the subscription registration screen. setup() reads the filtered banner list, builds one
 * image-URL and click-action pair per banner with a localized image, gives them to the pager
 * adapter, and then configures the pager. A main-looper Handler advances the page every five
 * seconds, and the pager's attach and detach callbacks start and stop it. Clicks open the banner's
 * localized link by its opener type and log analytics and tracking events.
 */
package com.talrimex.mytelenor.genesys.view.custom.offer_cards

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.core.CallTracer
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.OfferAppearEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickedEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferViewEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.controller.xmas_2023.SubscriptionRegistrationActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.databinding.FragmentSubscriptionRegistrationBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.BannersManager

/**
 * Holds the view binding and its hosting activity. The activity supplies the adapter's context and
 * the navigation manager used by the click actions.
 */
class ProspectBannerCardsComponent(
    val viewBinding: FragmentSubscriptionRegistrationBinding,
    val parentActivity: SubscriptionRegistrationActivity
) : IOfferCardsComponent {

    companion object {
        private const val SLIDING_DELAY_MILLIS = 5000L
    }

    /**
     * Guards startAutoSlide so that only one chain of delayed posts runs at a time. Detaching the
     * pager resets it to false.
     */
    private var isAutoSlideRunning = false
    /**
     * Bound to the main looper, so the runnable touches the ViewPager on the UI thread.
     */
    private val autoSlideHandler = Handler(Looper.getMainLooper())

    // Moves to the next card and reschedules itself while the pager has items
    private val autoSlideRunnable = object : Runnable {
        override fun run() {
            val currentItem = viewBinding.viewPagerOfferCards.currentItem
            val adapter = viewBinding.viewPagerOfferCards.adapter
            val count = adapter?.count ?: 0

            if (count != 0) {
                // Wraps to the first card, e.g. with 3 items and current 2 the next is (2+1)%3 =
                // 0.
                val nextItem = (currentItem + 1) % count
                viewBinding.viewPagerOfferCards.setCurrentItem(nextItem, true)
                // Rescheduling happens only here. When the adapter is missing or empty, the chain
                // ends, and only startAutoSlide can restart it.
                autoSlideHandler.postDelayed(this, SLIDING_DELAY_MILLIS)
            }
        }
    }

    /**
     * Queried again in setupCardViewPager. Both calls ask BannersManager for the PROSPECT page
     * type with the same fixed string argument.
     */
    private fun getList() = BannersManager.getFilteredBannersForPage(BannersPageVisibilityType.PROSPECT.type, "12.25.1")

    private fun logItems(model: OfferModel) {
        val id = model.id
        val image = model.image
        val redirectLevel = model.redirectlevel
        val type = model.type
        val link = model.link
        val ericonaEvent = model.ericaevent
        Log.d("MYCARD", "ID: $id, Image: $image, RedirectLevel: $redirectLevel, Type: $type, Link: $link, EricaEvent: $ericonaEvent")
    }

    private fun sendOfferAppearEvent(model: OfferModel, index: Int) {
        AnalyticsManager.logAppEvent(
            OfferViewEvent(
                OfferAppearEvent(
                    model.id.toString(),
                    model.id.toString(),
                    index.toString(),
                    "app_card",
                    "app_card"
                )
            ))
    }

    private fun sendOfferClickEvent(model: OfferModel, index: Int) {
        AnalyticsManager.logAppEvent(
            OfferClickedEvent(
                OfferClickEvent(
                    model.id.toString(),
                    model.id.toString(),
                    index.toString(),
                    "app_card",
                    "app_card"
                )
            ))
    }

    private fun setItems(items: List<Pair<String, () -> Unit>>) {
        val adapter = OfferCardsAdapter(parentActivity, items)
        viewBinding.viewPagerOfferCards.adapter = adapter
    }

    /**
     * Chooses the "hu" link for the "hu" code and the English link for every other code, including
     * null. It returns null when the model has no link.
     */
    private fun setupByLanguage(lang: String?, model: OfferModel): String? {
        return if (lang == "hu") {
            model.link?.hu
        } else {
            model.link?.en
        }
    }

    private fun setupCardViewPager() {
        // Both outer paddings come from this one 16-unit conversion. The gap between pages is a
        // third of it, e.g. 48 px gives 16 px.
        val pagerPadding = 16.toPix(viewBinding.root.context)
        val pagerMargin = pagerPadding / 3
        val viewPager = viewBinding.viewPagerOfferCards

        // Started before the listener is added, so the first attach callback finds the flag
        // already set and does not post twice.
        startAutoSlide()
        viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                startAutoSlide()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing the pending post and clearing the flag lets a later re-attach schedule
                // a fresh chain.
                autoSlideHandler.removeCallbacks(autoSlideRunnable)
                isAutoSlideRunning = false
            }
        })
        updatePagerPadding(0, viewPager, pagerPadding)
        // Without clipping, neighbouring cards show inside the padding area as peeking edges.
        viewPager.clipToPadding = false
        viewPager.pageMargin = pagerMargin

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                CallTracer.enter(position)
                try {
                    updatePagerPadding(position, viewPager, pagerPadding)
                } finally {
                    CallTracer.exit()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The dot count is decided from the unfiltered banner list, so banners without an image
        // still count toward showing the dots.
        getList().let {
            if (it.size <= 1) {
                viewBinding.dotsIndicatorOffers.gone()
            } else {
                viewBinding.dotsIndicatorOffers.visible()
                viewBinding.dotsIndicatorOffers.setViewPager(viewPager)
                // This registration needs an adapter on the pager. setup() calls setItems before
                // this method for that reason.
                viewBinding.dotsIndicatorOffers.dataSetObserver.also {
                    viewPager.adapter?.registerDataSetObserver(it)
                }
            }
        }
    }

    private fun startAutoSlide() {
        if (isAutoSlideRunning) return

        isAutoSlideRunning = true
        // Clears every message on the handler, not just the slide runnable, before scheduling the
        // first advance.
        autoSlideHandler.removeCallbacksAndMessages(null)
        autoSlideHandler.postDelayed(autoSlideRunnable, SLIDING_DELAY_MILLIS)
    }

    private fun updatePagerPadding(position: Int, viewPager: ViewPager, pagerPadding: Int) {
        // Only positions 0 and 1 set padding. Higher positions keep whatever padding was set last.
        if (position == 0) {
            viewPager.setPadding(16.toPix(viewPager.context), 0, pagerPadding, 0)
        }
        if (1 == position) {
            viewPager.setPadding(pagerPadding, 0, pagerPadding, 0)
        }
        viewPager.postInvalidate()
    }

    override fun setup() {
        val list = getList()
        val lang = GetLanguageCodeUseCase().invoke()

        val itemsImagesWithItems = mutableListOf<Pair<String, () -> Unit>>()
        // The index is the position in the full list, not the adapter page. If banner 0 has no
        // image, banner 1 appears as page 0 but reports index 1.
        list.forEachIndexed { index, offerModel ->
            logItems(offerModel)

            val imageUrl = if (lang == "hu") offerModel.image?.hu else offerModel.image?.en

            // Runs the click analytics first, then the navigation, then the OPEN tracking event,
            // then an appear event for the same index.
            val onClickAction = {
                sendOfferClickEvent(offerModel, index)
                when (offerModel.type) {
                    // Opens the internal web view even when the localized link is null. The
                    // browser branch skips navigation in that case.
                    LinkOpener.WEB_VIEW -> {
                        parentActivity.navigationManager.showInternalWebView(
                            FragmentData(url = setupByLanguage(lang, offerModel))
                        )
                    }

                    LinkOpener.BROWSER -> {
                        setupByLanguage(lang, offerModel)?.let { url ->
                            parentActivity.navigationManager.navigateToBrowser(
                                url
                            )
                        }
                    }

                    LinkOpener.DEEPLINK -> {
                        MainActivityDeepLinkHandler.parseLinkIfDeepLink(setupByLanguage(lang, offerModel))
                    }

                    else -> {}
                }
                TrackEventUseCase().invoke(BannerEvent(BannerAction.OPEN, offerModel))
                sendOfferAppearEvent(offerModel, index)
                Unit
            }

            // Banners whose localized image is null get no page, but they were still logged and
            // still count for container visibility.
            if (imageUrl != null) {
                itemsImagesWithItems.add(Pair(imageUrl, onClickAction))
            }
        }

        // Visibility follows the raw list, so a list whose banners all lack images leaves an empty
        // container visible.
        if (list.isEmpty()) {
            viewBinding.relativeLayoutOfferCardsContainer.gone()
        } else {
            viewBinding.relativeLayoutOfferCardsContainer.visible()
        }

        // Must run before setupCardViewPager, because the dots indicator registers on the adapter
        // set here.
        setItems(itemsImagesWithItems)
        setupCardViewPager()
    }
}
