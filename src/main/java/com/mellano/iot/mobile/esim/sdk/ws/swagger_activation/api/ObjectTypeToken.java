/*
 * Captures Object as a Gson Type, like the package's other Object tokens.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object> {
}
