// Stand-in for the eSIM SDK's login listener (not in the tree).
package OKL;

import com.mellano.iot.mobile.esim.sdk.model.BaseResponse;

public interface LoginListener {
    void onLoginSuccess(BaseResponse response);

    void onLoginError(BaseResponse response);
}
