/*
 * Response model for an activation code request, adding ICCID, activation code and QR image to
 * BaseResponse's fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.model.activationCode;

import com.mellano.iot.mobile.esim.sdk.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class GetCodeResponse extends BaseResponse
{

    /**
     * iccid and qrImage have setters but no getters, so code outside this class cannot read them
     * through a method.
     */
    @SerializedName( "iccid" ) private String iccid;

    @SerializedName( value = "activationCode" ) private String activationCode;

    @SerializedName( "qrImage" ) private String qrImage;

    public String getActivationCode()
    {
        return activationCode;
    }

    public void setActivationCode( String activationCode )
    {
        this.activationCode = activationCode;
    }

    public void setIccid( String iccid )
    {
        this.iccid = iccid;
    }

    public void setQrImage( String qrImage )
    {
        this.qrImage = qrImage;
    }
}
