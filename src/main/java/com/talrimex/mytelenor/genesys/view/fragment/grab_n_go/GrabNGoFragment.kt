/*
 * Hosts the Grab n Go Compose content and gives its analytics screen name. The view model comes
 * from a ViewModelProvider keyed on the hosting activity, so the activity and any fragment in it
 * that asks for GrabNGoViewModel share one instance. setup and onViewModelCreated do nothing.
 */
package com.talrimex.mytelenor.genesys.view.fragment.grab_n_go

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.view.compose.grab_n_go.GrabNGoContentView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.viewmodel.grab_n_go.GrabNGoViewModel

class GrabNGoFragment : BaseComposeFragment<GrabNGoViewModel>() {

    override fun getModelClass(): Class<GrabNGoViewModel> = GrabNGoViewModel::class.java

    override fun setup(view: View, savedInstanceState: Bundle?) {

    }

    override fun onViewModelCreated() {

    }

    // Scoped to the hosting activity so the view model is shared with it.
    override fun createViewModel(): GrabNGoViewModel {
        return ViewModelProvider(requireActivity())[getModelClass()]
    }

    @Composable
    override fun ContentView(providedColor: Boolean) {
        // A new GrabNGoContentView is built on each recomposition and given the shared view model.
        GrabNGoContentView().ContentView(viewModel)
    }

    override fun getScreeName(): String {
        return ScreenName.GRAB_N_GO_OTTHONNET.value
    }
}
