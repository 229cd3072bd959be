/*
 * Shows the coupon FAQ Compose screen inside the coupons activity. Its view model comes from the
 * activity's ViewModelProvider, so it is tied to the host activity rather than this fragment.
 * ContentView wraps the screen in the theme, passes a localized title and a key lookup backed by
 * the injected localization manager, and sends back presses and link taps to the host activity.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.view.compose.CouponFaqScreen
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponsFaqViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponsFaqFragment : Hilt_CouponsFaqFragment<CouponsFaqViewModel>() {

    @Inject
    lateinit var localizationManager: LocalizationManager

    override fun createViewModel(): CouponsFaqViewModel =
        ViewModelProvider(requireActivity()).get(getModelClass())

    override fun getModelClass(): Class<CouponsFaqViewModel> = CouponsFaqViewModel::class.java

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme = darkTheme) {
            val pageTitle = InitializeLocalizationCouponsKey.COUPONS_FAQ_HEADER.localized()
            CouponFaqScreen(
                viewModel = viewModel,
                title = pageTitle,
                onBackPress = { backButtonClick() },
                onClickOpenLink = { url -> startOpenURL(url) },
                textProvider = { localizationManager.getText(it) },
                profileType = profileType ?: ""
            )
        }
    }

    private fun backButtonClick() {
        (activity as CouponsActivity).handleBackPress()
    }

    /**
     * Because of the nullable cast, a link tap does nothing when the fragment is detached or its
     * host is not a CouponsActivity.
     */
    private fun startOpenURL(url: String) {
        (activity as? CouponsActivity)?.openLink(url)
    }
}
