/*
 * Connects Flutter message channels to a WebRequestApi implementation so the Dart side can start
 * and stop web request timing. setUpWithSuffix registers one handler per call; each unpacks the
 * positional argument list, calls the API and replies with a one-element list holding null on
 * success, or with the three-element list from wrapError on any throwable. WebRequestData travels
 * through WebRequestCodec, which marks it with a type byte, writes it as the six-element list from
 * toList and rebuilds it with fromList. The positions used by toList and fromList must stay
 * aligned with each other.
 */
package com.dynatrace.android.agent;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

public abstract class WebRequestPigeon {
    /**
     * Always returns three entries: for a FlutterError its code, message and details; for any
     * other throwable its toString, its simple class name, and one string combining cause and
     * stack trace.
     */
    protected static ArrayList wrapError(Throwable exception) {
        ArrayList errorList = new ArrayList(3);
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            errorList.add(error.code);
            errorList.add(error.getMessage());
            errorList.add(error.details);
        } else {
            errorList.add(exception.toString());
            errorList.add(exception.getClass().getSimpleName());
            errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
        return errorList;
    }

    /**
     * Carries a code and arbitrary details next to the message so wrapError can forward them
     * unchanged.
     */
    public static class FlutterError extends RuntimeException {
        public final String code;
        public final Object details;

        public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    public interface WebRequestApi {
        void startWebRequestTiming(String urlString, String tag, Boolean ignoreDomain);

        void stopWebRequestTiming(WebRequestData webRequestData);

        /**
         * The codec used by WebRequestApi.
         */
        static MessageCodec getCodec() {
            return WebRequestCodec.INSTANCE;
        }

        /**
         * An empty suffix gives the bare channel name, while a suffix such as "test" appends
         * ".test" to it. A null api clears both handlers instead of registering them.
         */
        static void setUpWithSuffix(BinaryMessenger binaryMessenger, String messageChannelSuffix, WebRequestApi api) {
            {
                String cleanSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
                BasicMessageChannel<Object> channel =
                        new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.dynatrace_flutter_plugin.WebRequestApi.startWebRequestTiming" + cleanSuffix, getCodec());
                if (api != null) {
                    channel.setMessageHandler((message, reply) -> {
                        ArrayList<Object> wrapped = new ArrayList<>();
                        // Arguments are read by position: 0 is the URL, 1 the tag, 2 the
                        // ignore-domain flag; these casts run before the try, so a message of
                        // another shape is not turned into an error reply.
                        ArrayList args = (ArrayList) message;
                        String urlStringArg = (String) args.get(0);
                        String tagArg = (String) args.get(1);
                        Boolean ignoreDomainArg = (Boolean) args.get(2);
                        try {
                            api.startWebRequestTiming(urlStringArg, tagArg, ignoreDomainArg);
                            // A success reply is a list with a single null element.
                            wrapped.add(0, null);
                        } catch (Throwable exception) {
                            // On failure the reply list is replaced by the error list.
                            wrapped = WebRequestPigeon.wrapError(exception);
                        }
                        reply.reply(wrapped);
                    });
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                String cleanSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
                BasicMessageChannel<Object> channel =
                        new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.dynatrace_flutter_plugin.WebRequestApi.stopWebRequestTiming" + cleanSuffix, getCodec());
                if (api != null) {
                    channel.setMessageHandler((message, reply) -> {
                        ArrayList<Object> wrapped = new ArrayList<>();
                        ArrayList args = (ArrayList) message;
                        // The single argument arrives already decoded into WebRequestData by the
                        // codec.
                        WebRequestData requestDataArg = (WebRequestData) args.get(0);
                        try {
                            api.stopWebRequestTiming(requestDataArg);
                            wrapped.add(0, null);
                        } catch (Throwable exception) {
                            wrapped = WebRequestPigeon.wrapError(exception);
                        }
                        reply.reply(wrapped);
                    });
                } else {
                    channel.setMessageHandler(null);
                }
            }
        }

        static void setUp(BinaryMessenger binaryMessenger, WebRequestApi api) {
            setUpWithSuffix(binaryMessenger, "", api);
        }
    }

    /**
     * Every field except contentType is treated as required: its setter throws
     * IllegalStateException on null, though a freshly constructed instance holds nulls until set.
     */
    public static final class WebRequestData {
        private String requestTag;
        private String url;
        private Long responseCode;
        private String contentType;
        private Long requestSize;
        private Long responseSize;

        /**
         * Package-private, so code outside the package gets instances only through fromList or the
         * codec.
         */
        WebRequestData() {
        }

        public String getRequestTag() {
            return requestTag;
        }

        public String getUrl() {
            return url;
        }

        public Long getResponseCode() {
            return responseCode;
        }

        public String getContentType() {
            return contentType;
        }

        public Long getRequestSize() {
            return requestSize;
        }

        public Long getResponseSize() {
            return responseSize;
        }

        public void setRequestTag(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"requestTag\" is null.");
            }
            this.requestTag = setterArg;
        }

