package com.mellano.iot.mobile.esim.sdk.lpa.lui;

import core.ActivationResultHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;

/**
 * Activity used to launch Android LUI (Local User Interface)
 * for eSIM subscription activation.
 * Launches system eSIM activation screen and returns activation result
 * back to the SDK callback.
 */
@RequiresApi(api = Build.VERSION_CODES.R)
public class LuiDownloadLauncherActivity extends ComponentActivity {
    /**
     * Handles the result returned from the system eSIM
     * activation screen and notifies SDK callback.
     * @param holder holder containing activation callback.
     * @param result result returned from LUI activation activity.
     */
    public final void handleEuiccResult(ActivationResultHolder holder, ActivityResult result) {
        // When no callback is set the result is dropped, but the activity still finishes.
        if (holder.callback != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                holder.callback.onSuccess();
            } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                holder.callback.onError("Canceled");
            } else {
                // Any result code other than OK or CANCELED is reported as the string form of the
                // ActivityResult.
                holder.callback.onError(result.toString());
            }
        }

        // The activity finishes on every outcome, so this launcher never stays open after the
        // system screen returns.
        finish();
    }
    /**
     * Launches the Android eSIM activation UI (LUI),
     * optionally with the QR scanner.
     * @param savedInstanceState saved state bundle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The result launcher is registered in onCreate because androidx requires registration
        // before the activity is started.
        super.onCreate(savedInstanceState);

        // Get QR scanner flag from intent
        boolean useQrScanner = getIntent().getBooleanExtra(
                EuiccManager.EXTRA_USE_QR_SCANNER, false);

        // The shared holder is created when absent, so the result handler always receives a
        // non-null holder.
        if (ActivationResultHolder.instance == null) {
            ActivationResultHolder.instance = new ActivationResultHolder();
        }
        ActivationResultHolder holder =
                ActivationResultHolder.instance;

        // Wait for result from system eSIM activation screen
        ActivityResultLauncher<Intent> launcher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> handleEuiccResult(holder, result)
                );

        // Build Android system intent to launch eSIM activation screen
        Intent intent =
                new Intent(EuiccManager.ACTION_START_EUICC_ACTIVATION);

        // The flag is copied from the incoming intent and is false when the extra is missing. The
        // activation action exists from API 30, matching the class's API R requirement.
        intent.putExtra(EuiccManager.EXTRA_USE_QR_SCANNER, useQrScanner);
        // Launch system eSIM activation UI
        if (savedInstanceState == null) {
            launcher.launch(intent);
        }
    }
}
