// Stand-in for the monitoring Flutter plugin's generated app-start channel types (not in the tree; the channel wiring
// to Dart is left out).
package com.dynatrace.android.agent;

public abstract class AppStartPigeon {
    public interface AppStartApi {
        void forwardAppStartEvent(String json);

        PluginStartupTimes getPluginStartupTimes();
    }

    /**
     * Pigeon-generated message classes can be encoded for the channel codec, but this stub's
     * version cannot and only holds its two values.
     */
    public static final class PluginStartupTimes {
        private final Long startTime;
        private final Long duration;

        PluginStartupTimes(Long startTime, Long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }

        public Long getStartTime() {
            return startTime;
        }

        public Long getDuration() {
            return duration;
        }

        public static final class PluginStartupTimesBuilder {
            private Long startTime;
            private Long duration;

            public PluginStartupTimesBuilder withStartTime(Long value) {
                startTime = value;
                return this;
            }

            public PluginStartupTimesBuilder withDuration(Long value) {
                duration = value;
                return this;
            }

            public PluginStartupTimes build() {
                return new PluginStartupTimes(startTime, duration);
            }
        }
    }
}
