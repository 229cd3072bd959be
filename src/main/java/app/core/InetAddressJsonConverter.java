/*
 * Converts an InetAddress to a JSONObject through the mapper's codec, then adds its textual host
 * address under "hostAddress". Null input gives null.
 */
package app.core;

import java.net.InetAddress;

import org.json.JSONObject;

public final class InetAddressJsonConverter implements ValueConverter {

    public final JsonMapper json;

    public InetAddressJsonConverter(
    SerializerConfig g) {
        this.json = new JsonMapper();
    }

    @Override
    public final Object convert(Object value) {
        // Any non-null value must be an InetAddress, or this cast throws ClassCastException.
        InetAddress inetAddress = (InetAddress) value;
        JsonMapper mapper = this.json;

        if (inetAddress == null) {
            return null;
        } else {
            JSONObject toJson = mapper.codec.toJsonObject(inetAddress);
            mapper.codec.putString(toJson, "hostAddress", inetAddress.getHostAddress());
            return toJson;
        }
    }
}
