/*
 * Deprecated request model holding a user ID, an ICCID and a subscription ID, mapped to JSON keys
 * by Gson.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class BaseRequest {

    @SerializedName( "userId" )
    private String userId;

    @SerializedName( "iccid" )
    private String iccid;

    /**
     * Has no accessor; as a primitive it defaults to 0, and Gson writes it out even when it is
     * never set.
     */
    @SerializedName( value = "subscriptionId" )
    private int    subscriptionId = 0;

    public String getIccid()
    {
        return iccid;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setIccid( String iccid )
    {
        this.iccid = iccid;
    }

    public void setUserId( String userId )
    {
        this.userId = userId;
    }
}
