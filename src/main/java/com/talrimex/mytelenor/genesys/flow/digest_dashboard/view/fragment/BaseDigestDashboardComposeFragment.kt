/*
 * Adds navigation helpers for digest dashboard Compose fragments. Each helper casts the host
 * activity to BaseNavGraphActivity and delegates to it, so any other host throws a
 * ClassCastException. Page view events are sent automatically, and the setup and view-model hooks
 * do nothing.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

abstract class BaseDigestDashboardComposeFragment<VM : ViewModel> : BaseComposeFragment<VM>() {
	override var autoSendPageViewEvent: Boolean = true
	/**
	 * Each subclass supplies its own screen name, and null is allowed.
	 */
	abstract var digestDashboardScreenName: ScreenName?

	fun finishAfterTransition() {
		(activity as BaseNavGraphActivity<*, *>).finishAfterTransition()
	}

	fun popBackStack() {
		(activity as BaseNavGraphActivity<*, *>).popBackStack()
	}

	fun navigateTo(direction: NavDirections) {
		(activity as BaseNavGraphActivity<*, *>).navigateTo(direction)
	}

	override fun setup(view: View, savedInstanceState: Bundle?) = Unit

	override fun onViewModelCreated() = Unit
}
