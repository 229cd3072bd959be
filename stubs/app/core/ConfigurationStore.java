// Stand-in for the monitoring agent's store of the configuration it was started with (not in the tree).
package app.core;

import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.agent.conf.Configuration;

public final class ConfigurationStore {
    private ConfigurationStore() {
    }

    /** The configuration of the last startup, or null before it. */
    public static Configuration get() {
        return Dynatrace.getConfiguration();
    }
}
