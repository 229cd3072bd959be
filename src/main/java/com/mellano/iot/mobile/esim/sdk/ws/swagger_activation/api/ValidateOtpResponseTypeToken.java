/*
 * Captures ValidateOtpResponse as a Type for Gson deserialization.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.ValidateOtpResponse;

class ValidateOtpResponseTypeToken extends TypeToken<ValidateOtpResponse> {
}
