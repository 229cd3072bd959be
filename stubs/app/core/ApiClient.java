// Stand-in for the eSIM SDK's generated web-service client (not in the tree): builds OkHttp calls to the eSIM
// platform from a path, headers and a JSON body, and keeps the client settings the SDK's factory fills in.
package app.core;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManager;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {
    private static final String JSON = "application/json";

    public String baseUrl;
    public OkHttpClient httpClient = new OkHttpClient();
    public KeyManager[] keyManagers;
    /** Default headers sent with every call. */
    public final Map<String, String> headers = new HashMap<>();
    public ApiCallback<?> callback;
    public boolean interceptorEnabled;
    public Interceptor interceptor;
    public final Gson gson = new Gson();

    /** JSON when offered, else all offered types; null when none. */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        return Arrays.asList(accepts).contains(JSON) ? JSON : String.join(",", accepts);
    }

    /** JSON when offered or when none is, else the first offered type. */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0 || Arrays.asList(contentTypes).contains(JSON)) {
            return JSON;
        }
        return contentTypes[0];
    }

    public String parameterToString(Object param) {
        return param == null ? "" : String.valueOf(param);
    }

    public Call buildCall(String path, List queryParams, List collectionQueryParams, Object body,
                          Map<String, String> headerParams, Map<String, String> cookieParams,
                          Map<String, Object> formParams, String[] authNames, ApiCallback<?> progressCallback) {
        Request.Builder request = new Request.Builder().url(baseUrl + path);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        if (!cookieParams.isEmpty()) {
            List<String> cookies = new ArrayList<>();
            for (Map.Entry<String, String> cookie : cookieParams.entrySet()) {
                cookies.add(cookie.getKey() + "=" + cookie.getValue());
            }
            request.header("Cookie", String.join("; ", cookies));
        }
        String contentType = headerParams.containsKey("Content-Type") ? headerParams.get("Content-Type") : JSON;
        Object payload = body != null ? body : formParams;
        request.post(RequestBody.create(gson.toJson(payload), MediaType.get(contentType)));
        return httpClient.newCall(request.build());
    }
}
