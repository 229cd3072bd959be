// Stand-in for the eSIM SDK's /prepareReleaseICCID callback (not in the tree).
package app.core;

import api.action.PrepareReleaseICCIDResponse;

public interface PrepareReleaseIccidCallback extends ApiCallback<PrepareReleaseICCIDResponse> {
}
