// Stand-in for the eSIM SDK's /getProfileStatus callback (not in the tree).
package app.core;

import api.action.CommonResponse;

public interface GetProfileStatusCallback extends ApiCallback<CommonResponse> {
}
