/*
 * Captures Object as a Gson Type when no model class applies.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import com.google.gson.reflect.TypeToken;

class UntypedObjectTypeToken extends TypeToken<Object> {
}
