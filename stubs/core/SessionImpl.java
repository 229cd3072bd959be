// Stand-in for the eSIM SDK's platform session (not in the tree; the eSIM platform is a server that can't be had):
// keeps the bearer authorization and client id, and posts activation requests to the platform's /activateProfile.
package core;

import app.core.ApiClient;
import app.core.LoginCallback;
import app.core.LoginResult;
import app.core.LoginSuccess;
import app.core.RequestTracer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SessionImpl implements Session {
    /** Sent as the Esim-SDK-Version header. */
    public static String apiVersion = "1";

    public final ApiClient apiClient;
    public final String clientId;
    public String authorization;

    public SessionImpl(ApiClient apiClient, String clientId) {
        this.apiClient = apiClient;
        this.clientId = clientId;
    }

    @Override
    public void send(ActivationRequestBody body, LoginCallback callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", apiClient.parameterToString(authorization));
        headers.put("UUID", clientId);
        headers.put("Esim-SDK-Version", apiVersion);
        Call call = apiClient.buildCall("/activateProfile", Collections.emptyList(), Collections.emptyList(), body,
                headers, Collections.emptyMap(), Collections.emptyMap(), new String[0], null);
        RequestTracer.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                LoginResult result = new LoginResult();
                result.errorCode = "SDKERR-5";
                result.errorMessage = e.getMessage();
                callback.onLoginResult(result);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                LoginSuccess result = null;
                try {
                    result = text.isEmpty() ? null : apiClient.gson.fromJson(text, LoginSuccess.class);
                } catch (RuntimeException ignored) {
                    // not JSON: reported below as a failed call
                }
                if (result == null) {
                    result = new LoginSuccess();
                }
                if (!response.isSuccessful()) {
                    result.result = 1;
                    if (result.errorCode == null) {
                        result.errorCode = "SDKERR-5";
                        result.errorMessage = response.code() + " " + response.message();
                    }
                }
                // A rejected authorization goes to onLoginError, where the caller may log in again.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    callback.onLoginError(result);
                } else {
                    callback.onLoginResult(result);
                }
            }
        });
    }
}
