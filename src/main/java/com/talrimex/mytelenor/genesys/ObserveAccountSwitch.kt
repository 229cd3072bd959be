/*
 * Routes the view model's account switch events to the activity through AccountSwitchCollector.
 */
package com.talrimex.mytelenor.genesys

/**
 * Suspends while collecting.
 */
internal suspend fun observeAccountSwitch(activity: MainActivity) {
    activity.viewModel.accountSwitchEvent.collect(AccountSwitchCollector(activity))
}
