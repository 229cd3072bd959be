// Stand-in for the eSIM SDK's reply decoder (not in the tree): turns an OkHttp reply into the decoded JSON body of the
// given type, or an HttpResponseException, for an ApiCallback.
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import typeconverters.HttpResponseException;

public class ResponseCallbackAdapter<T> implements Callback {
    private final ApiClient apiClient;
    private final ApiCallback<T> callback;
    private final Type returnType;

    public ResponseCallbackAdapter(ApiClient apiClient, ApiCallback<T> callback, Type returnType) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.returnType = returnType;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(new HttpResponseException(e), 0);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        if (!response.isSuccessful()) {
            callback.onFailure(new HttpResponseException(response.message(), response.code(),
                    response.headers().toMultimap(), body), response.code());
            return;
        }
        T result;
        try {
            result = body.isEmpty() ? null : apiClient.gson.fromJson(body, returnType);
        } catch (RuntimeException e) {
            callback.onFailure(new HttpResponseException(e), response.code());
            return;
        }
        callback.onSuccess(result, response.code());
    }
}
