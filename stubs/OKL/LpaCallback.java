// Stand-in for the eSIM SDK's LPA result callback (not in the tree): told once whether the eUICC download succeeded.
package OKL;

public interface LpaCallback {
    void onSuccess();

    void onError(String message);
}
