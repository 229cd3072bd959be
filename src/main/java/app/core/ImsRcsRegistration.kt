/*
 * Pairs an IMS registration listener with its ImsRcsManager as one RegistrationBase data value.
 */
package app.core

import android.telephony.ims.ImsRcsManager

data class ImsRcsRegistration(
    val listener: ImsRegistrationListener,
    val imsRcsManager: ImsRcsManager
) : RegistrationBase() {
    override fun toString(): String =
        "ImsImsRcsRegistration(listener=$listener, imsRcsManager=$imsRcsManager)"
}
