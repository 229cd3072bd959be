// Stand-in for the Flutter embedding's Dart executor (the Flutter engine is not served): the binary messenger between
// the host and the Dart program. No Dart program runs here: messages the Dart side sends (handleMessageFromDart) go to
// the handlers the host set on their channel; messages the host sends go to the handler the Dart side set
// (setDartMessageHandler), or get a null reply when it set none, as a channel nobody listens to.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> hostHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler;
        synchronized (dartHandlers) {
            handler = dartHandlers.get(channel);
        }
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        handler.onMessage(rewind(message), reply -> {
            if (callback != null) {
                callback.reply(rewind(reply));
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (hostHandlers) {
            if (handler == null) {
                hostHandlers.remove(channel);
            } else {
                hostHandlers.put(channel, handler);
            }
        }
    }

    /**
     * The Dart side's listener for what the host sends on a channel.
     */
    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (dartHandlers) {
            if (handler == null) {
                dartHandlers.remove(channel);
            } else {
                dartHandlers.put(channel, handler);
            }
        }
    }

    /**
     * A message from the Dart side: delivered to the host's handler on the channel; without one, the reply is null.
     */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (hostHandlers) {
            handler = hostHandlers.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMessage(rewind(message), buffer -> reply.reply(rewind(buffer)));
    }

    private static ByteBuffer rewind(ByteBuffer buffer) {
        if (buffer != null) {
            buffer.rewind();
        }
        return buffer;
    }
}
