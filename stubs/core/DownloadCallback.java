// Stand-in for the eSIM SDK's bridge from the LPA's download result to the activation listener (not in the tree).
package core;

import OKL.ActivationListener;
import OKL.LpaCallback;

import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse;

public class DownloadCallback implements LpaCallback {
    private final ActivationListener listener;
    private final ActivateResponse response;

    public DownloadCallback(ActivationListener listener, ActivateResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        response.setResult(0);
        listener.onActivationSuccess(response);
    }

    @Override
    public void onError(String message) {
        response.setResult(1);
        response.setErrorCode("SDKERR-2");
        response.setErrorMessage(message);
        listener.onActivationError(response);
    }
}
