/*
 * Handles the login step of an eSIM activation-code request and reports the outcome to a
 * GetCodeListener through the shared GetCodeResponse. After a successful login, the first
 * activation's ICCID, QR image and code are copied into the response. A valid code leads to
 * onGetCodeSuccess; any other outcome leads to onGetCodeError with result 1. On a login error, the
 * callback either restarts authentication with itself as the continuation, when retryLogin is set,
 * or reports the error.
 */
package app.core;

import OKL.GetCodeListener;

import android.util.Log;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest;
import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse;

import core.AuthContinuation;

public final class ESimActivationCallback implements LoginCallback {

    public final ESimManager manager;
    public final GetCodeResponse response;
    public final GetCodeListener listener;
    public final boolean retryLogin;
    public final ActivateRequest request;

    public ESimActivationCallback(ESimManager esimManager, GetCodeResponse getCodeResponse, GetCodeListener getCodeListener, boolean retryLogin, ActivateRequest activateRequest) {
        this.manager = esimManager;
        this.response = getCodeResponse;
        this.listener = getCodeListener;
        this.retryLogin = retryLogin;
        this.request = activateRequest;
    }

    @Override
    final public void onLoginResult(LoginResult loginResult) {
        if (loginResult.isSuccessful()) {
            // Only the first activation in the list is used.
            ActivationInfo activationInfo = (ActivationInfo) ((LoginSuccess) loginResult).activations.get(0);
            // Result 0 marks success; every error path in this class sets result 1.
            response.setResult(0);
            response.setIccid(activationInfo.iccid);
            response.setQrImage(activationInfo.qrImage);
            // Success is reported only when ESimManager.isValidActivationCode returns true, and then with
            // the code replaced by ESimManager.stripTrailingDollar's result.
            if (ESimManager.isValidActivationCode(activationInfo.activationCode)) {
                activationInfo.activationCode = ESimManager.stripTrailingDollar(activationInfo.activationCode);
                response.setActivationCode(activationInfo.activationCode);
                listener.onGetCodeSuccess(response);
                return;
            }
            response.setResult(1);
            // An empty error code is replaced by SDKERR-6, and an empty message by one that names
            // the rejected code; any other value is kept as received.
            response.setErrorCode((activationInfo.errorCode == null || !activationInfo.errorCode.isEmpty()) ? activationInfo.errorCode : "SDKERR-6");
            response.setErrorMessage((activationInfo.errorMessage == null || !activationInfo.errorMessage.isEmpty()) ? activationInfo.errorMessage : "Invalid activation code: " + activationInfo.activationCode);
            // The code goes back exactly as received, without stripping.
            response.setActivationCode(activationInfo.activationCode);
            listener.onGetCodeError(response);
            return;
        }
        // Failed login: the error code and message are copied from the login result.
        response.setResult(1);
        response.setErrorCode(loginResult.getErrorCode());
        response.setErrorMessage(loginResult.getErrorMessage());
        listener.onGetCodeError(response);
    }

    @Override
    final public void onLoginError(LoginResult loginResult) {
        Log.d("ESimManager", "prepareIccidCall, retry login = " + retryLogin);
        // With retry enabled, no error is reported here. The new authentication resumes through an
        // AuthContinuation that wraps this same callback, so its response, listener and flags
        // carry over.
        if (retryLogin) {
            manager.authenticateThenGetCode(new AuthContinuation(this), listener);
            return;
        }
        response.setResult(1);
        response.setErrorCode(loginResult.errorCode);
        response.setErrorMessage(loginResult.errorMessage);
        listener.onGetCodeError(response);
    }
}
