/*
 * Shows the CTN selection screen in Compose and reports a page visit once when the content first
 * enters the composition. After an account is selected successfully, it sets an OK result with an
 * account-refreshed flag on the host activity. It then picks the next screen from the navigation
 * argument fromOrderTvFragment and from the selected account's active products. Selection errors
 * appear as a long toast. Back presses are handed to XtvMainActivity.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.selectctn.XtvSelectCtnComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvSelectCtnViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class XtvSelectCtnFragment : Hilt_XtvSelectCtnFragment<XtvSelectCtnViewModel>() {

    override fun getModelClass(): Class<XtvSelectCtnViewModel> = XtvSelectCtnViewModel::class.java

    override var xtvScreenName: XtvScreenName? = XtvScreenName.XTV_SELECT_CTN

    /**
     * The page-visit event is sent once when ContentView enters the composition, not on
     * each recomposition.
     */
    @Composable
    override fun ContentView(darkTheme: Boolean) {
        // report page visit for exponea
        LaunchedEffect(Unit) {
            TrackEventUseCase().invoke(
                PageVisitEvent(
                    "selfcareapp://yettelTV_CTNselector",
                    "YettelTV CTN selector"
                )
            )
        }

        YettelTheme(darkTheme) {
            // onAccountSelectSuccess receives the selected account as it. The arguments are read
            // through navArgs from this fragment's arguments. The activity result is set before
            // any navigation, so it is in place whichever of the three routes is taken.
            XtvSelectCtnComposeView(
                onAccountSelectSuccess = {
                    val args: XtvSelectCtnFragmentArgs by navArgs()
                    requireActivity().setResult(Activity.RESULT_OK,
                        Intent().apply { putExtra(BundleKey.ACCOUNT_REFRESHED.value, true) })
                    if (args.fromOrderTvFragment)
                    {
                        // Coming from the order flow always returns to the order screen, whatever
                        // products the account has. The direction's isStreamingTabSelected keeps
                        // its default of false.
                        navigateTo(XtvSelectCtnFragmentDirections.actionXtvSelectCtnFragmentToXtvOrderFragment())
                    }
                    else{
                        // A chosen account with any active product, even one, goes to the
                        // general-info screen in its already-has-active state. An empty list goes
                        // to the promo screen instead.
                        if (it.activeXTVProductsAndServices.isNotEmpty())
                            navigateTo(
                                XtvSelectCtnFragmentDirections
                                    .actionXtvSelectCtnFragmentToXtvGeneralInfoFragment(
                                        XtvGeneralInfoData.XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT
                                    )
                            )
                        else
                            navigateTo(XtvSelectCtnFragmentDirections.actionXtvSelectCtnFragmentToXtvPromoFragment())
                    }
                },
                onAccountSelectError = {
                    showToastLong(it)
                },
                onBackPressed = {
                    (activity as XtvMainActivity).handleBackPress()
                }
            )
        }
    }
}
