/*
 * Turns the result broadcast of an eSIM profile switch into log lines, looping a resolvable error
 * through the platform resolution screen with a callback on the same action so the follow-up
 * result returns here. The session field, set from outside, provides the activity, EuiccManager
 * and PendingIntent flags used only on that path.
 */
package app.esim.receivers;

import app.core.EsimDownloader;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.telephony.euicc.EuiccManager;
import android.util.Log;

/**
 * Handles the result broadcast of an eSIM profile switch. OK, error, and a failed resolution
 * start are logged; a resolvable error starts the resolution activity.
 */
public final class SwitchReceiver extends BroadcastReceiver {

    private static final String TAG = "j";
    /**
     * The filter in onReceive and the resolution callback both use this action; a broadcast with
     * another action returns early.
     */
    private static final String ACTION_SWITCH_SUBSCRIPTION = "com.mellano.iot.mobile.esim.sdk.lpa.switch_subscription";

    public EsimDownloader session;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(TAG, "switchReceiver onReceive: " + intent.toString());
        if (!ACTION_SWITCH_SUBSCRIPTION.equals(intent.getAction())) return;

        intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);
        // The broadcast's result code selects the branch; an unhandled code produces only the log
        // line below.
        int resultCode = getResultCode();

        Log.d(TAG, "resultCode: " + resultCode);

        switch (resultCode) {
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK:
                Log.d(TAG, "switch subscription succeeded");
                break;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR:
                try {
                    Intent callbackIntent = new Intent(ACTION_SWITCH_SUBSCRIPTION);
                    int requestCode = 0;
                    PendingIntent callbackPendingIntent = PendingIntent.getBroadcast(context,
                            requestCode,
                            callbackIntent,
                            session.pendingIntentFlags
                    );
                    // Hands the received intent back to the platform as the result intent, with
                    // the callback that re-delivers the outcome to this action.
                    session.euiccManager.startResolutionActivity(
                            session.activity,
                            0,
                            intent,
                            callbackPendingIntent
                    );
                } catch (IntentSender.SendIntentException e) {
                    Log.e(TAG, "startResolutionActivity failed", e);
                }
                break;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR:
                Log.e(TAG, "switch subscription failed");
                break;
        }
    }
}
