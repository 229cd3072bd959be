package app.core;

import android.app.Application;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Stand-in for the monitoring agent's instrumentation hooks (user actions around click handlers,
 * traced URL connections). No agent runs here: the action hooks record nothing, and the connection
 * hooks do the connection's own work.
 */
public final class CallTracer {

    private CallTracer() {
    }

    public static void register(Application application) {
    }

    public static void enter(View view) {
    }

    public static void enter(int position) {
    }

    public static void exit() {
    }

    public static void onClickEnter(View view) {
    }

    public static void onClickExit() {
    }

    public static void onClickStart(View view) {
    }

    public static void onClickEnd() {
    }

    public static void traceConnection(URLConnection connection) {
    }

    public static void connect(HttpURLConnection connection) throws IOException {
        connection.connect();
    }

    public static InputStream openInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
