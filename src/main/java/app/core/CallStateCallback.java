/*
 * Combines TelephonyCallback with its CallStateListener interface and leaves the listener method
 * to subclasses.
 */
package app.core;

import android.telephony.TelephonyCallback;

public abstract class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
}
