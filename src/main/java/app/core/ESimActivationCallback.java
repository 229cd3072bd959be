package app.core;

import android.util.Log;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest;
import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse;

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
    final public void onGetCodeResult(LoginResult loginResult) {
        // Success must be a LoginSuccess whose first result is an ActivationInfo, or the casts
        // throw ClassCastException.
        if (loginResult.isSuccessful()) {
            ActivationInfo activationInfo = (ActivationInfo) ((LoginSuccess) loginResult).results.get(0);
            response.f(0);
            response.i(activationInfo.iccid);
            response.j(activationInfo.qrImage);
            // Success is reported only when ESimManager.l returns true, and then with the code
            // replaced by ESimManager.p's result.
            if (ESimManager.l(activationInfo.activationCode)) {
                activationInfo.activationCode = ESimManager.p(activationInfo.activationCode);
                response.h(activationInfo.activationCode);
                listener.onGetCodeSuccess(response);
                return;
            }
            response.f(1);
            // An empty error code becomes "SDKERR-6", but a null one passes through as null. The
            // message below follows the same rule.
            response.d((activationInfo.errorCode == null || !activationInfo.errorCode.isEmpty()) ? activationInfo.errorCode : "SDKERR-6");
            response.e((activationInfo.errorMessage == null || !activationInfo.errorMessage.isEmpty()) ? activationInfo.errorMessage : "Invalid activation code: " + activationInfo.activationCode);
            response.h(activationInfo.activationCode);
            listener.onGetCodeError(response);
            return;
        }
        // A failed login reports its own error code and message.
        response.f(1);
        response.d(loginResult.getErrorCode());
        response.e(loginResult.getErrorMessage());
        listener.onGetCodeError(response);
    }

    @Override
    final public void onGetCodeFailure(LoginResult loginResult) {
        Log.d("ESimManager", "prepareIccidCall, retry login = " + retryLogin);
        // With retryLogin set, the manager gets a retry callback wrapping this one, and the
        // listener hears no error yet.
        if (retryLogin) {
            manager.b(new RetryGetCodeCallback(this), listener);
            return;
        }
        response.f(1);
        response.d(loginResult.failureCode);
        response.e(loginResult.failureMessage);
        listener.onGetCodeError(response);
    }
}
