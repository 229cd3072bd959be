// Stand-in for the eSIM SDK's login service (not in the tree; the eSIM platform is a server that can't be had): posts
// the carrier token to the platform's /authenticate and reads back the access token.
package core;

import app.core.ApiClient;
import app.core.RequestTracer;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AuthServiceImpl implements AuthService {
    public final ApiClient apiClient;
    public String organization;
    public final String parameter;
    public final String clientId;

    public AuthServiceImpl(ApiClient apiClient, String organization, String parameter, String clientId) {
        this.apiClient = apiClient;
        this.organization = organization;
        this.parameter = parameter;
        this.clientId = clientId;
    }

    @Override
    public void authenticate(String token, String detail, Callback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("detail", detail);
        body.addProperty("organization", organization);
        body.addProperty("parameter", parameter);
        Map<String, String> headers = new HashMap<>();
        headers.put("UUID", clientId);
        if (organization != null) {
            headers.put("organization", organization);
        }
        Call call = apiClient.buildCall("/authenticate", Collections.emptyList(), Collections.emptyList(), body,
                headers, Collections.emptyMap(), Collections.emptyMap(), new String[0], null);
        RequestTracer.enqueue(call, new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                AuthResult result = new AuthResult();
                result.errorMessage = e.getMessage();
                callback.onResult(result);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                AuthResult result = null;
                try {
                    result = text.isEmpty() ? null : apiClient.gson.fromJson(text, AuthResult.class);
                } catch (RuntimeException ignored) {
                    // not JSON: reported below as a failed login
                }
                if (result == null) {
                    result = new AuthResult();
                }
                if (!response.isSuccessful()) {
                    result.resultCode = 1;
                    if (result.errorMessage == null) {
                        result.errorMessage = response.code() + " " + response.message();
                    }
                }
                callback.onResult(result);
            }
        });
    }
}
