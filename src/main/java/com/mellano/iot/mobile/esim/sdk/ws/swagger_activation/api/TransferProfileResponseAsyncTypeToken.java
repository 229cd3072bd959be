/*
 * Captures TransferProfileResponse as a Gson Type, with an empty public constructor.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.TransferProfileResponse;

class TransferProfileResponseAsyncTypeToken extends TypeToken<TransferProfileResponse> {
    public TransferProfileResponseAsyncTypeToken() {
    }
}
