/*
 * Hosts the network page: a Hilt-injected activity whose Compose content applies the theme and
 * system bar colour, then renders NetworkPageNavGraph with callbacks for closing and for banner
 * taps. A banner tap is first reported to analytics and event tracking, then resolved to a
 * language-specific link and opened in the in-app web view, an external app or the deep link
 * handler, depending on the offer's LinkOpener type. The nav graph also calls the public
 * navigateToDeeplink and navigateToWebView helpers directly on this activity.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.controller

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickedEvent
import com.talrimex.mytelenor.genesys.base.analytics.YoloEcommerceManager
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class NetworkPageActivity :
    Hilt_NetworkPageActivity() {
    /**
     * Supplies the language code that setupByLanguage uses to choose an offer's link; it is called
     * again on every banner tap, so a language change takes effect on the next tap.
     */
    @Inject
    lateinit var getLanguageCodeUseCase: GetLanguageCodeUseCase

    @SuppressLint("SuspiciousIndentation")
    @Composable
    override fun Content(navController: NavHostController) {
        // Creates and remembers the controller handed to NetworkPageNavGraph, keeping it across
        // recompositions.
        val navHostController = rememberNavController()

        val isDarkTheme = ThemeManager.isDarkMode()
        val systemUiController = rememberSystemUiController()
        // Sets both status and navigation bars to the theme's base background colour.
        systemUiController.setSystemBarsColor(YettelTheme.colors.background.base)
        // isDarkTheme selects the palette for everything inside, including the whole nav graph.
        YettelTheme(isDarkTheme) {
            // The second argument closes the activity with its exit transition; the third forwards
            // each banner tap and its pager index to navigateToSelectedBanner.
            NetworkPageNavGraph(
                navHostController = navHostController,
                { finishAfterTransition() },
                { bannerItem, pagerIndex -> navigateToSelectedBanner(bannerItem, pagerIndex) },
            )
        }
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW, optionally adding HTTP headers through
     * Browser.EXTRA_HEADERS and setting cookies for the url first; if no app can handle it, the
     * ActivityNotFoundException is logged and nothing else happens.
     */
    @SuppressLint("UnsafeImplicitIntentLaunch")
    private fun navigateToBrowser(
        url: String,
        headers: Map<String, String>? = null,
        needCustomCookies: Boolean,
    ) {
        if (needCustomCookies) CookieHandler.setCookie(url)
        Intent(Intent.ACTION_VIEW).also { intent ->
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            headers?.let {
                val bundle =
                    Bundle().apply {
                        // Each header becomes one string entry keyed by its name; a null map adds
                        // no headers extra at all.
                        headers.entries.forEach { (key, value) -> putString(key, value) }
                    }
                intent.putExtra(Browser.EXTRA_HEADERS, bundle)
            }
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Timber.e(ex)
            }
        }
    }

    /**
     * The tap is tracked before the link is resolved, so it is counted even when the offer has no
     * link for the current language or a null type.
     */
    private fun navigateToSelectedBanner(
        item: OfferModel,
        pageNumber: Int,
    ) {
        sendOfferClickEvent(item, pageNumber)

        // Every branch resolves the link the same way; a null result makes WEB_VIEW and BROWSER do
        // nothing, while DEEPLINK passes it on unchanged.
        when (item.type) {
            LinkOpener.WEB_VIEW -> {
                setupByLanguage(getLanguageCodeUseCase(), item)?.let { showInternalWebView(it, false) }
            }
            LinkOpener.BROWSER -> {
                val urlFromModel = setupByLanguage(getLanguageCodeUseCase(), item)

                urlFromModel?.let { navigateToBrowser(urlFromModel, null, false) }
            }
            // Passes false as a second argument, unlike navigateToDeeplink, which passes only the
            // link.
            LinkOpener.DEEPLINK -> {
                MainActivityDeepLinkHandler.parseLinkIfDeepLink(
                    setupByLanguage(getLanguageCodeUseCase(), item),
                    false,
                )
            }
            null -> {
                Timber.e("LinkOpener model type is null")
            }
        }
    }

    /**
     * Reports one tap in up to three ways: a promotion event built from the offer id and pager
     * index, an extra ecommerce event only when the id is exactly "yolo", and a CLICK BannerEvent.
     * For example, id "x" at page 2 yields promotion_id and promotion_name "x" and creative_slot
     * "2".
     */
    private fun sendOfferClickEvent(
        item: OfferModel,
        pageNumber: Int,
    ) {
        val offerClickEvent =
            OfferClickEvent(
                promotion_id = item.id.toString(),
                promotion_name = item.id.toString(),
                creative_slot = pageNumber.toString(),
                creative_name = "app_card",
                view_component = "app_card",
            )
        if (item.id == "yolo") {
            YoloEcommerceManager.logYoloEcommerceEvent()
        }
        AnalyticsManager.logAppEvent(OfferClickedEvent(promotion = offerClickEvent))

        // The use case is constructed here rather than injected, so each tap gets a fresh
        // instance.
        TrackEventUseCase().invoke(
            BannerEvent(
                BannerAction.CLICK,
                item,
            ),
        )
    }

    /**
     * Returns the Hungarian link only for the exact code "hu"; any other code, such as "en" or
     * "de", gets the English link, and an offer with a null link gives null.
     */
    private fun setupByLanguage(
        languageCode: String,
        model: OfferModel,
    ) = if (languageCode == "hu") model.link?.hu else model.link?.en

    /**
     * Starts the in-app web view activity with the url wrapped in FragmentData under the
     * PARCELABLE key.
     */
    private fun showInternalWebView(
        url: String,
        needSessionCookies: Boolean,
    ) {
        // The same flag feeds both FragmentData.needCookie and the NEED_COOKIES extra,
        // so the two always agree.
        Intent(this, YettelWebViewActivity::class.java).also { intent ->
            intent.putExtra(
                BundleKey.PARCELABLE.value,
                FragmentData(
                    deepLink = url,
                    needCookie = needSessionCookies,
                ),
            )
            intent.putExtra(BundleKey.NEED_COOKIES.value, needSessionCookies)
            startActivity(intent)
        }
    }

    /**
     * Called from NetworkPageNavGraph's option handler; hands the link to the deep link handler.
     */
    fun navigateToDeeplink(deepLink: String) {
        MainActivityDeepLinkHandler.parseLinkIfDeepLink(deepLink)
    }

    /**
     * Used by the nav graph's map option and always opens without session cookies.
     */
    fun navigateToWebView(url: String) {
        showInternalWebView(url, false)
    }
}
