// Stand-in for the eSIM SDK's /getProfileStatus reply handler (not in the tree): hands the decoded reply or the failure
// on as an ApiResult.
package core;

import api.action.CommonResponse;
import app.core.GetProfileStatusCallback;
import typeconverters.HttpResponseException;

public class ProfileStatusResponseHandler implements GetProfileStatusCallback {
    public final SessionImpl session;
    private final ProfileStatusRequestCallback handler;

    public ProfileStatusResponseHandler(SessionImpl session, ProfileStatusRequestCallback handler) {
        this.session = session;
        this.handler = handler;
    }

    @Override
    public void onSuccess(CommonResponse result, int statusCode) {
        handler.onResult(ApiResult.success(result));
    }

    @Override
    public void onFailure(HttpResponseException error, int statusCode) {
        handler.onResult(ApiResult.failure(statusCode, "SDKERR-5", error.getMessage()));
    }
}
