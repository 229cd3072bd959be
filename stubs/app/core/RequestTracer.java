// Stand-in for the eSIM SDK's call starter (not in the tree): runs an OkHttp call asynchronously.
package app.core;

import okhttp3.Call;
import okhttp3.Callback;

public final class RequestTracer {
    private RequestTracer() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
