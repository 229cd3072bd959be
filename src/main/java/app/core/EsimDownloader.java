/*
 * Starts an eSIM profile download through EuiccManager and reports the outcome to an LpaCallback
 * through a DownloadReceiver. downloadSubscription registers that receiver for a fixed broadcast
 * action. It then builds a PendingIntent for the same action and hands it to the manager, which
 * sends it when the download completes. The PendingIntent flags are chosen once in the
 * constructor, with mutability added from Android 12 on.
 */
package app.core;

import OKL.LpaCallback;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import app.esim.receivers.DownloadReceiver;

public final class EsimDownloader implements ActivationClient {
    public final Activity activity;
    public final DownloadHelper downloadHelper;
    public final EuiccManager euiccManager;
    public final ErrorHandler errorHandler;
    /**
     * The flags are set in the constructor. From API S, FLAG_MUTABLE is added so the system can
     * put result extras into the callback intent.
     */
    public int pendingIntentFlags;
    public final ReceiverFactory receiverFactory;

    public EsimDownloader(EuiccManager euiccManager, Activity activity, DefaultReceiverFactory defaultReceiverFactory, DownloadHelper downloadHelper, ErrorHandler errorHandler) {
        this.euiccManager = euiccManager;
        this.activity = activity;
        this.receiverFactory = defaultReceiverFactory;
        this.downloadHelper = downloadHelper;
        this.errorHandler = errorHandler;
        this.pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        }
    }

    /**
     * False when the device has no EuiccManager or when eUICC support is disabled.
     */
    public final boolean isAvailable() {
        EuiccManager euiccManager = this.euiccManager;
        return euiccManager != null && euiccManager.isEnabled();
    }

    /**
     * switchAfterDownload is unboxed, so a null Boolean throws NullPointerException. A null manager reports
     * failure through lpaCallback and registers nothing.
     */
    public final void downloadSubscription(String activationCode, Boolean switchAfterDownload, LpaCallback lpaCallback) {
        if (this.euiccManager == null) {
            lpaCallback.onError("eSIM not supported");
            return;
        }
        // The receiver is registered before the download starts so the result broadcast cannot
        // arrive unheard. RECEIVER_NOT_EXPORTED limits it to broadcasts from this app or the
        // system.
        DownloadReceiver receiver = new DownloadReceiver(this, lpaCallback);
        this.activity.registerReceiver(receiver, new IntentFilter("com.mellano.iot.mobile.esim.sdk.lpa.download_subscription"), Context.RECEIVER_NOT_EXPORTED);
        Intent resultIntent = new Intent("com.mellano.iot.mobile.esim.sdk.lpa.download_subscription");
        // Pinning the intent to this app's package keeps the callback broadcast from reaching
        // other apps.
        resultIntent.setPackage(this.activity.getPackageName());
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent and
        // replace its extras rather than creating a new one.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.activity, 0, resultIntent, this.pendingIntentFlags);
        DownloadableSubscription subscription = DownloadableSubscription.forActivationCode(activationCode);
        this.euiccManager.downloadSubscription(subscription, switchAfterDownload.booleanValue(), broadcast);
    }
}
