// Stand-in for the eSIM SDK's activation-code listener (not in the tree).
package OKL;

import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse;

public interface GetCodeListener {
    void onGetCodeSuccess(GetCodeResponse response);

    void onGetCodeError(GetCodeResponse response);
}
