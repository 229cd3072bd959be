// Stand-in for the eSIM SDK's login result (not in the tree): result 0 with an access token is success.
package core;

import com.google.gson.annotations.SerializedName;

public class AuthResult {
    @SerializedName("result")
    public int resultCode = 1;

    @SerializedName("token")
    public String token;

    @SerializedName("errorCode")
    public String errorCode;

    @SerializedName("errorMessage")
    public String errorMessage;

    public boolean isSuccessful() {
        return resultCode == 0 && token != null && !token.isEmpty();
    }
}
