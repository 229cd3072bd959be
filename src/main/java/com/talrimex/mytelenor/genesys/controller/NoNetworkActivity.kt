/*
 * Shows a full-screen no-connection screen and closes it as soon as connectivity comes back. setup
 * registers the activity on the shared event bus and onDestroy unregisters it, so connection
 * events only arrive while the activity is alive. The error fragment is added with fade animations
 * only after the initial transition ends. onConnectionChanged finishes the activity when an event
 * reports a connection and ignores events that report none.
 */
package com.talrimex.mytelenor.genesys.controller

import com.squareup.otto.Subscribe
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityNoNetworkBinding
import com.talrimex.mytelenor.genesys.event.ConnectionChangedEvent
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.NetworkErrorFragment
import com.talrimex.mytelenor.genesys.viewmodel.NoNetworkViewModel

class NoNetworkActivity : FullscreenViewActivity<NoNetworkViewModel, ActivityNoNetworkBinding>() {
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getFragmentContainer(): Int = R.id.frameLayoutNoNetworkActivityContainer

    override fun processIntent(intent: Intent?) {
        // Nothing to do here
    }

    override fun createViewModel(): NoNetworkViewModel {
        return ViewModelProvider(this)[NoNetworkViewModel::class.java]
    }

    override fun createViewBinding(): ActivityNoNetworkBinding {
        return ActivityNoNetworkBinding.inflate(layoutInflater)
    }

    override fun setup() {
        super.setup()
        // This has to pair with the unregister in onDestroy, because the bus keeps a reference to
        // every registered subscriber.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onInitialTransitionEnd() {
        navigateTo(
            NetworkErrorFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out,
        )
    }

    override fun onDestroy() {
        CoreDependencyFactory.bus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onConnectionChanged(event: ConnectionChangedEvent) {
        // A disconnected event leaves the screen open, so repeated offline events do nothing.
        if (event.isConnected) {
            finish()
        }
    }
}
