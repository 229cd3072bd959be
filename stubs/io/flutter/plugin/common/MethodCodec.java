// Stand-in for the Flutter embedding's method codec type (the Flutter engine is not served): method calls in, result
// envelopes out (and the reverse, for calls the host makes into Dart).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /**
     * The result of a success envelope; an error envelope is thrown as a FlutterException.
     */
    Object decodeEnvelope(ByteBuffer envelope);
}
