/*
 * Common error code, error message and numeric result fields that the other response models
 * extend, so Gson fills them from the same JSON.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse
{

    @SerializedName( value = "errorCode" )
    private String errorCode;

    @SerializedName( value = "errorMessage" )
    private String errorMessage;

    /**
     * Stays 0 when the JSON has no result key, since a primitive cannot be null.
     */
    @SerializedName( value = "result" )
	private int    result;


	public String getErrorCode()
	{
		 return errorCode; 
	}

	public String getErrorMessage()
	{
		return errorMessage; 
	}

	public int getResult()
	{
		return result; 
	}

	public void setErrorCode( String errorCode )
	{
		this.errorCode = errorCode;
	}

	public void setErrorMessage( String errorMsg )
	{
		this.errorMessage = errorMsg;
	}

	public void setResult( int result )
	{
		this.result = result;
	}

}
