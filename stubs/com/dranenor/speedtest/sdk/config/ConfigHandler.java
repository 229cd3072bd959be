// Stand-in for the speed-test SDK's missing ConfigHandler (the vendored SDK ships without it): the
// calls config validation and server selection make. Errors come as UTF-8 JSON of a DranenorError.
package com.dranenor.speedtest.sdk.config;

import com.dranenor.speedtest.sdk.model.ServerSelection;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface ConfigHandler {
    void onConfigFetchStarted();

    void onConfigFetchFinished(ValidatedConfig config);

    void onConfigFetchFailedBinary(ByteBuffer error);

    void onServerSelectionStarted();

    void onSelectionFinished(ArrayList<ServerSelection> result);

    void onSelectionFailed(ArrayList<ServerSelection> result);
}
