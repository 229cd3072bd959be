/*
 * Callback interface for the stages of a transfer on an ExoPlayer DataSource: initializing, start,
 * bytes transferred and end. Each stage receives the source, its DataSpec and whether the transfer
 * is over a network.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public interface TransferEventListener {

    void onTransferStart(
        DataSource source,
        DataSpec spec,
        boolean isNetwork
    );

    void onTransferEnd(
        DataSource source,
        DataSpec spec,
        boolean isNetwork
    );

    void onBytesTransferred(
        DataSource source,
        DataSpec spec,
        boolean isNetwork,
        int bytesTransferred);

    void onTransferInitializing(
        DataSource source,
        DataSpec spec,
        boolean isNetwork
    );

}
