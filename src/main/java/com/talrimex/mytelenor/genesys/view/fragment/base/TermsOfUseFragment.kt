/*
 * Shows the localized terms of use as a full fragment and lets the user accept them for this
 * device. onCreate obtains the TermsOfUseViewModel, then onViewCreated loads the terms and wires
 * up the view. The text comes from the CMS key of AppTermsOfUseFactory.getTerms(), resolved
 * through toLocalizedString and shown as spanned text. Acceptance is checked for that key and the
 * device's ANDROID_ID. The accept button shows only when the terms are not yet accepted, and the
 * back button only when they are. Accepting stores the key, registers the push token and finishes
 * the host activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import timber.log.Timber

import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toSpanned
import com.talrimex.mytelenor.genesys.databinding.FragmentTermsOfUseBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.viewmodel.TermsOfUseViewModel
import com.talrimex.mytelenor.genesys.R

class TermsOfUseFragment : BaseViewBinderFragment<FragmentTermsOfUseBinding>() {

    /**
     * Set in onCreate, which runs before onViewCreated, so loadTermsOfUse can use it.
     */
    private lateinit var viewModel: TermsOfUseViewModel

    override fun getScreeName(): String {
        return ScreenName.TERMS_AND_CONDITIONS.value
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_terms_of_use
    }

    private fun initView() {
        // LinkMovementMethod makes links inside the spanned terms text clickable.
        binding?.contentText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.root?.let { layout -> DependencyFactory.localisationManager.setTexts(layout) }
        binding?.backButton?.setOnClickListener {
            // Back closes the whole host activity, not just this fragment.
            activity?.finish()
        }
    }

    private fun loadTermsOfUse() {
        Timber.tag("TOKEN").d("loadTermsOfUse")
        // ANDROID_ID is the per-device value passed with the key to the acceptance check and
        // store.
        val deviceId = Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val termsKey = AppTermsOfUseFactory.getTerms().termsCMSKey
        termsKey.let {
            val termsOfUseAccepted = it.toLocalizedString()
            binding?.contentText?.setText(termsOfUseAccepted.toSpanned())
            binding?.buttonLinearLayout?.visible()
            // Exactly one of the two buttons is visible. For example, once the key is accepted,
            // accept is gone and back is shown.
            binding?.acceptButton.visibleOrGone(!viewModel.isTermsOfUseAccepted(termsCMSKey = it, deviceId = deviceId!!))
            binding?.backButton.visibleOrGone(viewModel.isTermsOfUseAccepted(termsCMSKey = it, deviceId = deviceId))

            binding?.acceptButton?.setOnClickListener {
                // The key stored as the version is the same one checked above.
                viewModel.setTermsOfUseAccepted(deviceId = deviceId!!, version = termsKey)
                viewModel.registerPushToken()
                (requireActivity() as? BaseActivity<*, *>)?.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TermsOfUseViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The terms are loaded before initView, which adds link handling, localized texts and the
        // back click.
        loadTermsOfUse()
        initView()
    }
}
