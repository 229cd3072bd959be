/*
 * Loads one asset synchronously inside execute and reports the outcome through the callback;
 * subclasses decide how to open and close the data. The opened value is kept in a field so cleanup
 * can close it later, and results are reported as coming from a local source.
 */
package app.core;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/**
 * Fetches data from the given path in an {@link AssetManager}.
 *
 * @param <T> The type of data that will be returned.
 */
public abstract class AssetPathFetcher<T> implements RequestTask<T> {

    private static final String TAG = "AssetPathFetcher";

    private final String assetPath;
    private final AssetManager assetManager;
    /**
     * Set by execute when the open succeeds and read by cleanup.
     */
    private T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void execute(LoadPriority priority,
                        Callback2<? super T> callback) {
        try {
            // The priority argument plays no part; the open finishes before either callback is
            // invoked.
            data = openAsset(assetManager, assetPath);
            callback.onResult(data);
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to load data from asset manager", e);
            }
            callback.onFailure(e);
        }
    }

    @Override
    public void cleanup() {
        // Nothing is closed if execute never ran or openAsset threw.
        if (data != null) {
            try {
                // Close errors are swallowed, so cleanup never throws.
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * Loading completes within execute, so there is nothing to stop here.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    protected abstract T openAsset(AssetManager assetManager, String assetPath) throws IOException;

    protected abstract void closeData(T data) throws IOException;

    @Override
    public DataOrigin getResultSource() {
        return DataOrigin.LOCAL;
    }
}
