// Stand-in for the monitoring agent's configuration builder under its short name (the agent is not served):
// k user opt-in, c crash reporting, i web request monitoring, a builds.
package com.dynatrace.android.agent.conf;

public final class d_2 extends AgentConfigurationBuilder {
    public d_2(String applicationId, String beaconUrl) {
        super(applicationId, beaconUrl);
    }

    public d_2 k(boolean enabled) {
        userOptIn = enabled;
        return this;
    }

    public d_2 c(boolean enabled) {
        crashReporting = enabled;
        return this;
    }

    public d_2 i(boolean enabled) {
        webRequest = enabled;
        return this;
    }

    public Configuration a() {
        return buildConfiguration();
    }
}
