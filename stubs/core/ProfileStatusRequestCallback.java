// Stand-in for the eSIM SDK's profile status result handler (not in the tree): fills the status response from the
// first action of the platform's reply, logs in again once on a rejected authorization, and tells the listener.
package core;

import OKL.ProfileStatusListener;

import api.action.CommonResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse;

import java.net.HttpURLConnection;

/**
 * Turns an ApiResult into a profile status response for the listener. On a successful
 * CommonResponse, a call result of _0 gives 0 and any other gives 1, and the first action's fields
 * are copied from its Gson tree, with missing or JSON-null fields becoming null. A 401 with
 * allowLoginRetry logs in again and reruns the query. Any other failure gives 1 and the error.
 */
public class ProfileStatusRequestCallback {
    private final ESimManager manager;
    private final GetProfileStatusResponse response;
    private final ProfileStatusListener callback;
    private final boolean allowLoginRetry;
    private final ProfileStatusParams params;

    public ProfileStatusRequestCallback(ESimManager manager, GetProfileStatusResponse response,
                                        ProfileStatusListener callback, boolean allowLoginRetry,
                                        ProfileStatusParams params) {
        this.manager = manager;
        this.response = response;
        this.callback = callback;
        this.allowLoginRetry = allowLoginRetry;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    public void onResult(ApiResult result) {
        if (result.successful && result.data instanceof CommonResponse) {
            CommonResponse reply = (CommonResponse) result.data;
            response.setResult(reply.getCallResult() == CommonResponse.CallResult._0 ? 0 : 1);
            if (!reply.getActionList().isEmpty()) {
                // The action's fields are read through its JSON form, which names them all.
                JsonObject action = new Gson().toJsonTree(reply.getActionList().get(0)).getAsJsonObject();
                response.setIccid(text(action, "iccid"));
                response.setActivationCode(text(action, "activationCode"));
                response.setStatus(text(action, "activationStatus"));
                response.setProgressBarPercentage(text(action, "progressBarPercentage"));
                response.setProgressBarError(text(action, "progressBarError"));
                response.setProgressBarTechnicalError(text(action, "progressBarTechnicalError"));
                response.setProgressBarURL(text(action, "progressBarURL"));
                response.setProgressBarURLPostData(text(action, "progressBarURLPostData"));
                response.setQrImage(text(action, "QRImage"));
                response.setErrorCode(text(action, "errorCode"));
                response.setErrorMessage(text(action, "errorMessage"));
            }
            callback.onResponse(response);
        } else if (result.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED && allowLoginRetry) {
            manager.authenticateThenProfileStatus(new ProfileStatusContinuation(manager, params, callback), callback);
        } else {
            response.setResult(1);
            response.setErrorCode(result.errorCode);
            response.setErrorMessage(result.errorMessage);
            callback.onResponse(response);
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
