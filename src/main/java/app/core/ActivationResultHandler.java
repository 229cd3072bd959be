/*
 * Handles the outcome of a login made during eSIM activation and turns it into calls on an
 * ActivationListener. On a successful result, it validates the first activation's code and
 * rewrites it with ESimManager.stripTrailingDollar. It then reports the start and hands the code
 * to the manager's activationService for download, with a DownloadCallback sharing the same
 * listener and response. On an invalid code or a failed result, it marks the response with result
 * 1 plus an error code and message, then calls onActivationError. One ActivateResponse instance is
 * filled in place and passed to every listener call.
 */
package app.core;

import OKL.ActivationListener;

import android.util.Log;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest;
import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse;

import core.DownloadCallback;

public final class ActivationResultHandler implements LoginCallback {
    public final ESimManager eSimManager;
    public final ActivateResponse activateResponse;
    public final ActivationListener activationListener;
    /**
     * Passed unchanged as the second argument of downloadSubscription; no other code here reads
     * it.
     */
    public final boolean downloadFlag;
    /**
     * Read only in onLoginError, where it chooses between another authenticate-then-activate round
     * and reporting the error.
     */
    public final boolean retryLogin;
    public final ActivateRequest activateRequest;

    public ActivationResultHandler(ESimManager eSimManager, ActivateResponse activateResponse, ActivationListener activationListener, boolean downloadFlag, boolean retryLogin, ActivateRequest activateRequest) {
        this.eSimManager = eSimManager;
        this.activateResponse = activateResponse;
        this.activationListener = activationListener;
        this.downloadFlag = downloadFlag;
        this.retryLogin = retryLogin;
        this.activateRequest = activateRequest;
    }

    @Override
    public final void onLoginResult(LoginResult loginResult) {
        boolean succeeded = loginResult.isSuccessful();
        String defaultErrorCode = "SDKERR-6";
        String invalidCodePrefix = "Invalid activation code: ";
        ActivateResponse activateResponse = this.activateResponse;
        if (succeeded) {
            // Requires that a successful result is a LoginSuccess whose activations list has at
            // least one entry; only entry 0 is used, and an empty list throws
            // IndexOutOfBoundsException.
            ActivationInfo activationInfo = (ActivationInfo) ((LoginSuccess) loginResult).activations.get(0);
            // Result 0 is set before the code is checked; the invalid-code branch below overwrites
            // it with 1.
            activateResponse.setResult(0);
            activateResponse.setIccid(activationInfo.iccid);
            String activationCode = activationInfo.activationCode;
            this.eSimManager.getClass();
            // Only a code that ESimManager.isValidActivationCode accepts goes on to download.
            if (ESimManager.isValidActivationCode(activationCode)) {
                ESimManager eSimManager = this.eSimManager;
                String activationCode2 = activationInfo.activationCode;
                eSimManager.getClass();
                String trimmedActivationCode = ESimManager.stripTrailingDollar(activationCode2);
                // stripTrailingDollar's result replaces the code on both activationInfo and the response, so the
                // download uses the converted value.
                activationInfo.activationCode = trimmedActivationCode;
                this.activateResponse.setActivationCode(trimmedActivationCode);
                // The listener hears of the start before downloadSubscription is called, and that
                // same response object then goes into the DownloadCallback.
                this.activationListener.onActivationStarted(this.activateResponse);
                ((EsimDownloader) this.eSimManager.activationService).downloadSubscription(activationInfo.activationCode, this.downloadFlag, new DownloadCallback(this.activationListener, this.activateResponse));
                return;
            }
            this.activateResponse.setResult(1);
            String errorCode = activationInfo.errorCode;
            // An empty error code becomes SDKERR-6; a null one is passed on as null.
            if (errorCode != null && errorCode.isEmpty()) {
                errorCode = defaultErrorCode;
            }
            this.activateResponse.setErrorCode(errorCode);
            String errorMessage = activationInfo.errorMessage;
            // An empty message is built from the prefix and the code, e.g. code ABC gives "Invalid
            // activation code: ABC"; a null message stays null.
            if (errorMessage != null && errorMessage.isEmpty()) {
                errorMessage = invalidCodePrefix + activationInfo.activationCode;
            }
            this.activateResponse.setErrorMessage(errorMessage);
            this.activateResponse.setActivationCode(activationInfo.activationCode);
            this.activationListener.onActivationError(this.activateResponse);
            return;
        }
        // A failed login result takes its error code and message straight from the result's
        // getters.
        activateResponse.setResult(1);
        this.activateResponse.setErrorCode(loginResult.getErrorCode());
        this.activateResponse.setErrorMessage(loginResult.getErrorMessage());
        this.activationListener.onActivationError(this.activateResponse);
    }

    @Override
    public final void onLoginError(LoginResult loginResult) {
        Log.d("ESimManager", "prepareIccidCall, retry login = " + this.retryLogin);
        // With retryLogin set, this handler is wrapped in a RetryLoginCallback and authentication
        // runs again; the listener is not told of this failure.
        if (this.retryLogin) {
            this.eSimManager.authenticateThenActivate(new RetryLoginCallback(this), this.activationListener);
            return;
        }
        this.activateResponse.setResult(1);
        // This path reads the errorCode and errorMessage fields directly, whereas onLoginResult
        // uses getters.
        this.activateResponse.setErrorCode(loginResult.errorCode);
        this.activateResponse.setErrorMessage(loginResult.errorMessage);
        this.activationListener.onActivationError(this.activateResponse);
    }
}
