/*
 * Shows the gifting screen in Compose and handles its two callbacks. Back is passed to the hosting
 * GiftingActivity. Choosing a gift starts ThrowAgbMainActivity with that gift as a parcelable
 * extra, then finishes the current activity. The view model class comes from getModelClass.
 */
package com.talrimex.mytelenor.genesys.view.fragment.gifting

import android.content.Intent

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.controller.gifting.GiftingActivity
import com.talrimex.mytelenor.genesys.controller.throwagb.ThrowAgbMainActivity
import com.talrimex.mytelenor.genesys.core.model.GiftWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.compose.gifting.GiftingComposeView
import com.talrimex.mytelenor.genesys.viewmodel.GiftingMainViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftingMainFragment : Hilt_GiftingMainFragment<GiftingMainViewModel>() {

    private fun navigateToSelectedGift(giftWrapper: GiftWrapper) {
        val intent = Intent(this.requireContext(), ThrowAgbMainActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, giftWrapper)
        startActivity(intent)
        // Called after startActivity, so the next screen is already launched when this activity
        // finishes with its transition.
        finishAfterTransition()
    }

    /**
     * The cast fails if the host is not a GiftingActivity.
     */
    private fun onBackClick() {
        (activity as GiftingActivity).handleBackPress()
    }

    @Composable
    override fun ContentView(providedColor: Boolean) {
        YettelTheme(providedColor) {
            val viewModel = viewModel
            GiftingComposeView(
                viewModel,
                { onBackClick() },
                { navigateToSelectedGift(it) }
            )
        }
    }

    override fun getModelClass(): Class<GiftingMainViewModel> = GiftingMainViewModel::class.java
}
