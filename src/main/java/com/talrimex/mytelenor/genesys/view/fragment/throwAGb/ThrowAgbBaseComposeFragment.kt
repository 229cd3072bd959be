/*
 * Base for the Compose screens of this flow: it turns off automatic page-view events, makes each
 * subclass declare a nullable screen name, leaves the setup hooks empty, and hands back, navigate
 * and finish calls to the host activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

abstract class ThrowAgbBaseComposeFragment<VM : ViewModel> : BaseComposeFragment<VM>() {

    override var autoSendPageViewEvent: Boolean = false

    abstract var throwAgbScreenName: ThrowAgbScreenName?


    override fun onViewModelCreated() {}


    override fun setup(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Each helper casts the host activity, so it throws when the fragment is detached or hosted by
     * an activity that is not a BaseNavGraphActivity.
     */
    fun popBackStack() {
        (activity as BaseNavGraphActivity<*, *>).popBackStack()
    }

    fun navigateTo(direction: NavDirections) {
        (activity as BaseNavGraphActivity<*, *>).navigateTo(direction)
    }

    fun finishAfterTransition() {
        (activity as BaseNavGraphActivity<*, *>).finishAfterTransition()
    }

}
