/*
 * A no-argument function that hides the activity's search when invoked.
 */
package com.talrimex.mytelenor.genesys

internal class HideSearchCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.hideSearch()
    }
}
