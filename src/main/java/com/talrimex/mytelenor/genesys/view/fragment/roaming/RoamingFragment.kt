/*
 * Shows the roaming screen as Compose content driven by RoamingViewModel. When the base fragment
 * calls setup, the fragment checks geofence permissions against the host activity and sets the
 * localized toolbar title. It then asks the view model to load countries against the view
 * lifecycle, registers a listener that turns phone-number taps into a call, and finally sets the
 * user-type flag.
 */
package com.talrimex.mytelenor.genesys.view.fragment.roaming

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.interactor.NumberCallListener
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceManager
import com.talrimex.mytelenor.genesys.view.compose.roaming.RoamingContentView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.viewmodel.roaming.RoamingViewModel

class RoamingFragment : BaseComposeFragment<RoamingViewModel>() {
    @Composable
    override fun ContentView(hideColorWidgets: Boolean) {
        RoamingContentView().ContentView(viewModel)
    }

    override fun getModelClass(): Class<RoamingViewModel> = RoamingViewModel::class.java
    override fun getScreeName(): String = ScreenName.ROAMING.value
    override fun onViewModelCreated() {}

    override fun setup(view: View, savedInstanceState: Bundle?) {
        GeofenceManager.checkAndSetupPermissions(requireActivity())
        setTitle(RoamingLocalizationKey.ROAMING_MENU_TOOLBAR.localized())
        loadPageData()
        setHelpCallFlack()
        viewModel.setIsValidUserType()
    }

    private fun loadPageData() {
        viewModel.loadCountries(viewLifecycleOwner)
    }

    private fun setHelpCallFlack() {
        viewModel.setCallNumberListener(object : NumberCallListener {
            override fun onCall(phoneNumber: String) {
                // Context is null once the fragment is detached, so a callback that arrives late
                // places no call instead of throwing.
                context?.let { Util.makePhoneCall(it, phoneNumber) }
            }
        })
    }
}
