/*
 * Shows the detail page for one coupon as a Compose screen inside a fragment and turns the page's
 * callbacks into navigation. The coupon arrives through the couponData navigation argument. The
 * view model is scoped to the hosting activity. Back presses and link opening are passed to
 * CouponsActivity.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.view.compose.CouponPage
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponPageViewModel

class CouponsPageFragment : BaseCouponComposeFragment<CouponPageViewModel>() {

  /**
   * Resolved lazily from the fragment's arguments on first access, so it must not be read before
   * those arguments are set.
   */
  private val args: CouponsPageFragmentArgs by navArgs()

  /**
   * Scoping to the activity gives every fragment in that activity that asks for this class the
   * same instance.
   */
  override fun createViewModel(): CouponPageViewModel {
    val activity: FragmentActivity = requireActivity()
    return ViewModelProvider(activity).get(getModelClass())
  }

  override fun getModelClass(): Class<CouponPageViewModel> = CouponPageViewModel::class.java

  @Composable
  override fun ContentView(darkThemeEnabled: Boolean) {
    YettelTheme(darkThemeEnabled) {
      // onBackPress uses a hard cast, which throws if the host is not CouponsActivity. A null
      // profileType is passed as an empty string.
      CouponPage(
          couponData = args.couponData,
          title = InitializeLocalizationCouponsKey.COUPONS_PAGE_HEADER.localized(),
          onActivationClick = { usageType, couponActivatedID, showAnimation ->
            navigateToCouponsActivated(usageType, couponActivatedID, showAnimation)
          },
          onHelpClick = {
            navigateTo(CouponsPageFragmentDirections.actionCouponsPageToCouponsFAQ())
          },
          onCouponTermsClick = { instructions ->
            navigateTo(
                CouponsPageFragmentDirections.actionCouponsPageToCouponsShowTerms(instructions))
          },
          onBackPress = {
            (activity as CouponsActivity).handleBackPress()
          },
          onOpenLinkClick = { url -> startOpenURL(url) },
          profileType = profileType ?: "")
    }
  }

  private fun navigateToCouponsActivated(
    couponUsageType: String,
    couponId: Int,
    showAnimation: Boolean
  ) {
    navigateTo(
        CouponsPageFragmentDirections.actionCouponsPageToCouponActivated(couponUsageType, couponId,
            showAnimation))
  }

  /**
   * With as?, the link is ignored when the fragment is detached or hosted by a different activity.
   */
  private fun startOpenURL(url: String) {
    (activity as? CouponsActivity)?.openLink(url)
  }
}