        public void setUrl(String setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"url\" is null.");
            }
            this.url = setterArg;
        }

        public void setResponseCode(Long setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"responseCode\" is null.");
            }
            this.responseCode = setterArg;
        }

        /**
         * contentType is the one optional field and accepts null.
         */
        public void setContentType(String setterArg) {
            this.contentType = setterArg;
        }

        public void setRequestSize(Long setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"requestSize\" is null.");
            }
            this.requestSize = setterArg;
        }

        public void setResponseSize(Long setterArg) {
            if (setterArg == null) {
                throw new IllegalStateException("Nonnull field \"responseSize\" is null.");
            }
            this.responseSize = setterArg;
        }

        /**
         * This order fixes the wire layout: tag, url, response code, content type, request size,
         * response size.
         */
        ArrayList toList() {
            ArrayList toListResult = new ArrayList(6);
            toListResult.add(requestTag);
            toListResult.add(url);
            toListResult.add(responseCode);
            toListResult.add(contentType);
            toListResult.add(requestSize);
            toListResult.add(responseSize);
            return toListResult;
        }

        /**
         * Reads the same six positions; a null in any slot but 3 makes the matching setter throw,
         * and a value of the wrong type fails its cast with ClassCastException.
         */
        static WebRequestData fromList(ArrayList list) {
            WebRequestData pigeonResult = new WebRequestData();
            Object requestTag = list.get(0);
            pigeonResult.setRequestTag((String) requestTag);
            Object url = list.get(1);
            pigeonResult.setUrl((String) url);
            Object responseCode = list.get(2);
            pigeonResult.setResponseCode((Long) responseCode);
            Object contentType = list.get(3);
            pigeonResult.setContentType((String) contentType);
            Object requestSize = list.get(4);
            pigeonResult.setRequestSize((Long) requestSize);
            Object responseSize = list.get(5);
            pigeonResult.setResponseSize((Long) responseSize);
            return pigeonResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            WebRequestData that = (WebRequestData) o;
            // contentType is compared with Objects.equals because it may be null; the other fields
            // are compared directly.
            return requestTag.equals(that.requestTag) && url.equals(that.url) && responseCode.equals(that.responseCode) && Objects.equals(contentType, that.contentType) && requestSize.equals(that.requestSize) && responseSize.equals(that.responseSize);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares, so equal instances hash alike.
            return Objects.hash(requestTag, url, responseCode, contentType, requestSize, responseSize);
        }
    }

    private static class WebRequestCodec extends StandardMessageCodec {
        /**
         * Single shared instance handed out by getCodec; the private constructor prevents other
         * instances.
         */
        public static final WebRequestCodec INSTANCE = new WebRequestCodec();

        private WebRequestCodec() {
        }

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            switch (type) {
                case (byte) 129:
                    return WebRequestData.fromList((ArrayList) readValue(buffer));
                default:
                    return super.readValueOfType(type, buffer);
            }
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof WebRequestData) {
                // Writes the marker byte first, then the six-element list with the standard list
                // encoding, which readValueOfType reverses by reading the list and passing it to
                // fromList.
                stream.write(129);
                writeValue(stream, ((WebRequestData) value).toList());
            } else {
                super.writeValue(stream, value);
            }
        }
    }
}
