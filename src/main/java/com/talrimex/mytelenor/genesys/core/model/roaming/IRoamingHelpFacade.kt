/*
 * Contract pairing a RoamingHelpModel with a help-click action that reports through a registered
 * NumberCallListener.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

import com.talrimex.mytelenor.genesys.core.interactor.NumberCallListener

interface IRoamingHelpFacade {
    val model: RoamingHelpModel
    fun onHelpClicked()
    fun setCallNumberListener(numberCallListener: NumberCallListener)
}
