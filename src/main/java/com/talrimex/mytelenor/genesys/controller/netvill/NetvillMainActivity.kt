/*
 * Hosts the Netvill navigation graph on top of the base nav-graph activity, which gets its view
 * binding, a lifecycle-scoped view model, the graph resource and the container id from the
 * overrides here. Once the base onCreate has run, a back-press callback sends every system back
 * press through handleBackPress, which either pops a destination or closes the activity.
 */
package com.talrimex.mytelenor.genesys.controller.netvill

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.databinding.ActivityNetvillMainBinding
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillMainViewModel

class NetvillMainActivity : BaseNavGraphActivity<NetvillMainViewModel, ActivityNetvillMainBinding>() {

    override fun createViewBinding(): ActivityNetvillMainBinding {
        return ActivityNetvillMainBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): NetvillMainViewModel {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes instead of creating a new one.
        return ViewModelProvider(this).get(NetvillMainViewModel::class.java)
    }

    override fun observe() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        // Passing the activity as lifecycle owner ties the callback to its lifecycle, and enabling
        // it at once means the default back behaviour never runs.
        onBackPressedDispatcher.addCallback(this, true) {
            handleBackPress()
        }
    }

    override fun getNavGraphId(): Int =
        R.navigation.nav_graph_netville

    override fun getNavGraphHolder(): Int =
        R.id.netvillNavGraphHolder

    /**
     * Finishes the activity when only the root destination is left on the back stack,
     * otherwise pops the current destination.
     */
    @SuppressLint("RestrictedApi")
    fun handleBackPress() {
        // The navigation back stack also holds the graph entry itself, so a size of 2 means only
        // the start destination is left.
        when (navHostFragment.navController.currentBackStack.value.size) {
            2 -> {
                finishAfterTransition()
            }

            else -> {
                navHostFragment.navController.popBackStack()
            }
        }
    }
}
