// Stand-in for the eSIM SDK's retry step of an activation-code request (not in the tree): after logging in again, the
// request is sent once more without a further retry.
package core;

import app.core.ESimActivationCallback;

public class AuthContinuation {
    private final ESimActivationCallback callback;

    public AuthContinuation(ESimActivationCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.manager.fetchActivationCode(callback.request, callback.listener, false);
    }
}
