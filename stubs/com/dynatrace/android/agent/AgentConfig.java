// Stand-in for the monitoring agent's configuration access (the agent is not served): the web request tag of the
// visit, used when no action is open.
package com.dynatrace.android.agent;

import core.WebRequestTag;

public final class AgentConfig {
    private AgentConfig() {
    }

    public static WebRequestTag getWebRequestTag() {
        return new WebRequestTag(Dynatrace.getRequestTag());
    }
}
