// Stand-in for the eSIM SDK's login service type (not in the tree).
package core;

public interface AuthService {
    void authenticate(String token, String detail, Callback callback);

    interface Callback {
        void onResult(AuthResult result);
    }
}
