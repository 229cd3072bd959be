// Stand-in for the monitoring Flutter plugin's generated settings channel types (not in the tree; the channel wiring
// to Dart is left out): start options, privacy options and the auto-start configuration sent back to Dart.
package com.dynatrace.android.agent;

public abstract class SettingsPigeon {
    public interface SettingsApi {
        void start(StartOptions initialConfiguration);

        void applyPrivacyOptions(PrivacyOptions settings, Long sendCached);

        PrivacyOptions getPrivacyOptions(Long key);

        void setGpsLocation(Double latitude, Double longitude, Long sendCached);

        void identifyUser(String user, Long sendCached);

        void endVisit(Long sendCached);

        AutoStartConfiguration getAutoStartConfiguration();
    }

    public static final class StartOptions {
        private final String applicationId;
        private final String beaconUrl;
        private final Boolean sessionReplayEnabled;
        private final Boolean webRequestEnabled;
        private final Boolean debugMode;
        private final Boolean userOptIn;

        public StartOptions(String applicationId, String beaconUrl, Boolean sessionReplayEnabled,
                            Boolean webRequestEnabled, Boolean debugMode, Boolean userOptIn) {
            this.applicationId = applicationId;
            this.beaconUrl = beaconUrl;
            this.sessionReplayEnabled = sessionReplayEnabled;
            this.webRequestEnabled = webRequestEnabled;
            this.debugMode = debugMode;
            this.userOptIn = userOptIn;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public String getBeaconUrl() {
            return beaconUrl;
        }

        public Boolean getSessionReplayEnabled() {
            return sessionReplayEnabled;
        }

        public Boolean getWebRequestEnabled() {
            return webRequestEnabled;
        }

        public Boolean getDebugMode() {
            return debugMode;
        }

        public Boolean getUserOptIn() {
            return userOptIn;
        }
    }

    public static final class PrivacyOptions {
        private final Boolean crashReportingOptIn;
        private final Long dataCollectionLevel;

        PrivacyOptions(Boolean crashReportingOptIn, Long dataCollectionLevel) {
            this.crashReportingOptIn = crashReportingOptIn;
            this.dataCollectionLevel = dataCollectionLevel;
        }

        public Boolean getCrashReportingOptIn() {
            return crashReportingOptIn;
        }

        public Long getDataCollectionLevel() {
            return dataCollectionLevel;
        }

        public static final class PrivacyOptionsBuilder {
            private Boolean crashReportingOptIn;
            private Long dataCollectionLevel;

            public PrivacyOptionsBuilder withCrashReportingOptIn(Boolean value) {
                crashReportingOptIn = value;
                return this;
            }

            public PrivacyOptionsBuilder withDataCollectionLevel(Long value) {
                dataCollectionLevel = value;
                return this;
            }

            public PrivacyOptions build() {
                return new PrivacyOptions(crashReportingOptIn, dataCollectionLevel);
            }
        }
    }

    public static final class AutoStartConfiguration {
        public final String configName;
        public final String configValue;
        public final Boolean autoStartEnabled;
        public final Boolean crashReportingEnabled;
        public final Boolean userOptIn;
        public final Boolean sessionReplayEnabled;
        public final Boolean webRequestEnabled;

        AutoStartConfiguration(AutoStartConfigurationBuilder b) {
            configName = b.configName;
            configValue = b.configValue;
            autoStartEnabled = b.autoStartEnabled;
            crashReportingEnabled = b.crashReportingEnabled;
            userOptIn = b.userOptIn;
            sessionReplayEnabled = b.sessionReplayEnabled;
            webRequestEnabled = b.webRequestEnabled;
        }

        public static final class AutoStartConfigurationBuilder {
            private String configName;
            private String configValue;
            private Boolean autoStartEnabled;
            private Boolean crashReportingEnabled;
            private Boolean userOptIn;
            private Boolean sessionReplayEnabled;
            private Boolean webRequestEnabled;

            public AutoStartConfigurationBuilder withConfigName(String value) {
                configName = value;
                return this;
            }

            public AutoStartConfigurationBuilder withConfigValue(String value) {
                configValue = value;
                return this;
            }

            public AutoStartConfigurationBuilder withAutoStartEnabled(Boolean value) {
                autoStartEnabled = value;
                return this;
            }

            public AutoStartConfigurationBuilder withCrashReportingEnabled(Boolean value) {
                crashReportingEnabled = value;
                return this;
            }

            public AutoStartConfigurationBuilder withUserOptIn(Boolean value) {
                userOptIn = value;
                return this;
            }

            public AutoStartConfigurationBuilder withSessionReplayEnabled(Boolean value) {
                sessionReplayEnabled = value;
                return this;
            }

            public AutoStartConfigurationBuilder withWebRequestEnabled(Boolean value) {
                webRequestEnabled = value;
                return this;
            }

            public AutoStartConfiguration build() {
                return new AutoStartConfiguration(this);
            }
        }
    }
}
