/*
 * Shows a loading screen inside InvoicePaymentActivity: it sets localized title and subtitle
 * texts, plays the themed Lottie animation once the view exists, and hides the host activity's
 * toolbar on every resume.
 */
package com.talrimex.mytelenor.genesys.controller.invoices

import android.os.Bundle
import android.view.View

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.databinding.FragmentBarionLoadingBinding
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment

class BarionLoadingFragment : BaseViewBinderFragment<FragmentBarionLoadingBinding>() {

    private lateinit var parentActivity: InvoicePaymentActivity

    override fun getContentViewLayout() = R.layout.fragment_barion_loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment; caching it
        // here lets onResume reach hideToolbar without casting again.
        parentActivity = requireActivity() as InvoicePaymentActivity
    }

    override fun onResume() {
        parentActivity.hideToolbar()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRedirectMessages()
        // If binding is null, the animation is skipped without error.
        binding?.lottieAnimation?.let {
            it.setAnimation(ThemeManager.digipayAnimation)
            it.playAnimation()
        }
    }


    private fun setupRedirectMessages() {
        // With a null binding, both texts are left unset.
        binding?.let {
            it.barionTitle.text = InitializeLocalizationKey.BARION_REDIRECT_BACKTOAPP_TITLE.localized()
            it.barionSubtitle.text = InitializeLocalizationKey.BARION_REDIRECT_BACKTOAPP_TEXT.localized()
        }
    }

}
