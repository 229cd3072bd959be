// Stand-in for the eSIM SDK's outcome of one platform call (not in the tree): the decoded reply, or an error code and
// message with the HTTP status (0 when no reply came).
package core;

public class ApiResult {
    public final boolean successful;
    public final Object data;
    public final int statusCode;
    public final String errorCode;
    public final String errorMessage;

    private ApiResult(boolean successful, Object data, int statusCode, String errorCode, String errorMessage) {
        this.successful = successful;
        this.data = data;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static ApiResult success(Object data) {
        return new ApiResult(true, data, 200, null, null);
    }

    public static ApiResult failure(String errorCode, String errorMessage) {
        return failure(0, errorCode, errorMessage);
    }

    public static ApiResult failure(int statusCode, String errorCode, String errorMessage) {
        return new ApiResult(false, null, statusCode, errorCode, errorMessage);
    }
}
