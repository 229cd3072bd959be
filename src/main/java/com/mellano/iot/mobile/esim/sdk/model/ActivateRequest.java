/*
 * Gson-mapped activation request: each field is bound to a JSON key by @SerializedName, and the
 * class only holds values. imsi, switchAfterDownload, carrierSpecific and sendEmail have no
 * setters here, so they get values only by reflection, as Gson does when reading JSON.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ActivateRequest
{
    @SerializedName( "userId")
    private String userId;

    @SerializedName( "iccid" )
    private String iccid;

    @SerializedName( "imsi" )
    private String imsi;

    @SerializedName( "msisdn" )
    private String msisdn;

    @SerializedName( "deviceType" )
    private String deviceType;

    @SerializedName( "profileType" )
    private String profileType;

    /**
     * Boxed so that a missing key stays null and can be told apart from an explicit false.
     */
    @SerializedName( "switchAfterDownload" )
    private Boolean switchAfterDownload;

    @SerializedName("carrierSpecific")
    private Map<String, String> carrierSpecific;

    @SerializedName( "sendEmail" )
    private String sendEmail;

    /**
     * Returns the raw Map type, so callers lose the String-to-String typing of the field.
     */
    public Map getCarrierSpecific() {
        return carrierSpecific;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getSendEmail() {
        return sendEmail;
    }

    /**
     * A null value, such as when the JSON omits the key, reads as true; only an explicit false
     * gives false.
     */
    public boolean isSwitchAfterDownload() {
        return switchAfterDownload != null ? switchAfterDownload : true;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIccid(String iccid ) {
        this.iccid = iccid;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
