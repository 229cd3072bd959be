/*
 * Implements the help facade by handing the model's msisdn to the most recently set
 * NumberCallListener whenever help is clicked.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

import com.talrimex.mytelenor.genesys.core.interactor.NumberCallListener

class RoamingHelpFacade(override val model: RoamingHelpModel) : IRoamingHelpFacade {

    private var numberCallListener: NumberCallListener? = null

    override fun onHelpClicked() {
        // Does nothing until setCallNumberListener has been called.
        numberCallListener?.onCall(model.msisdn)
    }

    override fun setCallNumberListener(numberCallListener: NumberCallListener) {
        this.numberCallListener = numberCallListener
    }

}
