/*
 * Hosts the gifting navigation graph in a base activity that builds the view model and binding
 * through createViewModel and createViewBinding. onCreate sets the status bar colour, installs a
 * back handler and registers with the shared event bus. onDestroy unregisters before the base
 * teardown, so the bus holds the activity only while it is alive. Back pops the navigation stack
 * until only two entries remain, and then finishes the activity with its exit transition.
 */
package com.talrimex.mytelenor.genesys.controller.gifting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityGiftingBinding
import com.talrimex.mytelenor.genesys.viewmodel.gifting.GiftingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * An [Activity] class that hosts the gifting navigation graph.
 */
@AndroidEntryPoint
class GiftingActivity : Hilt_GiftingActivity<GiftingViewModel, ActivityGiftingBinding>() {

    override fun getNavGraphId(): Int =
        R.navigation.nav_graph_gifting
    override fun getNavGraphHolder(): Int =
        R.id.giftingNavGraphHolder
    override fun getStatusBarColorResource(): Int =
        R.color.colorToolbarPrimary


    override fun observe() {
    }

    override fun createViewModel(): GiftingViewModel =
        ViewModelProvider(this).get(GiftingViewModel::class.java)


    override fun createViewBinding(): ActivityGiftingBinding =
        ActivityGiftingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(getStatusBarColorResource())
        handleOnBackPress()
        CoreDependencyFactory.bus.register(this)
    }

    override fun onDestroy() {
        CoreDependencyFactory.bus.unregister(this)
        super.onDestroy()
    }

    private fun handleOnBackPress() {
        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // replaces the default back behaviour.
        onBackPressedDispatcher.addCallback(this, true) {
            handleBackPress()
        }
    }

    /**
     * The suppression is for currentBackStack, a restricted navigation API.
     */
    @SuppressLint("RestrictedApi")
    fun handleBackPress() {
        // A stack size of 2 is treated as the first screen. Any other size pops one entry. For
        // example, a size of 3 pops back to 2, and the next back press finishes the activity.
        if (navHostFragment.navController.currentBackStack.value.size != 2) {
            navHostFragment.navController.popBackStack()
        } else {
            finishAfterTransition()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setStatusBarColor(statusBarColorResource: Int) {
        // statusBarColor only takes effect when the window draws the system bar backgrounds, and
        // only while the translucent-status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorResource)
    }

}
