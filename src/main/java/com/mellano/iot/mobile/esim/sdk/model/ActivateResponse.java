/*
 * Activation response model that adds activation code, ICCID and progress bar fields to the error
 * and result fields inherited from BaseResponse.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ActivateResponse extends BaseResponse {

    @SerializedName( value = "activationCode" )
    private String activationCode;

    @SerializedName( "iccid" )
    private String iccid ;

    /**
     * Neither progress bar field has an accessor here.
     */
    @SerializedName( value = "progressBarUrl" )
    private String  progressBarUrl;

    @SerializedName( value = "progressBarUrlPostData" )
    private String  progressBarUrlPostData;


    public String getActivationCode() {
        return activationCode;
    }

    public String getIccid() {
        return iccid;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Uses a default Gson, so inherited BaseResponse fields are included, null fields are left
     * out, and the primitive result is always written.
     */
    public String toJson2() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
