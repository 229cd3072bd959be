/*
 * Hosts the coupon terms screen: a Hilt-injected fragment that renders the ShowCouponsTerms
 * composable inside YettelTheme. It feeds the composable instructions from the navigation
 * arguments, a localized header and a terms string, and pops the back stack on back press.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.view.compose.ShowCouponsTerms
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponsShowTermsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponsShowTermsFragment : Hilt_CouponsShowTermsFragment<CouponsShowTermsViewModel>() {

    /**
     * Scoped to this fragment by viewModels(); createViewModel returns this same instance, and
     * getModelClass reports its class.
     */
    private val couponsShowTermsViewModel: CouponsShowTermsViewModel by viewModels()
    /**
     * Resolved lazily from the fragment arguments; first access throws IllegalArgumentException if
     * couponInstructions is absent or null, per fromBundle.
     */
    private val args: CouponsShowTermsFragmentArgs by navArgs()

    override fun getModelClass(): Class<CouponsShowTermsViewModel> {
        return CouponsShowTermsViewModel::class.java
    }

    override fun createViewModel() = couponsShowTermsViewModel

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            // termsText falls back to an empty string when the inherited profileType is null, so
            // the composable always receives a non-null value.
            ShowCouponsTerms(
                onBackPress = {
                    popBackStack()
                },
                instructions = args.couponInstructions,
                title = InitializeLocalizationCouponsKey.COUPONS_DETAILS_HEADER.localized(),
                modifier = Modifier,
                termsText = profileType ?: ""
            )
        }
    }
}
