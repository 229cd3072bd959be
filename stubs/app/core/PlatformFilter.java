// Stand-in for the monitoring Flutter plugin's platform filter (not in the tree): a call from Dart names the platform it
// is meant for (null or 0 both, 1 Android, 2 iOS); this side only acts on calls meant for Android.
package app.core;

public final class PlatformFilter {
    public static final long ALL = 0;
    public static final long ANDROID = 1;

    private PlatformFilter() {
    }

    public static boolean matches(Long platform) {
        return platform == null || platform == ALL || platform == ANDROID;
    }
}
