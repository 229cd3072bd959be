/*
 * Shows the application settings page with localised section titles, a terms-of-use entry that
 * opens a fullscreen dialog, and pull-to-refresh. onCreate fetches a SettingsViewModel from the
 * parent fragment and starts observing its loading status. onViewCreated then fills the texts and
 * sends the refresh gesture back to that view model. The observer toggles the small loader and
 * ends the swipe spinner.
 */
package com.talrimex.mytelenor.genesys.settings.application

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentSettingsApplicationBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.TermsOfUseFullscreenDialogFragment
import com.talrimex.mytelenor.genesys.viewmodel.SettingsViewModel

class ApplicationSettingsFragment : BaseFragment<FragmentSettingsApplicationBinding>() {
    override fun getContentViewLayout(): Int {
        return R.layout.fragment_settings_application
    }

    /**
     * This instance is shared with any sibling fragment that asks the same parent fragment's
     * ViewModelProvider, so they all see one loading state.
     */
    private lateinit var viewModel: SettingsViewModel

    private lateinit var loadingObserver: Observer<LoadingStatus>

    /**
     * Initialize view model observers
     */
    private fun initObservers() {
        // LARGE and SMALL show the small loader, and any other status hides it. The swipe spinner
        // is stopped for every status except SWIPED, so a pull keeps spinning until a later status
        // arrives.
        loadingObserver = Observer { loadingStatus ->
            when (loadingStatus) {
                LoadingStatus.LARGE, LoadingStatus.SMALL -> { binding?.smallLoader.visible() }
                else -> { binding?.smallLoader.gone() }
            }
            if (loadingStatus != LoadingStatus.SWIPED)
                binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentFragment?.let { parentFragment ->
            viewModel = ViewModelProvider(parentFragment).get(SettingsViewModel::class.java)
            initObservers()
            // The fragment, not its view, is the lifecycle owner. The observer reaches views only
            // through the nullable binding, so updates that arrive when there is no view do
            // nothing.
            viewModel.loadingLiveData.observe(this, loadingObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DependencyFactory.localisationManager.setTexts(view as ViewGroup)
        binding?.titleTextView?.text =
            DependencyFactory.localisationManager.getText(R.string.loc_settings_application_title)
        binding?.termsFlack?.setFlackTitle(
            DependencyFactory.localisationManager.getText(R.string.loc_settings_eula)
        )
        binding?.termsHint?.text =
            DependencyFactory.localisationManager.getText(R.string.loc_settings_eula_description)
        binding?.termsContent?.text =
            "\u2022 " + DependencyFactory.localisationManager.getText(R.string.loc_settings_eula)
        binding?.versionFlack?.setFlackTitle(
            DependencyFactory.localisationManager.getText(R.string.loc_settings_version_title)
        )
        binding?.customizeFlack?.setFlackTitle(
            DependencyFactory.localisationManager.getText(R.string.loc_settings_customization_title)
        )
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.swipedToRefresh() }

        binding?.termsContent?.setOnClickListener {
            // Only a BaseActivity host can show the dialog; under any other activity the tap is
            // ignored.
            if (activity is BaseActivity<*, *>) (activity as BaseActivity<*, *>).showDialogFragment(TermsOfUseFullscreenDialogFragment())
        }
    }

}
