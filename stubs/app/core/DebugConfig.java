// Stand-in for the monitoring agent's debug settings (not in the tree): the log tag prefix and the debug switch.
package app.core;

public final class DebugConfig {
    public static final String LOG_PREFIX = "dtx";
    public static boolean DEBUG = false;

    private DebugConfig() {
    }
}
