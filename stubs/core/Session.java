// Stand-in for the eSIM SDK's platform session type (not in the tree).
package core;

import app.core.LoginCallback;

public interface Session {
    void send(ActivationRequestBody body, LoginCallback callback);
}
