// Stand-in for the eSIM SDK's result of a request sent through the session (not in the tree): result 0 is success,
// otherwise the platform's error code and message.
package app.core;

import com.google.gson.annotations.SerializedName;

public class LoginResult {
    @SerializedName("result")
    public int result = 1;

    @SerializedName("errorCode")
    public String errorCode;

    @SerializedName("errorMessage")
    public String errorMessage;

    public boolean isSuccessful() {
        return result == 0;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
