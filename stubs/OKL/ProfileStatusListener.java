// Stand-in for the eSIM SDK's profile status listener (not in the tree): one response, success or error alike.
package OKL;

import com.mellano.iot.mobile.esim.sdk.model.BaseResponse;

public interface ProfileStatusListener<T extends BaseResponse> {
    void onResponse(T response);
}
