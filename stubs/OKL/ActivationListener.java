// Stand-in for the eSIM SDK's activation listener (not in the tree): told when a profile download starts, succeeds or
// fails.
package OKL;

import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse;

public interface ActivationListener {
    void onActivationStarted(ActivateResponse response);

    void onActivationSuccess(ActivateResponse response);

    void onActivationError(ActivateResponse response);
}
