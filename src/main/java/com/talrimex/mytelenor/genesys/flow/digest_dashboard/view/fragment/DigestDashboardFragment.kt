/*
 * Shows the digest dashboard navigation host inside the app theme and wires its callbacks for
 * banner clicks, tile links, external links and back presses. A banner click first logs analytics
 * and tracking events. It then picks the Hungarian or English link, using the language read once
 * when the fragment is built. Depending on the offer's opener type, that link opens in an internal
 * web view, in the browser or through the deep-link handler. The host activity must be a
 * DigestDashboardMainActivity for the casts to succeed.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.fragment

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferClickedEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.YoloEcommerceManager
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.controller.DigestDashboardMainActivity
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.DigestDashboardNavHost
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.PlaceholderViewModel

class DigestDashboardFragment : BaseDigestDashboardComposeFragment<PlaceholderViewModel>() {

	override var digestDashboardScreenName: ScreenName? = ScreenName.DIGEST_DASHBOARD

	override fun getModelClass(): Class<PlaceholderViewModel> = PlaceholderViewModel::class.java

	@Composable
	override fun ContentView(edgeEnabled: Boolean) {
		YettelTheme(edgeEnabled) {
			val controller = rememberNavController()
			// The callbacks are passed by position in this order: banner click with offer and
			// page, tile link, external link, and back press.
			DigestDashboardNavHost(controller, { offerVOModel, position ->
				navigateToSelectedBanner(offerVOModel, position)
			}, { tileLink ->
				tilesNavigator(tileLink)
			},
				{
					// Opens the item's linkUrl outside the app through an implicit ACTION_VIEW
					// intent.
					val intent = Intent(Intent.ACTION_VIEW)
					intent.data = Uri.parse(it.linkUrl)
					startActivity(intent)
				}, {
					onBackClick()
				})
		}
	}

	/**
	 * Read once when the fragment is created, so a later language change is not seen by this
	 * instance.
	 */
	private val language: String = GetLanguageCodeUseCase().invoke()

	/**
	 * sends the click tracking events for the selected card and opens its link
	 */
	private fun navigateToSelectedBanner(model: OfferModel, page: Int) {
		// Tracking runs before the type check, so clicks are logged even for opener types that
		// open nothing.
		sendOfferClickEvent(model, page)
		when (model.type) {
			LinkOpener.WEB_VIEW -> {
				// If there is no link for the current language, nothing opens.
				setupByLanguage(language, model)?.let {
					(activity as DigestDashboardMainActivity).showInternalWebView(
						it, false
					)
				}
			}

			LinkOpener.BROWSER -> {
				val link = setupByLanguage(language, model)
				link?.let {
					(activity as DigestDashboardMainActivity).navigateToBrowser(
						link, null, false
					)
				}
			}

			LinkOpener.DEEPLINK -> {
				val link = setupByLanguage(language, model)
				// Unlike the other branches, the link is passed to the handler even when it is
				// null.
				MainActivityDeepLinkHandler.parseLinkIfDeepLink(link, false)
			}

			else -> {}
		}
	}

	private fun onBackClick() {
		(activity as DigestDashboardMainActivity).handleBackPress()
	}

	private fun sendOfferClickEvent(model: OfferModel, position: Int) {
		// The offer id fills both of the first two fields and "app_card" fills the last two; the
		// page becomes text, so page 2 gives "2".
		val offerCardEventInfo = OfferClickEvent(
			model.id.toString(),
			model.id.toString(),
			position.toString(),
			"app_card",
			"app_card"
		)
		//ecommerce event
		if (model.id == "yolo") {
			// Only an offer whose id is exactly "yolo" also logs the ecommerce event.
			YoloEcommerceManager.logYoloEcommerceEvent()
		}
		AnalyticsManager.logAppEvent(OfferClickedEvent(offerCardEventInfo))
		TrackEventUseCase().invoke(BannerEvent(BannerAction.CLICK, model))
	}

	private fun setupByLanguage(language: String, model: OfferModel): String? {
		// Only the exact code "hu" selects the Hungarian link; any other code, such as "en" or
		// "de", gets English, and a missing link object gives null.
		return if (language == "hu") {
			model.link?.hu
		} else {
			model.link?.en
		}
	}

	private fun tilesNavigator(tileLink: String) {
		// Tile clicks send no analytics and go straight to the deep-link handler.
		MainActivityDeepLinkHandler.parseLinkIfDeepLink(tileLink, false, false)
	}
}
