/*
 * A callback that closes the given confirmation dialog fragment; allowing state loss lets the
 * dismissal go through even after the host has saved its state.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import com.talrimex.mytelenor.genesys.view.fragment.base.ServiceConfirmationFullscreenDialogFragment

internal class DismissServiceConfirmationAction(
    private val fragment: ServiceConfirmationFullscreenDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissAllowingStateLoss()
    }
}
