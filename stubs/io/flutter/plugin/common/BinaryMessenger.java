// Stand-in for the Flutter embedding's binary messenger (the Flutter engine is not served): sends encoded messages to
// a named channel on the Dart side and takes the handler for messages arriving on a channel.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    /**
     * The reply from the Dart side goes to the callback; with no Dart handler on the channel it is null.
     */
    default void send(String channel, ByteBuffer message, BinaryReply callback) {
        send(channel, message);
        if (callback != null) {
            callback.reply(null);
        }
    }

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /**
     * Messages on the channel are handled on the task queue's thread instead of the platform thread.
     */
    default void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        setMessageHandler(channel, handler);
    }

    /**
     * Messengers that run no background threads hand back a queue that delivers on the caller's thread.
     */
    default TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options) {
        return new TaskQueue() {
        };
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface TaskQueue {
    }

    class TaskQueueOptions {
        private boolean isSerial = true;

        public boolean getIsSerial() {
            return isSerial;
        }

        public TaskQueueOptions setIsSerial(boolean isSerial) {
            this.isSerial = isSerial;
            return this;
        }
    }
}
