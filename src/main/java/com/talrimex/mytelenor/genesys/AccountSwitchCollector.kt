/*
 * Forwards each account switch signal to the activity by running its account switch process.
 */
package com.talrimex.mytelenor.genesys

import kotlinx.coroutines.flow.FlowCollector

internal class AccountSwitchCollector(
    private val activity: MainActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.accountSwitchProcess()
    }
}
