/*
 * Profile status response model read by Gson: on top of BaseResponse's error and result fields, it
 * carries the activation code, EID, ICCID, two status values, a QR image and progress bar details.
 * Six of its eleven fields have getters, while all eleven have setters, so code outside the class
 * can write more than it can read back.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetProfileStatusResponse extends BaseResponse
{
    /**
     * Same key as in ActivateResponse and GetCodeResponse, so one JSON payload maps the activation
     * code into any of these models.
     */
    @SerializedName( value = "activationCode" )     private String activationCode;
    @SerializedName( value = "eid" )                private String eid;
    @SerializedName( value = "iccid" )              private String iccid;
    @SerializedName( value = "progressBarError" )   private String progressBarError;
    /**
     * Kept as a String, so callers must parse it before using it as a number.
     */
    @SerializedName( value = "progressBarPercentage" ) private String progressBarPercentage;
    @SerializedName( value = "progressBarTechnicalError" ) private String progressBarTechnicalError;
    /**
     * The key spells URL in capitals, unlike progressBarUrl in ActivateResponse; Gson matches keys
     * case-sensitively, so the JSON must use this exact spelling.
     */
    @SerializedName( value = "progressBarURL" )     private String progressBarURL;
    @SerializedName( value = "progressBarURLPostData" ) private String progressBarURLPostData;
    @SerializedName( value = "qrImage"      )       private String qrImage;
    @SerializedName( value = "status"      )        private String status;
    @SerializedName( value = "smdpIccidStatus" )    private String smdpIccidStatus;

    public String getActivationCode() {
        return activationCode;
    }

    public String getIccid() {
        return iccid;
    }

    public String getProgressBarPercentage() {
        return progressBarPercentage;
    }

    public String getStatus() {
        return status;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getEid() {
        return eid;
    }

    public String getQrImage() {
        return qrImage;
    }

    /**
     * smdpIccidStatus and the progress bar error fields can be set but have no getters in this
     * class.
     */
    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setIccid(String iccid ) {
        this.iccid = iccid;
    }

    public void setProgressBarError(String progressBarError) {
        this.progressBarError = progressBarError;
    }

    public void setProgressBarPercentage(String progressBarPercentage) {
        this.progressBarPercentage = progressBarPercentage;
    }

    public void setProgressBarTechnicalError(String progressBarTechnicalError) {
        this.progressBarTechnicalError = progressBarTechnicalError;
    }

    public void setProgressBarURL(String progressBarURL) {
        this.progressBarURL = progressBarURL;
    }

    public void setProgressBarURLPostData(String progressBarURLPostData) {
        this.progressBarURLPostData = progressBarURLPostData;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    public void setSmdpIccidStatus(String smdpIccidStatus) {
        this.smdpIccidStatus = smdpIccidStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
