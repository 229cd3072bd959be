/*
 * Listens for the result broadcast of an eSIM subscription delete request and, on a resolvable
 * error, opens the platform resolution screen with a callback PendingIntent aimed at the same
 * action, so the outcome after the user acts comes back through this receiver. The session field
 * supplies the activity, the EuiccManager and the PendingIntent flags, and has to be assigned
 * before such a broadcast arrives.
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

public final class DeleteReceiver extends BroadcastReceiver {

    private static final String TAG = "j";
    private static final String ACTION_DELETE_SUBSCRIPTION = "com.mellano.iot.mobile.esim.sdk.lpa.delete_subscription";

    public EsimDownloader session;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(TAG, "deleteReceiver onReceive: " + intent.toString());
        // Other actions are ignored, so only broadcasts fired by the delete callback reach the
        // switch below.
        if (!ACTION_DELETE_SUBSCRIPTION.equals(intent.getAction())) return;

        intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);
        // The result code of the broadcast, not an extra, picks the branch; codes with no case
        // fall through and nothing happens.
        int resultCode = getResultCode();

        Log.d(TAG, "resultCode: " + resultCode);

        switch (resultCode) {
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK:
                throw null;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR:
                try {
                    Intent callbackIntent = new Intent(ACTION_DELETE_SUBSCRIPTION);
                    int requestCode = 0;
                    PendingIntent callbackPendingIntent = PendingIntent.getBroadcast(context,
                            requestCode,
                            callbackIntent,
                            session.pendingIntentFlags
                    );
                    session.euiccManager.startResolutionActivity(
                            session.activity,
                            0,
                            intent,
                            callbackPendingIntent
                    );
                } catch (IntentSender.SendIntentException e) {
                    throw null;
                }
                break;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR:
                throw null;
        }
    }
}
