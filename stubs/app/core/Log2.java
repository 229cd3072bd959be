// Stand-in for the monitoring agent's logger (not in the tree): android.util.Log with the calling thread's id.
package app.core;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static long getThreadId() {
        return Thread.currentThread().getId();
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
