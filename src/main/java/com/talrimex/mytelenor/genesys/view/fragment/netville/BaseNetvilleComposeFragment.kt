/*
 * Fragment base for the Netville screens, whose navigation helpers forward to the hosting activity
 * by casting it to BaseNavGraphActivity; that cast throws if the fragment is hosted elsewhere or
 * detached. Subclasses supply a screen name, page-view events are sent automatically by default,
 * and the setup and view-model hooks are left empty.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

/**
 * [BaseComposeFragment] that provide access to parent activity that is instance of [BaseNavGraphActivity].
 */
abstract class BaseNetvilleComposeFragment<VM: ViewModel>: BaseComposeFragment<VM>() {

    override var autoSendPageViewEvent: Boolean = true

    abstract var netvillScreenName: NetvilleScreenName?

    fun finishAfterTransition() {
        (activity as BaseNavGraphActivity<*, *>).finishAfterTransition()
    }

    fun navigateTo(direction: NavDirections) {
        (activity as BaseNavGraphActivity<*, *>).navigateTo(direction)
    }

    fun popBackStack() {
        (activity as BaseNavGraphActivity<*, *>).popBackStack()
    }

    override fun setup(view: View, savedInstanceState: Bundle?) {}

    override fun onViewModelCreated() {}
}
