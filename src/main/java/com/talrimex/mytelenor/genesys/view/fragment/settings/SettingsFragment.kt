/*
 * Hosts the settings screen as a Compose view backed by SettingsViewModel, and sets the toolbar
 * title and background once the view is set up. Row clicks and the logout button pass the host
 * activity on to the view model. Logout also gets a localized label for the view model and logs a
 * button-click analytics event. The view model's setup runs only from the onViewModelCreated
 * callback.
 */
package com.talrimex.mytelenor.genesys.view.fragment.settings

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.settings.SettingsLocalizationKey
import com.talrimex.mytelenor.genesys.model.settings.SettingsRowItem
import com.talrimex.mytelenor.genesys.view.compose.settings.SettingsComposeView
import com.talrimex.mytelenor.genesys.viewmodel.settings.SettingsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsViewModel>() {
    override fun getModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }
    override fun getScreeName(): String = ScreenName.SETTINGS.value

    @Composable
    override fun ContentView(animate: Boolean) {
        // Both callbacks cast the host activity to BaseActivity, so this fragment has to be shown
        // inside one. The logout event is logged after the view model has handled the click, using
        // the localized secondary button title.
        SettingsComposeView(
            viewModel,
            onSettingsRowClick = { settingsRowItem: SettingsRowItem ->
                viewModel.handleSettingsRowClick(activity as BaseActivity<*, *>, settingsRowItem)
            },
            onLogoutClick = {
                viewModel.onLogoutClickEvent(
                    activity as BaseActivity<*, *>,
                    DependencyFactory.localisationManager
                        .getText(R.string.loc_menu_footer_logout)
                )
                AnalyticsManager.logAppEvent(
                    ButtonClickEvent(
                        SettingsLocalizationKey.SECONDARY_BUTTON_TITLE.localized()
                    )
                )
            }
        )
    }

    /**
     * requireActivity is used here because the view exists by now, so the fragment is attached to
     * its activity.
     */
    override fun setup(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity<*, *>)
            .setTitle(SettingsLocalizationKey.TITLE.localized())
        (requireActivity() as BaseActivity<*, *>).setToolbarBackground(true)
    }

    /**
     * Starts the view model's own setup once the base class reports that the view model has been
     * created.
     */
    override fun onViewModelCreated() {
        viewModel.setup()
    }
}
