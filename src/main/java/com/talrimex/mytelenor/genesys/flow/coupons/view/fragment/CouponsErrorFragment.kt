/*
 * Shows the coupon activation error screen. It reads the ActivationError passed as a navigation
 * argument and logs an analytics alert event labelled with its title. It then renders the title,
 * text and button label in the themed error composable. The view model is scoped to the hosting
 * activity, and the error button closes that activity.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CouponEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.view.compose.CouponErrors
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponsErrorViewModel

class CouponsErrorFragment: BaseCouponComposeFragment<CouponsErrorViewModel>() {

    /**
     * This is resolved lazily on first access, so a missing or null errorData throws inside
     * ContentView rather than when the fragment is created.
     */
    val args: CouponsErrorFragmentArgs by navArgs()

    override fun getModelClass(): Class<CouponsErrorViewModel> = CouponsErrorViewModel::class.java

    override fun createViewModel(): CouponsErrorViewModel {
        // Using the activity as the store owner means every fragment of the same activity gets the
        // same view model instance.
        return ViewModelProvider(requireActivity()).get(getModelClass())
    }

    private fun navigateToDashboard() {
        (activity as CouponsActivity).finishAfterTransition()
    }

    @Composable
    override fun ContentView(isChineseLanguage: Boolean) {

        // The Unit key runs the logging once each time the composable enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            AnalyticsManager.logAppEvent(
                CouponEvent(
                    "yettel_alert",
                    mapOf(
                        "label" to args.errorData.title,
                        "componentText" to "alert"
                    )
                )
            )
        }

        YettelTheme(isChineseLanguage) {
            CouponErrors(
                onErrorButtonClick = {
                    navigateToDashboard()
                },
                args.errorData.title,
                args.errorData.text,
                args.errorData.button
            )
        }
    }
}
