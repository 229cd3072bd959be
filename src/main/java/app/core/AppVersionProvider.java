/*
 * Reads the installed app's version code and version name from the package manager and wraps them
 * in an AppVersion2. The SDK level that BuildInfo reports chooses both the package-info call and
 * the version-code field. When the package cannot be found or no package info comes back, the
 * result is null, and the lookup failure is logged only when debug logging is on.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionProvider {
    private static final String logTag;
    private final Context context;
    private final BuildInfo buildInfo;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(DebugConfig.tagPrefix);
        sb.append("AppVersionTracker");
        logTag = sb.toString();
    }

    public AppVersionProvider(Context context, BuildInfo buildInfo) {
        this.context = context;
        this.buildInfo = buildInfo;
    }

    public AppVersion2 getVersionInfo() {
        PackageInfo packageInfo;
        try {
            // API 33 and later need the PackageInfoFlags overload, while older levels take the
            // plain int-flags form; both request flags of 0.
            if (this.buildInfo.sdkInt() >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            }
            if (packageInfo == null) {
                return null;
            }
            // From API 28 the long version code is read; below that the older int versionCode
            // field is used and widened.
            return new AppVersion2(this.buildInfo.sdkInt() >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            if (DebugConfig.loggingEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to determine app version from PackageInfo");
                Log2.w(logTag, sb.toString(), e);
            }
            return null;
        }
    }
}
