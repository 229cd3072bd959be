// Stand-in for the monitoring agent's privacy settings (not in the tree): crash reporting opt-in and the data
// collection level.
package app.core;

public final class PrivacySettings {
    private final boolean crashReportingOptedIn;
    private final DataCollectionLevel dataCollectionLevel;

    private PrivacySettings(boolean crashReportingOptedIn, DataCollectionLevel dataCollectionLevel) {
        this.crashReportingOptedIn = crashReportingOptedIn;
        this.dataCollectionLevel = dataCollectionLevel;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isCrashReportingOptedIn() {
        return crashReportingOptedIn;
    }

    public DataCollectionLevel getDataCollectionLevel() {
        return dataCollectionLevel;
    }

    public static final class Builder {
        private boolean crashReportingOptIn;
        private DataCollectionLevel dataCollectionLevel = DataCollectionLevel.USER_BEHAVIOR;

        public Builder withCrashReportingOptIn(boolean optIn) {
            crashReportingOptIn = optIn;
            return this;
        }

        public Builder withDataCollectionLevel(DataCollectionLevel level) {
            dataCollectionLevel = level;
            return this;
        }

        public PrivacySettings build() {
            return new PrivacySettings(crashReportingOptIn, dataCollectionLevel);
        }
    }
}
