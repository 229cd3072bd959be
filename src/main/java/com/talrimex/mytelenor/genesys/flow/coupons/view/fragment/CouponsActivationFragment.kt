/*
 * Shows the activated-coupon screen in Compose and asks the view model to activate the coupon
 * whose id comes from the navigation arguments. The view model comes from the hosting activity's
 * ViewModelProvider, so it is scoped to that activity and outlives this fragment. The composable
 * receives callbacks: errors, terms and the FAQ become navigation actions, while back press and
 * link opening are handed to CouponsActivity. A null profile type is passed on as an empty string.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.view.compose.CouponActivated
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponsActivationViewModel

class CouponsActivationFragment : BaseCouponComposeFragment<CouponsActivationViewModel>() {

    private val args: CouponsActivationFragmentArgs by navArgs()

    override fun getModelClass(): Class<CouponsActivationViewModel> {
        return CouponsActivationViewModel::class.java
    }

    override fun createViewModel(): CouponsActivationViewModel {
        // requireActivity() throws IllegalStateException if the fragment is not attached, so this
        // must only run while attached; each request for this class within the same activity
        // returns the same instance.
        return ViewModelProvider(requireActivity()).get(getModelClass())
    }

    /**
     * This uses a hard cast, so a host that is not CouponsActivity throws ClassCastException here,
     * whereas startOpenURL uses a safe cast and silently does nothing.
     */
    private fun backButtonClick() {
        (activity as CouponsActivity).handleBackPress()
    }

    private fun startActiveCoupon() {
        viewModel.startActiveCoupon(args.couponActivatedID)
    }

    private fun startOpenURL(url: String) {
        (activity as? CouponsActivity)?.openLink(url)
    }


    @Composable
    override fun ContentView(useDarkTheme: Boolean) {

        // The Unit key makes the block run once per entry into composition, not on every
        // recomposition; it runs again only if ContentView leaves and re-enters composition.
        LaunchedEffect(Unit, block = {
            startActiveCoupon()
        })

        YettelTheme(useDarkTheme) {
            CouponActivated(activationViewModel = viewModel,
                            navigateToErrorView = { error ->
                                navigateTo(
                                    CouponsActivationFragmentDirections.actionCouponActivatedToCouponsError(
                                        error
                                    )
                                )
                            },
                            onShowTermsClick = { array ->
                                navigateTo(
                                    CouponsActivationFragmentDirections.actionCouponActivatedToCouponsShowTerms(
                                        array
                                    )
                                )
                            },
                            couponUsageType = args.couponUsageType,
                            onHelpClick = {
                                navigateTo(
                                    CouponsActivationFragmentDirections.actionCouponActivatedToCouponsFAQ()
                                )
                            },
                            onBackPress = { backButtonClick() },
                            animateOpen = args.showAnimation,
                            onClickOpenLink = { url -> startOpenURL(url) },
                            profileType = profileType ?: "")
        }
    }
}
