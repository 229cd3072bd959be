/*
 * Captures Object as a Gson Type for untyped JSON.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

class PlainObjectTypeToken extends TypeToken<Object> {
}
