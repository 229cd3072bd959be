/*
 * Turns a raw telephony call-state value into a CallState pushed onto the tracker's callStates
 * stream; any value other than the three known constants is reported as an error and not emitted.
 */
package app.core

import android.telephony.TelephonyManager

class CallStateHandler(private val subject: CallStateTracker) : (Any) -> Unit {
    override fun invoke(callStateValue: Any) {
        // A non-Number argument fails this cast with a ClassCastException.
        val callState = (callStateValue as Number).toInt()
        when (callState) {
            TelephonyManager.CALL_STATE_IDLE -> {
                subject.callStates.onNext(CallState.IDLE)
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                subject.callStates.onNext(CallState.RINGING)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                subject.callStates.onNext(CallState.OFFHOOK)
            }
            else -> {
                ErrorReporter2.logError(
                    "Unknown call state: $callState"
                )
            }
        }
    }
}
