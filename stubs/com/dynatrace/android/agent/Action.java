// Stand-in for the monitoring agent's action (the agent is not served): an open user action on the calling thread's
// action stack, collecting its events until it is left, then handed to Dynatrace as one beacon line.
package com.dynatrace.android.agent;

import core.WebRequestTag;

import java.util.ArrayList;
import java.util.List;

public class Action implements DTXAction {
    public final long id;
    public final String name;
    public final Action parent;
    public final long startTime;
    public long endTime;
    public final List<String> events = new ArrayList<>();
    private boolean finished;

    Action(long id, String name, Action parent) {
        this.id = id;
        this.name = name;
        this.parent = parent;
        this.startTime = System.currentTimeMillis();
        ActionStack.push(this);
    }

    public boolean isFinished() {
        return finished;
    }

    public WebRequestTag getWebRequestTag() {
        return new WebRequestTag(e());
    }

    /** Ends the action and reports it with its events. */
    public void end() {
        if (finished) {
            return;
        }
        finished = true;
        endTime = System.currentTimeMillis();
        ActionStack.remove(this);
        Dynatrace.report(this);
    }

    @Override
    public void a(String valueName, long value) {
        add("vi", valueName, String.valueOf(value));
    }

    @Override
    public void b(String valueName, String value) {
        add("vs", valueName, value);
    }

    @Override
    public void c() {
        end();
    }

    @Override
    public void d(String valueName, double value) {
        add("vd", valueName, String.valueOf(value));
    }

    @Override
    public String e() {
        return Dynatrace.requestTag(id);
    }

    @Override
    public void g(String eventName) {
        add("ev", eventName, null);
    }

    @Override
    public void f(String errorName, Throwable throwable) {
        add("ex", errorName, String.valueOf(throwable));
    }

    @Override
    public void h(String errorName, int errorCode) {
        add("er", errorName, String.valueOf(errorCode));
    }

    @Override
    public void cancel() {
        finished = true;
        ActionStack.remove(this);
    }

    private void add(String kind, String name, String value) {
        if (!finished) {
            events.add(kind + ":" + name + (value != null ? "=" + value : ""));
        }
    }
}
