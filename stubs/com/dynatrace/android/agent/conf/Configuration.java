// Stand-in for the monitoring agent's start configuration (the agent is not served), with the short field names its
// callers read: c application id, a beacon URL, w auto start, v crash reporting, n user opt-in, q session replay,
// z web request monitoring.
package com.dynatrace.android.agent.conf;

public final class Configuration {
    public final String c;
    public final String a;
    public final Boolean w;
    public final Boolean v;
    public final Boolean n;
    public final Boolean q;
    public final Boolean z;
    public final boolean debug;

    Configuration(String applicationId, String beaconUrl, Boolean autoStart, Boolean crashReporting, Boolean userOptIn,
                  Boolean sessionReplay, Boolean webRequest, boolean debug) {
        this.c = applicationId;
        this.a = beaconUrl;
        this.w = autoStart;
        this.v = crashReporting;
        this.n = userOptIn;
        this.q = sessionReplay;
        this.z = webRequest;
        this.debug = debug;
    }
}
