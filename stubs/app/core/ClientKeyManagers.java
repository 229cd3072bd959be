// Stand-in for the eSIM SDK's client certificate loader (not in the tree). The tenants' client certificates come with
// the SDK and are not available, so the connections are made without a client certificate (no key managers).
package app.core;

import android.content.Context;

import javax.net.ssl.KeyManager;

public final class ClientKeyManagers {
    private ClientKeyManagers() {
    }

    public static KeyManager[] load(Context context, EnvironmentConfig config) {
        return null;
    }
}
