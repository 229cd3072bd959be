/*
 * Hosts a navigation-graph flow and passes the SOC of a GiftWrapper intent extra to the start
 * destination. In onCreate it sets the status bar colour, installs a back handler and registers on
 * the shared bus. It unregisters in onDestroy. The back handler pops the navigation stack until
 * only the start destination is left, then finishes the activity.
 */
package com.talrimex.mytelenor.genesys.controller.throwagb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.GiftWrapper
import com.talrimex.mytelenor.genesys.databinding.ActivityThrowAGbBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThrowAgbMainActivity :
    Hilt_ThrowAgbMainActivity<ThrowAgbViewModel, ActivityThrowAGbBinding>() {

    override fun createViewBinding() = ActivityThrowAGbBinding.inflate(layoutInflater)

    override fun createViewModel() = ViewModelProvider(this).get(ThrowAgbViewModel::class.java)

    override fun getNavGraphId(): Int =
        R.navigation.nav_graph_throw_a_gb

    override fun getNavGraphHolder(): Int =
        R.id.throwAgbNavGraphHolder

    /**
     * Gives null when the intent has no GiftWrapper extra. Otherwise the bundle holds just the
     * gift's soc under the SOC_ID key.
     */
    override val startDestinationArgs: Bundle?
        get() {
            return (intent.getParcelableExtra(
                BundleKey.PARCELABLE.value,
            ) as GiftWrapper?)?.let {
                Bundle().apply {
                    putString(
                        BundleKey.SOC_ID.value,
                        it.soc,
                    )
                }
            }
        }

    override fun observe() {
        // no-op
    }

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(getStatusBarColorResource())
        handleOnBackPress()
        // This pairs with the unregister in onDestroy, which runs before super, so each instance
        // sits on the bus only while it exists.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onDestroy() {
        CoreDependencyFactory.bus.unregister(this)
        super.onDestroy()
    }

    private fun handleOnBackPress() {
        // The callback is bound to this activity's lifecycle and enabled, so it takes the place of
        // the default back action.
        onBackPressedDispatcher.addCallback(this, true) {
            handleBackPress()
        }
    }

    @SuppressLint("RestrictedApi")
    fun handleBackPress() {
        // The navigation back stack counts the graph's own entry as well as destinations. Graph
        // plus start destination (2) finishes the activity. Graph, start and one more screen (3)
        // pops back to the start.
        if (navHostFragment.navController.currentBackStack.value.size != 2) {
            navHostFragment.navController.popBackStack()
        } else {
            finishAfterTransition()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setStatusBarColor(statusBarColorResource: Int) {
        // The status bar colour applies only when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorResource)
    }
}
