/*
 * Captures ValidateOtpResponse as a Gson Type, with an empty public constructor.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.ValidateOtpResponse;

class ValidateOtpResponseAsyncTypeToken extends TypeToken<ValidateOtpResponse> {
    public ValidateOtpResponseAsyncTypeToken() {
    }
}
