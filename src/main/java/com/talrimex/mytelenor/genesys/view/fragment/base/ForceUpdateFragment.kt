/*
 * Shows a blocking update screen whose texts are localised from its root view, whose button opens
 * the app's store listing in an external viewer, and whose language link toggles English and
 * recreates the activity so the texts and flag image reload.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentForceUpdateBinding

class ForceUpdateFragment : BaseFragment<FragmentForceUpdateBinding>() {
    override fun getContentViewLayout() = R.layout.fragment_force_update

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set texts
        binding?.root?.let { container ->
            DependencyFactory.localisationManager.setTexts(container)
        }

        // The button's action is a callback set on the custom view's view model; it sends
        // ACTION_VIEW with the store URI and leaves the choice of handler to the system.
        binding?.flackViewForceUpdate?.viewModel?.buttonEnabledAction = {
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.talrimex.mytelenor&hl=hu")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding?.imageViewForceUpdateLanguageFlag?.setImageResource(DependencyFactory.localisationManager.currentLanguageFlagResource())
        binding?.textViewForceUpdateChangeLanguage?.setOnClickListener { onChangeLanguageClick() }
    }

    private fun onChangeLanguageClick() {
        DependencyFactory.localisationManager.toggleEnglish()
        // Recreating the activity runs onViewCreated again, so the flag image and every localised
        // text pick up the toggled language.
        activity?.recreate()
    }
}
