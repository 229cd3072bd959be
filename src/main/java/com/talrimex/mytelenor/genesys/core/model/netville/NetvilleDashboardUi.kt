/*
 * Bundles a button label with enabled and finished flags, all required at construction.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

data class NetvilleDashboardUi(
    val buttonText: String,
    val isEnabled: Boolean,
    val isFinished: Boolean
)
