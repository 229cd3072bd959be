// Stand-in for the monitoring Flutter plugin's generated action channel types (not in the tree; the channel wiring to
// Dart is left out): the calls Dart makes on actions and the messages they carry.
package com.dynatrace.android.agent;

public abstract class ActionPigeon {
    /**
     * Pigeon-generated host API interfaces have a static setup method that registers an
     * implementation on a binary messenger, but this stub has none, so nothing here ties an
     * implementation to calls from Dart.
     */
    public interface ActionApi {
        void enterAction(EnterAction action);

        void leaveAction(Long key);

        String getRequestTagForInterceptor(String url);

        void reportErrorInAction(Long key, ErrorEvent message);

        void cancelAction(Long key);

        void flushEvents(Long sendCached);

        void reportDoubleValue(DoubleValue value);

        void reportStringValue(StringValue value);

        void reportEventInAction(Long key, String name, Long platform);

        void reportIntValue(IntValue value);

        String getRequestTag(String event, Long key);
    }

    /** Opens an action under newKey, as a child of parentKey when that is given. */
    public static final class EnterAction {
        private final String actionName;
        private final Long newKey;
        private final Long parentKey;
        private final Long platform;

        /**
         * Pigeon-generated message classes convert to and from the list or map form that the
         * channel codec sends, but this stub's classes do not and only hold what their
         * constructors receive.
         */
        public EnterAction(String actionName, Long newKey, Long parentKey, Long platform) {
            this.actionName = actionName;
            this.newKey = newKey;
            this.parentKey = parentKey;
            this.platform = platform;
        }

        public String getActionName() {
            return actionName;
        }

        public Long getNewKey() {
            return newKey;
        }

        public Long getParentKey() {
            return parentKey;
        }

        public Long getPlatform() {
            return platform;
        }
    }

    /** An error reported into an action: its name and code. */
    public static final class ErrorEvent {
        private final String actionName;
        private final Long key;
        private final Long platform;

        public ErrorEvent(String actionName, Long key, Long platform) {
            this.actionName = actionName;
            this.key = key;
            this.platform = platform;
        }

        public String getActionName() {
            return actionName;
        }

        public Long getKey() {
            return key;
        }

        public Long getPlatform() {
            return platform;
        }
    }

    /** A named value reported into the action under key. */
    public abstract static class Value<T> {
        private final Long key;
        private final String actionName;
        private final T value;
        private final Long platform;

        Value(Long key, String actionName, T value, Long platform) {
            this.key = key;
            this.actionName = actionName;
            this.value = value;
            this.platform = platform;
        }

        public Long getKey() {
            return key;
        }

        public String getActionName() {
            return actionName;
        }

        public T getValue() {
            return value;
        }

        public Long getPlatform() {
            return platform;
        }
    }

    public static final class DoubleValue extends Value<Double> {
        public DoubleValue(Long key, String actionName, Double value, Long platform) {
            super(key, actionName, value, platform);
        }
    }

    public static final class StringValue extends Value<String> {
        public StringValue(Long key, String actionName, String value, Long platform) {
            super(key, actionName, value, platform);
        }
    }

    public static final class IntValue extends Value<Long> {
        public IntValue(Long key, String actionName, Long value, Long platform) {
            super(key, actionName, value, platform);
        }
    }
}
