/*
 * Starts and stops activity-lifecycle monitoring for an Application and forwards report actions to
 * the AgentCore created at start. startMonitoring builds a new core and registers its callbacks
 * after unregistering any earlier set, so at most one set is registered. stopMonitoring
 * unregisters the callbacks and clears both fields, and sendReport does nothing until
 * startMonitoring has run.
 */
package app.core;

import android.app.Application;

public class DynatraceAgentManager {
    private AgentCore         agentCore;
    private ActivityCallbacks lifecycleCallbacks;

    public void stopMonitoring(Application application) {
        // Calling stop when nothing is registered, or calling it twice, is a no-op.
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
            agentCore          = null;
        }
    }

    public void startMonitoring(
        Application application,
        AgentContext config)
    {
        AgentConfig controller = new AgentConfig(config);
        Registry       state      = new Registry(new Clock2());

        agentCore          = new AgentCore(controller, state, new ActionRecorder(), application);
        // Without this step, a repeated start would leave the old callbacks registered alongside
        // the new ones.
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = agentCore.createCallbacks();
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void sendReport(
        AgentContext config)
    {
        if (agentCore == null) {
            // Monitoring not started yet.
            return;
        }
        AgentConfig factory     = new AgentConfig(config);
        // Two separate actions are created from the same config and are passed as the second and
        // third arguments.
        Action      foregroundAction = factory.createAction();
        Action      backgroundAction = factory.createAction();
        String      agentReason      = com.dynatrace.android.agent.c.k;
        // A missing or empty reason is replaced by the literal text "null" before recording.
        if (agentReason == null || agentReason.isEmpty()) {
            agentReason = "null";
        }
        agentCore.recordAction(agentReason, foregroundAction, backgroundAction);
    }
}
