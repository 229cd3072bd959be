/*
 * Captures Object as a Gson Type for raw JSON values.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

class RawObjectTypeToken extends TypeToken<Object> {
}
