// Stand-in for the eSIM SDK's per-profile activation entry (not in the tree).
package app.core;

import com.google.gson.annotations.SerializedName;

public class ActivationInfo {
    @SerializedName("iccid")
    public String iccid;

    @SerializedName("activationCode")
    public String activationCode;

    @SerializedName("qrImage")
    public String qrImage;

    @SerializedName("errorCode")
    public String errorCode;

    @SerializedName("errorMessage")
    public String errorMessage;
}
