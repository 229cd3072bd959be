// Stand-in for the Flutter embedding's method codec type (the Flutter engine is not served): method calls in, result
// envelopes out.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);
}
