/*
 * Captures Object as a Gson Type, for reading JSON untyped.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

class AnyObjectTypeToken extends TypeToken<Object> {
}
