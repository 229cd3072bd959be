/*
 * Gifting screens get a Compose fragment base with empty setup hooks and automatic page-view
 * events turned off. Its navigation helpers cast the host activity to BaseNavGraphActivity and
 * forward back-stack, finish and direction calls to it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.gifting

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

abstract class GiftingBaseComposeFragment<VM : ViewModel> : BaseComposeFragment<VM>() {
    override var autoSendPageViewEvent: Boolean = false

    override fun setup(view: View, savedInstanceState: Bundle?) {

    }

    override fun onViewModelCreated() {

    }

    /**
     * Each helper throws ClassCastException when the fragment sits in any other activity.
     */
    fun popBackStack() {
        (activity as BaseNavGraphActivity<*, *>).popBackStack()
    }

    fun finishAfterTransition() {
        (activity as BaseNavGraphActivity<*, *>).finishAfterTransition()
    }

    fun navigateTo(direction: NavDirections) {
        (activity as BaseNavGraphActivity<*, *>).navigateTo(direction)
    }
}
