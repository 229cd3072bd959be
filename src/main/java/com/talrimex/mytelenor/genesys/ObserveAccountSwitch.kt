package com.talrimex.mytelenor.genesys

import com.talrimex.mytelenor.genesys.viewmodel.MainViewModel

/**
 * Throws ClassCastException unless viewModel is a MainViewModel, and suspends while collecting.
 */
internal suspend fun observeAccountSwitch(activity: MainActivity) {
    (activity.viewModel as MainViewModel).accountSwitchEvent.collect(AccountSwitchCollector(activity))
}
