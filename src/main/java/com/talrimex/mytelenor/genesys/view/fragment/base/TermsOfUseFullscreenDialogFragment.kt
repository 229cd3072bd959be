/*
 * Presents the terms-of-use screen as a full-screen dialog built on BaseDialogFragment. onCreate
 * creates the view model, onCreateView inflates the same terms layout into binding, and
 * onViewCreated loads the terms and then wires the view. As in TermsOfUseFragment, the text comes
 * from the current CMS key. Acceptance is checked for that key and the device's ANDROID_ID, which
 * shows either the accept button or the back button. Back here only dismisses the dialog.
 * Accepting stores the key, registers the push token, starts MainActivity and finishes the host
 * activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toSpanned
import com.talrimex.mytelenor.genesys.databinding.FragmentTermsOfUseBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.viewmodel.TermsOfUseViewModel

class TermsOfUseFullscreenDialogFragment : BaseDialogFragment() {
    /**
     * Set in onCreateView and null until then, hence the safe calls.
     */
    private var binding: FragmentTermsOfUseBinding? = null
    /**
     * Assigned in onCreate, before onViewCreated reads it.
     */
    private lateinit var viewModel: TermsOfUseViewModel
    /**
     * The screen name is fixed to the terms screen, so values set here are ignored.
     */
    override var screeName: String?
        get() = ScreenName.TERMS_AND_CONDITIONS.value
        set(value) {
        }

    private fun initView() {
        binding?.contentText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.root?.let { layout -> DependencyFactory.localisationManager.setTexts(layout) }
        binding?.backButton?.setOnClickListener {
            // Allowing state loss lets a back tap dismiss the dialog even after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    private fun loadTermsOfUseResponse() {
        val deviceId = Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val dataKey = AppTermsOfUseFactory.getTerms().termsCMSKey
        Log.d("TAG", dataKey)
        dataKey.let {
            val termsOfUseAccepted = it.toLocalizedString()
            binding?.contentText?.setText(termsOfUseAccepted.toSpanned())
            binding?.buttonLinearLayout?.visible()
            // Unaccepted terms show only accept, and accepted terms show only back.
            binding?.acceptButton.visibleOrGone(!viewModel.isTermsOfUseAccepted(termsCMSKey = it, deviceId = deviceId!!))
            binding?.backButton.visibleOrGone(viewModel.isTermsOfUseAccepted(termsCMSKey = it, deviceId = deviceId))
            binding?.acceptButton?.setOnClickListener {
                viewModel.setTermsOfUseAccepted(deviceId = deviceId!!, version = dataKey)
                // Acceptance is already stored at this point. The push-token registration and
                // navigation run only while an activity is attached.
                activity?.let { activity ->
                    viewModel.registerPushToken()
                    val intent = Intent(activity, MainActivity::class.java)
                    // MainActivity is started before the host finishes, so the user moves on to
                    // it.
                    startActivity(intent)
                    activity.finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TermsOfUseViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, and the returned root becomes the dialog's content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_use, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the content first, then initView adds link handling, texts and the back click.
        loadTermsOfUseResponse()
        initView()
    }
}
