/*
 * Hosts the digest dashboard navigation graph and hands the base activity its binding, view model,
 * graph id, host id and status bar colour. On creation it colours the status bar and registers a
 * back handler. While more screens are stacked, that handler pops one at a time, and it finishes
 * the activity with its exit transition once only the start screen is left.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.databinding.ActivityDigestDashboardMainBinding
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.DigestDashboardMainViewModel

class DigestDashboardMainActivity : BaseNavGraphActivity<DigestDashboardMainViewModel, ActivityDigestDashboardMainBinding>() {

    override fun observe() {

    }

    override fun createViewBinding(): ActivityDigestDashboardMainBinding {
        return ActivityDigestDashboardMainBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): DigestDashboardMainViewModel {
        return ViewModelProvider(this).get(DigestDashboardMainViewModel::class.java)
    }

    override fun getNavGraphId() = R.navigation.nav_graph_digest_dashboard

    override fun getNavGraphHolder(): Int = R.id.digestDashboardNavGraphHolder

    override fun getStatusBarColorResource() = R.color.colorToolbarPrimary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(getStatusBarColorResource())
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        // Tied to this activity's lifecycle and enabled, so it replaces the default back behaviour
        // while the activity is started.
        this.onBackPressedDispatcher.addCallback(this, true) {
           handleBackPress()
        }
    }

    /**
     * currentBackStack is restricted to the navigation library, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    fun handleBackPress() {
        val navHostFragment = this.navHostFragment
        val navController = navHostFragment.navController
        val currentBackStack = navController.currentBackStack.value

        // The back stack also holds the NavGraph entry, so a size of 2 means the graph plus its
        // start destination. For example, a size of 3 after one navigation pops back one screen.
        if (currentBackStack.size != 2) {
            navController.popBackStack()
        } else {
            this.finishAfterTransition()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setStatusBarColor(statusBarColorResource: Int) {
        // The window must draw system bar backgrounds and must not use a translucent status bar,
        // or the colour set below is not shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorResource)
    }
}
