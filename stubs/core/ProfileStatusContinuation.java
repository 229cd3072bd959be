// Stand-in for the eSIM SDK's retry step of a profile status query (not in the tree): after logging in again, the
// query is sent once more without a further retry.
package core;

import OKL.ProfileStatusListener;

import com.mellano.iot.mobile.esim.sdk.ESimManager;

public class ProfileStatusContinuation {
    private final ESimManager manager;
    private final ProfileStatusParams params;
    private final ProfileStatusListener callback;

    public ProfileStatusContinuation(ESimManager manager, ProfileStatusParams params, ProfileStatusListener callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    public void run() {
        manager.requestProfileStatus(params, callback, false);
    }
}
