/*
 * Shows a screen asking the user to update Google Play services, with localised texts and a
 * language switch. Once the base class has created the binding, onViewCreated applies the current
 * language's texts and flag, then makes the button open the Play Store page for Google Play
 * services and wires the language toggle.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentForcePlayServicesBinding

class ForcePlayServicesFragment : BaseViewBinderFragment<FragmentForcePlayServicesBinding>() {

    override fun getContentViewLayout(): Int = R.layout.fragment_force_play_services

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.root?.let {
            DependencyFactory.localisationManager.setTexts(it)
        }
        binding?.imageViewPlayForceUpdateLanguageFlag?.setImageResource(DependencyFactory.localisationManager.currentLanguageFlagResource())

        binding?.textViewPlayForceUpdateChangeLanguage?.setOnClickListener {
            DependencyFactory.localisationManager.toggleEnglish()
        }

        // Set through the custom view's viewModel; if that view or its viewModel is null, no
        // action is attached.
        binding?.flackViewServiceForceUpdate?.viewModel?.buttonEnabledAction = {
            val playServicesIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"))
            startActivity(playServicesIntent)
        }

        // Replaces the listener set above, so a tap toggles the language and then recreates the
        // activity to reload the texts.
        binding?.textViewPlayForceUpdateChangeLanguage?.setOnClickListener {
            DependencyFactory.localisationManager.toggleEnglish()
            activity?.recreate()
        }
    }
}
