/*
 * Captures plain Object as a Gson Type for untyped parsing.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

class GenericObjectTypeToken extends TypeToken<Object> {
}
