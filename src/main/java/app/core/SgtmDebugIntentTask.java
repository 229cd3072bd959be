/*
 * Pending task that hands a stored Intent to the client context's sink when it runs.
 */
package app.core;

import android.content.Intent;

final class SgtmDebugIntentTask extends PendingTask {
    final Intent intent;
    final ClientContext clientContext;

    SgtmDebugIntentTask(ClientContext clientContext, Intent intent) {
        super(clientContext, true);
        this.intent = intent;
        this.clientContext = clientContext;
    }

    /**
     * checkNotNull makes the run fail when the context has no sink.
     */
    @Override
    final void run() {
        ((SgtmDebugSink) Preconditions.checkNotNull(ClientContext.getSink(this.clientContext))).setSgtmDebugInfo(this.intent);
    }
}
