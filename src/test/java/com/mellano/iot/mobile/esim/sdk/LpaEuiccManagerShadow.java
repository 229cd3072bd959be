// Stand-in for the device's eUICC and its LPA (hardware that Robolectric does not have): a profile download is
// accepted while the eUICC is enabled, the profile's activation code is kept as installed, and the outcome is sent back
// through the caller's PendingIntent as the result code of an ordered broadcast, as the system does.
package com.mellano.iot.mobile.esim.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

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
            outcome.putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 10006);
        } else {
            installed.add(subscription.getEncodedActivationCode());
            result = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK;
        }
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(outcome, null, null, null, result, null, null);
    }
}
