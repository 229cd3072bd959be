// Stand-in for the monitoring agent's configuration builder (the agent is not served): application id and beacon URL,
// plus the switches its callers set.
package com.dynatrace.android.agent.conf;

public class AgentConfigurationBuilder {
    protected final String applicationId;
    protected final String beaconUrl;
    protected boolean crashReporting = true;
    protected boolean userOptIn = false;
    protected boolean sessionReplay = false;
    protected boolean webRequest = true;
    protected boolean debug = false;

    public AgentConfigurationBuilder(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }

    public AgentConfigurationBuilder withSessionReplayEnabled(boolean enabled) {
        sessionReplay = enabled;
        return this;
    }

    public AgentConfigurationBuilder withWebRequestEnabled(boolean enabled) {
        webRequest = enabled;
        return this;
    }

    public AgentConfigurationBuilder withDebugMode(boolean enabled) {
        debug = enabled;
        return this;
    }

    public AgentConfigurationBuilder withUserOptIn(boolean enabled) {
        userOptIn = enabled;
        return this;
    }

    public Configuration buildConfiguration() {
        return new Configuration(applicationId, beaconUrl, true, crashReporting, userOptIn, sessionReplay, webRequest,
                debug);
    }
}
