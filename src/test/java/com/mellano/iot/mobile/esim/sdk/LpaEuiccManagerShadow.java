// Stand-in for the device's eUICC and its LPA (hardware that Robolectric does not have): while the eUICC is enabled, a
// profile is downloaded from the SM-DP+ that its activation code names (LPA:1$<address>$<matching id>; here a plain
// HTTP POST of the matching id to the address's ES9+ getBoundProfilePackage), its activation code is kept as installed,
// and the outcome is sent back through the caller's PendingIntent as the result code of an ordered broadcast, as the
// system does.
package com.mellano.iot.mobile.esim.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEuiccManager;

@Implements(EuiccManager.class)
public class LpaEuiccManagerShadow extends ShadowEuiccManager {
    public static final List<String> installed = new ArrayList<>();

    @Implementation
    protected void downloadSubscription(DownloadableSubscription subscription, boolean switchAfterDownload,
                                        PendingIntent callbackIntent) {
        int result;
        Intent outcome = new Intent(shadowOf(callbackIntent).getSavedIntent());
        if (!isEnabled()) {
            result = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR;
            // "eUICC is missing or defective"
            outcome.putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, EuiccManager.ERROR_EUICC_MISSING);
        } else {
            String code = subscription.getEncodedActivationCode();
            int detail = download(code, switchAfterDownload);
            if (detail == 0) {
                installed.add(code);
                result = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK;
            } else {
                result = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR;
                outcome.putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, detail);
            }
        }
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(outcome, null, null, null, result, null, null);
    }

    /** Fetches the profile from the code's SM-DP+: 0 when done, else the download's error code. */
    private static int download(String code, boolean enable) {
        String[] parts = code.split("\\$", -1);
        if (parts.length < 3) {
            return EuiccManager.ERROR_INVALID_ACTIVATION_CODE;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + parts[1] + "/gsma/rsp2/es9plus/getBoundProfilePackage").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream body = connection.getOutputStream()) {
                body.write(("{\"matchingId\": \"" + parts[2] + "\", \"enable\": " + enable + "}").getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK ? 0 : EuiccManager.ERROR_INVALID_ACTIVATION_CODE;
        } catch (IOException e) {
            return EuiccManager.ERROR_CONNECTION_ERROR;
        }
    }
}
