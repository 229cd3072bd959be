/*
 * Captures GetAllCustomerServicesResponse as a Gson Type, through an empty public constructor.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

import api.action.GetAllCustomerServicesResponse;

class GetAllCustomerServicesResponseAsyncTypeToken extends TypeToken<GetAllCustomerServicesResponse> {
    public GetAllCustomerServicesResponseAsyncTypeToken() {
    }
}
