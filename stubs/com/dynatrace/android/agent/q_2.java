// Stand-in for the monitoring agent's entry point under its short name (the agent is not served): startup from an
// activity (v) or the application (x), and entering an action (d), all through Dynatrace.
package com.dynatrace.android.agent;

import android.app.Activity;
import android.app.Application;

import com.dynatrace.android.agent.conf.Configuration;

public final class q_2 {
    private q_2() {
    }

    public static void v(Activity activity, Configuration configuration) {
        Dynatrace.startup(activity, configuration);
    }

    public static void x(Application application, Configuration configuration) {
        Dynatrace.startup(application, configuration);
    }

    public static DTXAction d(String name) {
        return Dynatrace.enterAction(name);
    }
}
