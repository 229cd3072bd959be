/*
 * Ties a set of API keys to an Activity's lifecycle and keeps the helper registered with a
 * ConnectionManager while it holds keys. attach finds the helper already stored in the activity's
 * lifecycle fragment under a fixed tag, or builds a new one, then adds the key and registers the
 * helper at once. After that, onStart and onResume register it again when keys exist, and onStop
 * unregisters it. Connection errors and interruptions are forwarded to the manager.
 */
package app.core;

import android.app.Activity;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionlessLifecycleHelper extends LifecycleCallback {
    private final ArraySet clients;
    private final ConnectionManager connectionManager;

    @Override
    public final void onResume() {
        super.onResume();
        updateRegistration();
    }

    @Override
    public final void onStart() {
        super.onStart();
        updateRegistration();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.connectionManager.unregisterHelper(this);
    }

    @Override
    protected final void onError(ConnectionResult connectionResult, int i) {
        this.connectionManager.onFailed(connectionResult, i);
    }

    @Override
    protected final void onInterrupt() {
        this.connectionManager.onSuspended();
    }

    private void updateRegistration() {
        // With no keys there is nothing to manage, so an empty helper stays unregistered after
        // start or resume.
        if (!this.clients.isEmpty()) {
            this.connectionManager.registerHelper(this);
        }
    }

    ConnectionlessLifecycleHelper(LifecycleFragment lifecycleFragment, ConnectionManager connectionManager, com.google.android.gms.common.a apiAvailability) {
        super(lifecycleFragment, apiAvailability);
        this.clients = new ArraySet();
        this.connectionManager = connectionManager;
        // Registers under the same tag string that attach uses for its lookup.
        ConnectionlessRegistry.register("ConnectionlessLifecycleHelper", this);
    }

    public static void attach(Activity activity, ConnectionManager connectionManager, ApiKey2 apiKey2) {
        LifecycleFragment fragment = LifecycleFragments.getFragment(activity);
        ConnectionlessLifecycleHelper connectionlessLifecycleHelper = (ConnectionlessLifecycleHelper) fragment.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (connectionlessLifecycleHelper == null) {
            connectionlessLifecycleHelper = new ConnectionlessLifecycleHelper(fragment, connectionManager, com.google.android.gms.common.a.m());
        }
        Preconditions.checkNotNull(apiKey2, "ApiKey cannot be null");
        // The set holds each key once, so attaching the same key twice leaves one entry.
        connectionlessLifecycleHelper.clients.add(apiKey2);
        connectionManager.registerHelper(connectionlessLifecycleHelper);
    }

    final ArraySet getClients() {
        return this.clients;
    }
}
