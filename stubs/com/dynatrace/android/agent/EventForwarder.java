// Stand-in for the monitoring agent's event API used by the Flutter plugin (the agent is not served): third-generation
// events, app-start timings and views are kept as JSON lines in the agent's pending list.
package com.dynatrace.android.agent;

import org.json.JSONObject;

import java.util.List;

public final class EventForwarder {
    private EventForwarder() {
    }

    public static void sendEvent(JSONObject event) {
        synchronized (Dynatrace.class) {
            Dynatrace.pending.add(event.toString());
        }
    }

    /** Sends the event with only the given timing fields that it holds. */
    public static void sendAppStartEvent(JSONObject event, List<String> fields) {
        JSONObject timings = new JSONObject();
        try {
            for (String field : fields) {
                if (event.has(field)) {
                    timings.put(field, event.get(field));
                }
            }
        } catch (org.json.JSONException e) {
            return;
        }
        sendEvent(timings);
    }

    public static void startView(JSONObject view) {
        Dynatrace.startView(view.optString("name", null));
    }

    public static void stopView() {
        Dynatrace.startView(null);
    }
}
