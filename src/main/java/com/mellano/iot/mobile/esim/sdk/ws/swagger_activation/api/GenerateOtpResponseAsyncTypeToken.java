/*
 * Captures GenerateOtpResponse as a Gson Type; the public constructor is empty.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.GenerateOtpResponse;

class GenerateOtpResponseAsyncTypeToken extends TypeToken<GenerateOtpResponse> {
    public GenerateOtpResponseAsyncTypeToken() {
    }
}
