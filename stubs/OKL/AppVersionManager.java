// Stand-in for the speed-test engine's app version source (outside code that can't be had): the
// host app's version, read from the package manager.
package OKL;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppVersionManager {
    public static final class AppVersion {
        public final String version;
        public final long code;

        public AppVersion(String version, long code) {
            this.version = version;
            this.code = code;
        }

        public String getVersion() {
            return version;
        }
    }

    private final Context context;

    public AppVersionManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public AppVersion getAppVersionExtended() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppVersion(info.versionName == null ? "" : info.versionName, info.versionCode);
        } catch (Exception e) {
            return new AppVersion("", 0);
        }
    }
}
