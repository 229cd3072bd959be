/*
 * Wraps a PhoneStateListener as a ListenerBase, with data-class equality based on that listener.
 */
package app.core

import android.telephony.PhoneStateListener

data class PhoneState(val listener: PhoneStateListener) : ListenerBase()
