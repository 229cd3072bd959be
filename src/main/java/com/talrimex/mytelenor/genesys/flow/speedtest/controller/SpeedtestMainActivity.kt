/*
 * Hosts the speed test navigation graph in a view-binding activity, and gives its base class the
 * binding, the SpeedtestViewModel, and the nav host and graph ids. onCreate registers a back-press
 * callback and subscribes this activity to the core event bus. onDestroy unsubscribes it before
 * teardown. Back presses pop destinations until the stack holds two entries, then close the
 * activity.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.controller

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivitySpeedtestMainBinding
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedtestMainActivity : Hilt_SpeedtestMainActivity<SpeedtestViewModel, ActivitySpeedtestMainBinding>() {

    /**
     * Created lazily by viewModels(), so createViewModel returns the same activity-scoped instance
     * on every call.
     */
    private val speedTestViewModel: SpeedtestViewModel by viewModels()

    override fun createViewBinding(): ActivitySpeedtestMainBinding {
        return ActivitySpeedtestMainBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): SpeedtestViewModel {
        return speedTestViewModel
    }

    private fun handleOnBackPress() {
        onBackPressedDispatcher.addCallback(this, enabled = true) {
            handleBackPress()
        }
    }

    override fun getNavGraphHolder(): Int {
        return R.id.speedtestNavGraphHolder
    }

    override fun getNavGraphId(): Int {
        return R.navigation.nav_graph_speedtest
    }

    @SuppressLint("RestrictedApi")
    fun handleBackPress() {
        // For example, with three entries the top destination is popped; with exactly two, the
        // activity finishes with its exit transition instead. Reading currentBackStack needs the
        // RestrictedApi suppression.
        if (navHostFragment.navController.currentBackStack.value.size != 2) {
            navHostFragment.navController.popBackStack()
        } else {
            finishAfterTransition()
        }
    }

    override fun observe() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPress()
        // This must stay paired with the unregister in onDestroy, or the bus keeps a reference to
        // a destroyed activity.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onDestroy() {
        CoreDependencyFactory.bus.unregister(this)
        super.onDestroy()
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    fun openLink(url: String) {
        // If no installed app can handle the URL, the ActivityNotFoundException is logged instead
        // of crashing the activity.
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(url)
            startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex)
        }
    }
}
