/*
 * Shared base for the speedtest Compose screens. It turns off automatic page-view events, leaves
 * the view-model hook and view setup empty, reads the language and dark mode once per instance,
 * and forwards navigation calls to the host activity.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

abstract class BaseSpeedtestComposeFragment<VM : ViewModel> : BaseComposeFragment<VM>() {
    abstract var speedtestScreenName: ScreenName
    /**
     * This value and isDark are read once, when the fragment object is constructed, and not again
     * on each composition.
     */
    val currentLanguage: String = DependencyFactory.localisationManager.getCurrentLanguage().second

    val isDark: Boolean = YtelPreferencies.isDarkMode()

    override var autoSendPageViewEvent: Boolean = false
    override fun onViewModelCreated() {}

    /**
     * All three navigation helpers cast the host activity. They throw if the fragment is detached
     * or is hosted by something other than a BaseNavGraphActivity.
     */
    fun finishAfterTransition() {
        (activity as BaseNavGraphActivity<*, *>).finishAfterTransition()
    }

    fun popBackStack() {
        (activity as BaseNavGraphActivity<*, *>).popBackStack()
    }

    fun navigateTo(direction: NavDirections) = (activity as BaseNavGraphActivity<*, *>).navigateTo(direction)

    override fun setup(view: View, savedInstanceState: Bundle?) {
    }
}
