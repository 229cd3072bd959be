/*
 * Receives the platform IMS registration callbacks for one SIM slot. Each event goes to
 * ImsRegistrationManager together with this slot id and the stored target listener, so all
 * handling happens in the manager.
 */
package app.core

import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.ImsRegistrationAttributes
import android.telephony.ims.RegistrationManager

internal class ImsRegistrationListener(
    val manager: ImsRegistrationManager,
    val slotId: Int,
    val listener: ImsRegistrationCallbackTarget
) : RegistrationManager.RegistrationCallback() {

    override fun onRegistered(attributes: ImsRegistrationAttributes) {
        manager.handleRegistered(slotId, attributes, listener)
    }

    override fun onRegistering(attributes: ImsRegistrationAttributes) {
        manager.handleRegistering(slotId, attributes, listener)
    }

    override fun onUnregistered(info: ImsReasonInfo) {
        manager.handleUnregistered(slotId, info, listener)
    }

    /**
     * The technology value is passed on as the raw platform int.
     */
    override fun onTechnologyChangeFailed(technology: Int, info: ImsReasonInfo) {
        manager.handleTechnologyChangeFailed(slotId, technology, info, listener)
    }

}
