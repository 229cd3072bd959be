/*
 * Captures PrepareReleaseICCIDResponse as a Gson Type, without an explicit constructor.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.PrepareReleaseICCIDResponse;

class PrepareReleaseResponseTypeToken extends TypeToken<PrepareReleaseICCIDResponse> {
}
