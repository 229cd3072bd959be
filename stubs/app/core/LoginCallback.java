// Stand-in for the eSIM SDK's callback of a request sent through the session (not in the tree): the platform's result,
// or a rejected authorization (which may be retried after logging in again).
package app.core;

public interface LoginCallback {
    void onLoginResult(LoginResult result);

    void onLoginError(LoginResult result);
}
