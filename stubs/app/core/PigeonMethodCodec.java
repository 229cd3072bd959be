// Stand-in for the Flutter plugin's method codec (not in the tree): a method call is the method name and its
// arguments in the standard message encoding; a result envelope is 0 and the result, or 1 and the error's code,
// message and details.
package app.core;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PigeonMethodCodec extends StandardMessageCodec implements MethodCodec {
    private static final PigeonMethodCodec INSTANCE = new PigeonMethodCodec();

    private PigeonMethodCodec() {
    }

    public static PigeonMethodCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        return StandardMethodCodec.INSTANCE.encodeMethodCall(methodCall);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        return StandardMethodCodec.INSTANCE.decodeEnvelope(envelope);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer methodCall) {
        methodCall.order(ByteOrder.LITTLE_ENDIAN);
        Object method = readValue(methodCall);
        Object arguments = readValue(methodCall);
        if (!(method instanceof String) || methodCall.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        writeValue(stream, result);
        return toBuffer(stream);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        writeValue(stream, errorCode);
        writeValue(stream, errorMessage);
        writeValue(stream, errorDetails);
        return toBuffer(stream);
    }

    private static ByteBuffer toBuffer(ByteArrayOutputStream stream) {
        byte[] bytes = stream.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }
}
