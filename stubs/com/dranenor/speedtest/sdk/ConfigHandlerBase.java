// Stand-in for the speed-test SDK's missing ConfigHandlerBase (the vendored SDK ships without it): a
// ConfigHandler that ignores every call, and turns a binary error into a DranenorError.
package com.dranenor.speedtest.sdk;

import com.dranenor.speedtest.sdk.config.ConfigHandler;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.model.ServerSelection;
import com.dranenor.speedtest.sdk.result.DranenorError;
import com.dranenor.speedtest.sdk.result.ErrorType;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigHandlerBase implements ConfigHandler {
    @Override public void onConfigFetchStarted() { }

    @Override public void onConfigFetchFinished(ValidatedConfig config) { }

    public void onConfigFetchFailed(DranenorError error) { }

    @Override
    public void onConfigFetchFailedBinary(ByteBuffer error) {
        String text = StandardCharsets.UTF_8.decode(error.duplicate()).toString();
        DranenorError parsed;
        try {
            JSONObject json = new JSONObject(text);
            parsed = new DranenorError(ErrorType.valueOf(json.optString("type", "CONFIG")), json.optString("message"), null);
        } catch (JSONException | IllegalArgumentException e) {
            parsed = new DranenorError(ErrorType.CONFIG, text, null);
        }
        onConfigFetchFailed(parsed);
    }

    @Override public void onServerSelectionStarted() { }

    @Override public void onSelectionFinished(ArrayList<ServerSelection> result) { }

    @Override public void onSelectionFailed(ArrayList<ServerSelection> result) { }
}
