/*
 * Sends a ServiceRequest through OkHttp, fails when the response has no body, and otherwise
 * converts the response into a ServiceResponse.
 */
package app.core;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequestExecutor implements RequestExecutor {
    private final OkHttpClient client;
    private ServiceRequest request;

    public HttpRequestExecutor(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public ServiceResponse execute(ServiceRequest serviceRequest) {
        try {
            Request httpRequest;
            this.request = serviceRequest;
            httpRequest = RequestMapper.buildRequest(serviceRequest, new Request.Builder());
            Response response = CallExecutor.execute(this.client.newCall(httpRequest));
            if (response.body() == null) {
                throw new ServiceException(ErrorCodes.get(10307));
            }
            return RequestMapper.toServiceResponse(response);
        } catch (Throwable thrown) {
            // Every failure, including the ServiceException above, leaves the method unchanged.
            throw rethrow(thrown);
        }
    }
}
