/*
 * Captures PrepareReleaseICCIDResponse as the Gson Type that PrepareReleaseIccidApi decodes
 * replies into.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.PrepareReleaseICCIDResponse;

class PrepareReleaseIccidResponseTypeToken extends TypeToken<PrepareReleaseICCIDResponse> {
    public PrepareReleaseIccidResponseTypeToken() {
    }
}
