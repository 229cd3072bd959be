// Stand-in for the speed-test SDK's missing MainThreadConfigHandler (the vendored SDK ships without
// it): passes each config callback on to the wrapped handler on the main thread.
package com.dranenor.speedtest.sdk;

import android.os.Handler;
import android.os.Looper;
import com.dranenor.speedtest.sdk.config.ConfigHandler;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.model.ServerSelection;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MainThreadConfigHandler implements ConfigHandler {
    private final ConfigHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadConfigHandler(ConfigHandler handler) {
        this.handler = handler;
    }

    @Override public void onConfigFetchStarted() { mainHandler.post(handler::onConfigFetchStarted); }

    @Override public void onConfigFetchFinished(final ValidatedConfig config) { mainHandler.post(() -> handler.onConfigFetchFinished(config)); }

    @Override public void onConfigFetchFailedBinary(final ByteBuffer error) { mainHandler.post(() -> handler.onConfigFetchFailedBinary(error)); }

    @Override public void onServerSelectionStarted() { mainHandler.post(handler::onServerSelectionStarted); }

    @Override public void onSelectionFinished(final ArrayList<ServerSelection> result) { mainHandler.post(() -> handler.onSelectionFinished(result)); }

    @Override public void onSelectionFailed(final ArrayList<ServerSelection> result) { mainHandler.post(() -> handler.onSelectionFailed(result)); }
}
