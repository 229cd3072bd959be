/*
 * Shows the coupons landing screen in Compose, requests the available coupons each time the
 * fragment is created and turns the screen's callbacks into navigation actions or a back press on
 * the host activity. On first creation it reads a deeplink query from the activity intent and
 * passes it to the in-app story handler.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkQuery
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.view.compose.CouponsLandingSrc
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.GetCouponsViewModel
import com.talrimex.mytelenor.genesys.inappstory.InAppStoryDeeplinkHandler
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponsLandingFragment : Hilt_CouponsLandingFragment<GetCouponsViewModel>() {

    /**
     * Field injection fills this before onCreate runs, so the deeplink handling can use it.
     */
    @Inject
    lateinit var inAppStoryDeeplinkHandler: InAppStoryDeeplinkHandler
    /**
     * Returns the instance from the viewModels() delegate, so the base class and this fragment
     * share one fragment-scoped model.
     */
    override fun createViewModel(): GetCouponsViewModel {
        return couponsViewModel
    }
    private val couponsViewModel: GetCouponsViewModel by viewModels()
    override fun getModelClass(): Class<GetCouponsViewModel> {
        return GetCouponsViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Coupons are requested on every creation, recreation from saved state included.
        super.onCreate(savedInstanceState)
        // The activity intent's deeplink is read only on the fragment's first creation, not when
        // it is recreated from saved state.
        viewModel.getAvailableCoupons()
        if (savedInstanceState == null) attemptToHandleDeeplink()
    }


    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            // The status bar colour and light icons are reapplied on each recomposition of this
            // content.
            rememberSystemUiController()
                .setStatusBarColor(color = colorResource(id = getStatusBarColorResource()), darkIcons = false)
            // Each callback maps to one navigation direction; a null profileType is passed as an
            // empty string.
            CouponsLandingSrc(getCouponsViewModel = viewModel, navigateToPage = {
                navigateTo(CouponsLandingFragmentDirections.actionCouponsLandingToCouponsPage(it))
            }, navigateToActivate = { couponUsageType, isSharable, doCoupons ->
                navigateTo(
                    CouponsLandingFragmentDirections.actionCouponsLandingToCouponActivated(
                        couponUsageType, isSharable, doCoupons
                    )
                )
            }, onBackPress = {
                backButtonClick()
            }, onHelpClick = {
                navigateTo(CouponsLandingFragmentDirections.actionCouponsLandingToCouponsFAQ())
                AnalyticsManager.logAppEvent(ListClickEvent(InitializeLocalizationCouponsKey.COUPONS_FAQ_FLACK.localized()))
            }, navigateToErrorView = {
                navigateTo(CouponsLandingFragmentDirections.actionCouponsLandingToCouponsError(it))
            }, profileType = profileType ?: ""
            )
        }
    }

    private fun attemptToHandleDeeplink() {
        with(requireActivity().intent) {
            // The extras class loader must know DeeplinkQuery before the Parcelable extra can be
            // unmarshalled.
            setExtrasClassLoader(DeeplinkQuery::class.java.classLoader)
            // From API 33 the typed getter is used; older versions fall back to the deprecated
            // untyped one.
            val deeplinkQuery = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(BundleKey.DEEPLINK_QUERY.value, DeeplinkQuery::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<DeeplinkQuery>(BundleKey.DEEPLINK_QUERY.value)
            }
            // If the extra or its map is absent, nothing is handled.
            deeplinkQuery?.map?.apply {
                val gameUrl = this["af_dp"]
                // An "af_dp" entry is handled as a URL; without it the whole map goes to the
                // milestone query handler.
                if (gameUrl != null) {
                    inAppStoryDeeplinkHandler.handle(gameUrl)
                } else {
                    inAppStoryDeeplinkHandler.handleWithMilestoneQuery(this)
                }
            }
        }
    }
    /**
     * The cast requires the host to be CouponsActivity and throws otherwise.
     */
    private fun backButtonClick() {
        (activity as CouponsActivity).handleBackPress()
    }
}
