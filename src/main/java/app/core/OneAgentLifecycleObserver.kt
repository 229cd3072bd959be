/*
 * Forwards lifecycle start and stop to OneAgentLifecycleManager, logging an internal message
 * before each call.
 */
package app.core

class OneAgentLifecycleObserver(private val oneAgentLifecycleManager: OneAgentLifecycleManager) : LifecycleObserver {
    override fun start() {
        AgentLogger.internal("dtxLifecycle", "onAppStart")
        oneAgentLifecycleManager.start()
    }

    override fun stop() {
        AgentLogger.internal("dtxStartStop", "stop OneAgent, unregister lifecycle callbacks")
        oneAgentLifecycleManager.stop()
    }
}
