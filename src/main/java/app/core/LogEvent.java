/*
 * Defines abstract value types for a log event and its app, session and device details. Each type
 * is created only through a static factory that returns a concrete Impl subclass, and callers read
 * it through the abstract getters.
 */
package app.core;

public abstract class LogEvent {
    public abstract AppInfo getAppInfo();

    public abstract DeviceInfo getDeviceInfo();

    public abstract SessionInfo getSessionInfo();

    /**
     * The arguments go to LogEventImpl in the same order: app, session, then device.
     */
    public static LogEvent create(AppInfo appInfo, SessionInfo sessionInfo, DeviceInfo deviceInfo) {
        return new LogEventImpl(appInfo, sessionInfo, deviceInfo);
    }

    public static abstract class DeviceInfo {
        public abstract String getLocale();

        public abstract String getManufacturer();

        public abstract String getModel();

        public abstract int getRam();

        public abstract long getDiskSpace();

        public abstract int getState();

        public abstract long getStartTime();

        public abstract int getType();

        public abstract boolean isRooted();

        /**
         * The arguments pass positionally to DeviceInfoImpl, which decides which getter each one
         * feeds, so callers must keep this exact order.
         */
        public static DeviceInfo create(int i, String str, int i2, long j, long j2, boolean z, int i3, String str2, String str3) {
            return new DeviceInfoImpl(i, str, i2, j, j2, z, i3, str2, str3);
        }
    }

    public static abstract class SessionInfo {
        public abstract String getKey();

        public abstract String getValue();

        public abstract boolean isOptedIn();

        /**
         * Passes the key, value and opt-in flag straight to SessionInfoImpl.
         */
        public static SessionInfo create(String key, String value, boolean optedIn) {
            return new SessionInfoImpl(key, value, optedIn);
        }
    }

    public static abstract class AppInfo {
        public abstract String getAppId();

        public abstract String getBuildId();

        public abstract AppCategory getCategory();

        public abstract String getInstaller();

        public abstract int getVersionCode();

        public abstract String getVersionName();

        /**
         * The four strings and the version code are positional, and AppInfoImpl maps them to the
         * getters.
         */
        public static AppInfo create(String str, String str2, String str3, String str4, int i, AppCategory appCategory) {
            return new AppInfoImpl(str, str2, str3, str4, i, appCategory);
        }
    }
}
