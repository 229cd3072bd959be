/*
 * Gson-mapped holder for a token string and its expiry value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    /**
     * Gson reads and writes these fields under the JSON keys expireTime and token.
     */
    @SerializedName("expireTime")
    private long expireTime;

    @SerializedName("token")
    private String token;

    public String getToken() {
        return this.token;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
