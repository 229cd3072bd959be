/*
 * Captures CommonResponse, not a profile-status class, as the Gson Type that GetProfileStatusApi
 * decodes replies into.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.CommonResponse;

class GetProfileStatusResponseTypeToken extends TypeToken<CommonResponse> {
    public GetProfileStatusResponseTypeToken() {
    }
}
