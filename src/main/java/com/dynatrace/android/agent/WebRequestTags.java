/*
 * Static lookups of web request tags: one from the agent configuration, and two that return the
 * tag held by the given action.
 */
package com.dynatrace.android.agent;

import core.WebRequestTag;

import java.net.HttpURLConnection;

public abstract class WebRequestTags {

    public static WebRequestTag getConfig(){
        return AgentConfig.getWebRequestTag();
    }

    public static WebRequestTag getTag(Action action) {
        return action.getWebRequestTag();
    }

    public static WebRequestTag getConnectionTag(Action action, HttpURLConnection connection) {
        return action.getWebRequestTag();
    }
}
