/*
 * Callback a roaming content button uses to report a click.
 */
package com.talrimex.mytelenor.genesys.viewmodel.roaming

interface RoamingContentButtonListener {
    fun onClicked()
}
