// Stand-in for the monitoring agent's public entry point (the agent and its monitoring server are not served): it keeps
// the visit, user actions and their events on the device. Left actions become beacon lines in a pending list that
// flushEvents() moves to the sent list; nothing goes over the network.
package com.dynatrace.android.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import app.core.DataCollectionLevel;
import app.core.PrivacySettings;

import core.LifecycleCallback;

import com.dynatrace.android.agent.conf.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class Dynatrace {
    private static final String TAG = "Dynatrace";
    private static final AtomicLong ids = new AtomicLong();

    static Configuration configuration;
    static Context context;
    static String visitId = UUID.randomUUID().toString();
    static String user;
    static Location location;
    static String view;
    static boolean inForeground;
    static boolean lifecycleWatched;
    static PrivacySettings privacy = PrivacySettings.newBuilder()
            .withCrashReportingOptIn(false).withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR).build();

    /** Beacon lines of left actions, waiting for flushEvents(). */
    public static final List<String> pending = new ArrayList<>();
    /** Beacon lines handed over by flushEvents(). */
    public static final List<String> sent = new ArrayList<>();

    private Dynatrace() {
    }

    public static synchronized void startup(Context ctx, Configuration config) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        configuration = config;
        Log.d(TAG, "startup " + config.c + " -> " + config.a);
        if (!lifecycleWatched && context instanceof Application) {
            lifecycleWatched = true;
            ((Application) context).registerActivityLifecycleCallbacks(new ForegroundWatcher(new AgentLifecycleListener()));
        }
    }

    /** Tells the lifecycle callback when the first activity starts and when the last one stops. */
    private static final class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
        private final LifecycleCallback callback;
        private int started;

        ForegroundWatcher(LifecycleCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                callback.onStart();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0) {
                callback.onStop();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static DTXAction enterAction(String name) {
        return new Action(ids.incrementAndGet(), name, null);
    }

    public static DTXAction enterChildAction(String name, DTXAction parent) {
        return new Action(ids.incrementAndGet(), name, parent instanceof Action ? (Action) parent : null);
    }

    /** The tag of the innermost open action on this thread, or of the visit when none is open. */
    public static String getRequestTag() {
        Action open = ActionStack.peek();
        return requestTag(open != null ? open.id : 0);
    }

    static String requestTag(long actionId) {
        String app = configuration != null ? configuration.c : "";
        return "MT_3_" + visitId + "_" + app + "_" + actionId + "_" + Thread.currentThread().getId();
    }

    static synchronized void report(Action action) {
        if (privacy.getDataCollectionLevel() == DataCollectionLevel.OFF) {
            return;
        }
        StringBuilder line = new StringBuilder("et=1&na=").append(action.name)
                .append("&ca=").append(action.id)
                .append("&pa=").append(action.parent != null ? action.parent.id : 0)
                .append("&t0=").append(action.startTime)
                .append("&t1=").append(action.endTime - action.startTime);
        if (view != null) {
            line.append("&vw=").append(view);
        }
        for (String event : action.events) {
            line.append("&").append(event);
        }
        pending.add(line.toString());
    }

    public static synchronized void flushEvents() {
        sent.addAll(pending);
        pending.clear();
    }

    public static synchronized void endVisit() {
        ActionStack.endAll();
        flushEvents();
        visitId = UUID.randomUUID().toString();
        user = null;
    }

    public static PrivacySettings getPrivacyOptions() {
        return privacy;
    }

    public static void applyPrivacyOptions(PrivacySettings settings) {
        privacy = settings;
    }

    public static void identifyUser(String name) {
        user = name;
    }

    public static void setGpsLocation(Location loc) {
        location = loc;
    }

    public static void startView(String name) {
        view = name;
    }

    /** The app came to the foreground. */
    public static void start() {
        inForeground = true;
    }

    /** The app went to the background: what is pending is handed over. */
    public static void stop() {
        inForeground = false;
        flushEvents();
    }
}
