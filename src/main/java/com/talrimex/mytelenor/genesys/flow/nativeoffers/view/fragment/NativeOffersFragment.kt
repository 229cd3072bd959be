/*
 * Shows the native offers screen as a Compose fragment and turns its header, offer card, service
 * and banner clicks into navigation through the host activity's navigation manager or the deep
 * link handler. Each click's link opener picks one of three routes: the internal web view, the
 * external browser, or deep link parsing. The handlers differ in what they assume when fields are
 * missing and in whether the session is kept. The header and offer card clicks also log analytics
 * events. The host activity must be a BaseActivity, because onCreate casts to it and onViewCreated
 * later uses it for the toolbar.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.NativeOfferClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.NativeOfferClickedEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.TileEvent
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.core.model.OnClickModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.core.model.native_offers.SegmentedHeaderModel
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.nativeoffers.localization.NativeOffersLocalizationKey
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.BannerOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose.NativeOffersScreen
import com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel.NativeOffersViewModel
import com.talrimex.mytelenor.genesys.manager.IconManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NativeOffersFragment : Hilt_NativeOffersFragment<NativeOffersViewModel>() {

    @Inject
    lateinit var localizationManager: LocalizationManager

    private lateinit var parentActivity: BaseActivity<*, *>

    /**
     * Fills in missing click data before navigating. A null onClick means no redirect level, the
     * browser opener and a fixed fallback link. Only the CTN redirect level keeps the session. For
     * example, a DEEPLINK click with level CTN reaches parseLinkIfDeepLink(link, true), and a null
     * click opens the fallback link in the browser without a session.
     */
    private fun handleOnOfferCardClick(onClick: OnClickModel?) {
        val redirectLevel = onClick?.redirectLevel ?: RedirectLevel.NONE
        val linkType = onClick?.type ?: LinkOpener.BROWSER
        val onClickLink = onClick?.link ?: "https://www.operator.example"
        navigateByType(
            linkOpener = linkType,
            link = onClickLink,
            shouldKeepSession = redirectLevel == RedirectLevel.CTN
        )
    }

    private fun navigateByType(
        linkOpener: LinkOpener,
        link: String,
        shouldKeepSession: Boolean
    ) {
        // The session is kept for every link opener only when the flag asks for it.
        when (linkOpener) {
            LinkOpener.WEB_VIEW -> {
                navigationManager()?.showInternalWebView(
                    FragmentData(
                        url = link
                    ), customCookiesNeeded = shouldKeepSession
                )
            }

            LinkOpener.BROWSER -> {
                navigationManager()?.navigateToBrowser(
                    link = link,
                    customCookiesNeeded = shouldKeepSession
                )
            }

            LinkOpener.DEEPLINK -> {
                MainActivityDeepLinkHandler.parseLinkIfDeepLink(link, shouldKeepSession)
            }
        }
    }

    /**
     * Returns null when the fragment is detached or the activity is not a BaseActivity. The safe
     * calls at each use site then skip navigation without an error.
     */
    private fun navigationManager() =
        (activity as? BaseActivity<*, *>)?.navigationManager


    /**
     * Banner clicks never keep the session. A null type does nothing. The browser route is skipped
     * when the link is null, but the web view and deep link routes pass the link on even when it
     * is null.
     */
    internal fun onBannerOfferClick(offer: BannerOfferModel) {
        when (offer.type) {
            LinkOpener.WEB_VIEW -> {
                navigationManager()?.showInternalWebView(
                    FragmentData(
                        url = offer.link
                    ), customCookiesNeeded = false
                )
            }

            LinkOpener.BROWSER -> {
                offer.link?.let {
                    navigationManager()?.navigateToBrowser(
                        link = it,
                        customCookiesNeeded = false
                    )
                }
            }

            LinkOpener.DEEPLINK -> {
                val link = offer.link
                MainActivityDeepLinkHandler.parseLinkIfDeepLink(link, false)
            }

            null -> {}
        }
    }

    /**
     * Uses the same browser and fallback link defaults as offer cards but never keeps the session.
     * The header analytics event is logged after navigation has been requested, even when no
     * navigation manager is available.
     */
    internal fun onImageHeaderClick(image: SegmentedHeaderModel) {
        val linkType = image.header.onClick?.type ?: LinkOpener.BROWSER
        val onClickLink = image.header.onClick?.link ?: "https://www.operator.example"
        navigateByType(
            linkOpener = linkType,
            link = onClickLink,
            shouldKeepSession = false
        )
        sendNativeOfferHeaderClickEvent()
    }

    /**
     * The tile event is only sent when the offer has a title, and it carries the localized text
     * rather than the raw key. Navigation happens either way.
     */
    internal fun onOfferCardClick(offer: NativeOfferModel) {
        offer.title?.let { getLocalizedString(it) }?.let {
            sendNativeOfferTileClickEvent(it)
        }
        handleOnOfferCardClick(offer.onClick)
    }

    /**
     * Unlike offer cards, this handler applies no defaults, so a missing onClick or type does
     * nothing. The session flag applies to the web view and the browser, but a deep link is always
     * parsed with false, even for the CTN level.
     */
    internal fun onServiceClick(offer: NativeOfferModel) {
        val keepSession = offer.onClick?.redirectLevel == RedirectLevel.CTN
        when (offer.onClick?.type) {
            LinkOpener.WEB_VIEW -> {
                navigationManager()?.showInternalWebView(
                    FragmentData(
                        url = offer.onClick?.link
                    ), customCookiesNeeded = keepSession
                )
            }

            LinkOpener.BROWSER -> {
                offer.onClick?.link?.let {
                    navigationManager()?.navigateToBrowser(
                        link = it,
                        customCookiesNeeded = keepSession
                    )
                }
            }

            LinkOpener.DEEPLINK -> {
                MainActivityDeepLinkHandler.parseLinkIfDeepLink(offer.onClick?.link, false)
            }

            null -> {}
        }
    }

    /**
     * Every field of the event is a constant except labelPosition, and the only caller leaves it
     * at its default of "1".
     */
    private fun sendNativeOfferHeaderClickEvent(
        labelPosition: String = "1"
    ) {
        val event = NativeOfferClickEvent(
            "native_offers_header_image",
            "",
            labelPosition,
            "app_card",
            "app_card"
        )
        AnalyticsManager.logAppEvent(
            NativeOfferClickedEvent(
                event
            )
        )
    }

    private fun sendNativeOfferTileClickEvent(title: String) {
        AnalyticsManager.logAppEvent(
            TileEvent(
                title
            )
        )
    }

    @Composable
    override fun ContentView(isDark: Boolean) {
        YettelTheme(isDark) {
            // The icon resolver captures this composition's context, so icon lookups use the
            // context that is current when the screen is composed.
            val context = LocalContext.current
            NativeOffersScreen(
                localizationManager = localizationManager,
                iconResolver = { iconName -> IconManager.getIconResId(context, iconName) },
                onHeaderClick = this@NativeOffersFragment::onImageHeaderClick,
                onOfferCardClick = this@NativeOffersFragment::onOfferCardClick,
                onServiceClick = this@NativeOffersFragment::onServiceClick,
                onBannerOfferClick = this@NativeOffersFragment::onBannerOfferClick
            )
        }
    }

    override fun getModelClass(): Class<NativeOffersViewModel> = NativeOffersViewModel::class.java

    override fun getScreeName(): String = ScreenName.NATIVE_OFFERS.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hard cast throws if the host is not a BaseActivity. It runs before onViewCreated,
        // which needs parentActivity to be set.
        parentActivity = (activity as BaseActivity<*, *>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is resolved from the localization key each time the view is created, and the
        // toolbar is restyled without a corner radius.
        NativeOffersLocalizationKey.NATIVE_OFFERS_TITLE.localized().also(::setTitle)
        parentActivity.setToolbarBackground(needCornerRadius = false)
    }
}
