/*
 * Receives the result broadcast of an eSIM profile download and reports the outcome to an
 * LpaCallback as either success or an error string, normally JSON. A resolvable error goes to the
 * platform resolution screen with a callback PendingIntent on the same action, and the receiver
 * stays registered so the follow-up broadcast lands here again. On success or a final error it
 * unregisters itself from the session's activity, so it has to have been registered on that
 * activity. The session and callback are fixed at construction.
 */
package app.esim.receivers;

import app.core.EsimDownloader;
import OKL.LpaCallback;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadReceiver extends BroadcastReceiver {

    private static final String TAG = "j";
    /**
     * The filter in onReceive and the callback PendingIntent built for resolution both use this
     * action, which keeps each step of one download routed to this receiver.
     */
    private static final String ACTION_DOWNLOAD_SUBSCRIPTION = "com.mellano.iot.mobile.esim.sdk.lpa.download_subscription";

    public final LpaCallback callback;
    public final EsimDownloader session;

    public DownloadReceiver(EsimDownloader session, LpaCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(TAG, "downloadReceiver onReceive: " + intent.toString());
        if (!ACTION_DOWNLOAD_SUBSCRIPTION.equals(intent.getAction())) return;

        // Kept for the resolution failure message; the error branch reads the same extra again. A
        // missing extra yields 0.
        int detailedCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);
        int resultCode = getResultCode();

        Log.d(TAG, "resultCode: " + resultCode);

        switch (resultCode) {
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK:
                // The callback is told first and the receiver then unregisters, since the download
                // has reached its end state.
                callback.onSuccess();
                session.activity.unregisterReceiver(this);
                break;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR:
                try {
                    Intent callbackIntent = new Intent(ACTION_DOWNLOAD_SUBSCRIPTION);
                    int requestCode = 0;
                    // Request code 0 with the same action means the platform fires a broadcast
                    // this receiver already accepts; the flags come from the session.
                    PendingIntent callbackPendingIntent = PendingIntent.getBroadcast(context,
                            requestCode,
                            callbackIntent,
                            session.pendingIntentFlags
                    );
                    // The received intent is handed over as the result intent so the platform can
                    // resume this operation once the user resolves it; there is no unregister here
                    // because the outcome is still to come.
                    session.euiccManager.startResolutionActivity(
                            session.activity,
                            0,
                            intent,
                            callbackPendingIntent
                    );
                } catch (IntentSender.SendIntentException e) {
                    // Reports, for example, "0: Failed to start resolution activity" when the
                    // detailed code extra was absent.
                    callback.onError(detailedCode + ": Failed to start resolution activity");
                }
                break;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR: {
                // Each known detailed code from 10000 to 10016 selects a fixed message; any other
                // value, including the 0 default for a missing extra, leaves the message empty.
                int errorCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);
                String errorMessage;
                switch (errorCode) {
                    case 10000:
                        errorMessage = "Operation such as downloading/switching to another profile failed due to device being carrier locked.";
                        break;
                    case 10001:
                        errorMessage = "The activation code (SGP.22 v2.2 section[4.1]) is invalid.";
                        break;
                    case 10002:
                        errorMessage = "The confirmation code (SGP.22 v2.2 section[4.7]) is invalid.";
                        break;
                    case 10003:
                        errorMessage = "The profile's carrier is incompatible with the LPA.";
                        break;
                    case 10004:
                        errorMessage = "There is no more space available on the eUICC for new profiles.";
                        break;
                    case 10005:
                        errorMessage = "Timed out while waiting for an operation to complete. i.e restart, disable, switch reset etc.";
                        break;
                    case 10006:
                        errorMessage = "eUICC is missing or defective on the device.";
                        break;
                    case 10007:
                        errorMessage = "The eUICC card (hardware) version is incompatible with the software.";
                        break;
                    case 10008:
                        errorMessage = "No SIM card is available in the device.";
                        break;
                    case 10009:
                        errorMessage = "Failure to load the profile onto the eUICC card. e.g 1. iccid of the profile already exists on the eUICC. 2. GSMA(.22 v2.2) Profile Install Result - installFailedDueToDataMismatch 3. operation was interrupted 4. SIMalliance error in PEStatus(SGP.22 v2.2 section 2.5.6.1)";
                        break;
                    case 10010:
                        errorMessage = "Failed to load profile onto eUICC due to Profile Poicly Rules.";
                        break;
                    case 10011:
                        errorMessage = "Address is missing e.g SMDS/SMDP address is missing.";
                        break;
                    case 10012:
                        errorMessage = "Certificate needed for authentication is not valid or missing. E.g SMDP/SMDS authentication failed.";
                        break;
                    case 10013:
                        errorMessage = "No profiles available.";
                        break;
                    case 10014:
                        errorMessage = "Failure to create a connection.";
                        break;
                    case 10015:
                        errorMessage = "Response format is invalid. e.g SMDP/SMDS response contains invalid json, header or/and ASN1.";
                        break;
                    case 10016:
                        errorMessage = "The operation is currently busy, try again later.";
                        break;
                    // An empty message is still written into the JSON, so the errorMessage key is
                    // present even for unknown codes.
                    default:
                        errorMessage = "";
                        break;
                }
                // Further error details are only delivered from API 30 on
                Map<String, String> details = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int operationCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", -1);
                    // -1 is the default for an absent int extra, so a missing value adds no key
                    // rather than a -1 entry.
                    if (operationCode != -1) {
                        details.put("operationCode", String.valueOf(operationCode));
                    }
                    int subscriptionErrorCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", -1);
                    if (subscriptionErrorCode != -1) {
                        details.put("subscriptionErrorCode", String.valueOf(subscriptionErrorCode));
                    }
                    String smdxSubjectCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE");
                    // String extras are added only when present; an absent one comes back null.
                    if (smdxSubjectCode != null) {
                        details.put("smdxSubjectCode", smdxSubjectCode);
                    }
                    String smdxReasonCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE");
                    if (smdxReasonCode != null) {
                        details.put("smdxReasonCode", smdxReasonCode);
                    }
                }
                String error;
                // Example: detailed code 10004 on API 29 gives
                // {"errorCode":10004,"errorMessage":"There is no more space available on the eUICC
                // for new profiles."}, while API 30 and later may add operationCode,
                // subscriptionErrorCode, smdxSubjectCode and smdxReasonCode keys.
                try {
                    JSONObject json = new JSONObject();
                    json.put("errorCode", errorCode);
                    json.put("errorMessage", errorMessage);
                    for (Map.Entry<String, String> entry : details.entrySet()) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                    error = json.toString();
                } catch (JSONException e) {
                    // If building the JSON fails, the callback still gets the bare code, such as
                    // "10004".
                    error = String.valueOf(errorCode);
                }
                callback.onError(error);
                // Unregisters after reporting, as on success; result codes other than the three
                // handled ones report nothing and leave the receiver registered.
                session.activity.unregisterReceiver(this);
                break;
            }
        }
    }


}
