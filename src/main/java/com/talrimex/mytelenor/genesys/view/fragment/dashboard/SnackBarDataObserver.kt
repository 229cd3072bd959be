/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

internal object SnackBarDataObserver: () -> Unit {
    override fun invoke() {
    }
}
