/*
 * Hosts the device page as a Compose screen and handles taps on its offer cards. The nav graph
 * gets two callbacks: one closes the activity, and the other passes the tapped offer and its
 * position to navigateToSelectedBanner. That method first records the click for analytics and
 * event tracking. It then picks the offer's link for the device language and opens it in an
 * external browser, the deep-link handler or the in-app web view, depending on the offer's link
 * opener type.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.controller

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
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
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.ui.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DevicePageMainActivity : Hilt_DevicePageMainActivity() {

    /**
     * The language code is read once, when the activity is constructed, so links opened from this
     * instance keep that language.
     */
    private val language = GetLanguageCodeUseCase().invoke()

    @Composable
    override fun Content(navController: NavHostController) {
        // Uses its own nav controller rather than the one passed in.
        val controller = rememberNavController()
        AppTheme {
            // The first callback ends the activity with its exit transition, and the second
            // receives the tapped offer and its card position.
            DevicePageNavGraph(controller, {
                finishAfterTransition()
            }, { model, position ->
                navigateToSelectedBanner(model, position)
            })
        }
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    private fun navigateToBrowser(
        url: String,
        headers: Map<String, String>? = null,
        needCustomCookies: Boolean
    ) {
        // Cookies for the target URL are set only on request, and the banner path always passes
        // false.
        if (needCustomCookies) {
            val cookieHandler = CookieHandler
            cookieHandler.setCookie(url)
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK lets the viewing app start in its own task instead of this activity's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (headers != null) {
            val bundle = Bundle()
            headers.forEach { (k, v) ->
                bundle.putString(k, v)
            }

            // Headers travel as a Bundle under Browser.EXTRA_HEADERS, and they are added only when
            // a map was supplied.
            intent.putExtra(Browser.EXTRA_HEADERS, bundle)
        }
        // If no app can view the URL, the failure is only logged and the user stays on the device
        // page.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    private fun navigateToSelectedBanner(model: OfferModel, position: Int) {
        // Tracking runs before the opener type is checked, so a click is recorded even when
        // nothing opens afterwards.
        sendOfferClickEvent(model, position)

        when (model.type) {
            LinkOpener.BROWSER -> {
                // If the offer has no link for the chosen language, navigation is skipped without
                // any message.
                setupByLanguage(language, model)
                    ?.let { url -> navigateToBrowser(url, needCustomCookies = false) }
            }
            LinkOpener.DEEPLINK -> {
                MainActivityDeepLinkHandler.parseLinkIfDeepLink(
                    setupByLanguage(language, model),
                    false
                )
            }
            LinkOpener.WEB_VIEW -> {
                setupByLanguage(language, model)
                    ?.let { url -> showInternalWebView(url, false) }
            }
            null -> Timber.e("LinkOpener model type is null")
        }
    }

    private fun sendOfferClickEvent(model: OfferModel, position: Int) {
        val event = OfferClickEvent(
            promotion_id = model.id.toString(),
            promotion_name = model.id.toString(),
            creative_slot = position.toString(),
            creative_name = "app_card",
            view_component = "app_card"
        )
        // One specific offer id also logs an extra ecommerce event before the common click event.
        if (model.id == "yolo") {
            YoloEcommerceManager.logYoloEcommerceEvent()
        }
        AnalyticsManager.logAppEvent(OfferClickedEvent(event))
        TrackEventUseCase().invoke(
            event = BannerEvent(
                action = BannerAction.CLICK,
                card = model
            )
        )
    }

    /**
     * Only "hu" selects the Hungarian link, so any other code, for example "de", falls back to
     * English. Either branch yields null when the offer has no link.
     */
    private fun setupByLanguage(language: String, model: OfferModel) =
        when (language) {
            "hu" -> model.link?.hu
            else -> model.link?.en
        }

    private fun showInternalWebView(url: String, needSessionCookies: Boolean) =
        startActivity(
            Intent(this, YettelWebViewActivity::class.java)
                .apply {
                    putExtra(
                        BundleKey.PARCELABLE.value,
                        FragmentData(
                            deepLink = url,
                            needCookie = needSessionCookies
                        )
                    )
                    // The cookie flag is sent twice, once inside FragmentData and again as its own
                    // extra, and both carry the same value.
                    putExtra(BundleKey.NEED_COOKIES.value, needSessionCookies)
                }
        )

    /**
     * Public entry point that hands a link straight to the deep-link handler, with no language
     * selection or tracking.
     */
    fun navigateToDeeplink(deepLink: String) {
        MainActivityDeepLinkHandler.parseLinkIfDeepLink(deepLink)
    }

    /**
     * Public entry point that opens the in-app web view without session cookies and without click
     * tracking.
     */
    fun navigateToWebView(url: String) {
        showInternalWebView(url, false)
    }
}
