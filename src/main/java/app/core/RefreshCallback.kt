/*
 * Runs a refresh callback either directly, when the pull-refresh flag is off, or through a
 * RefreshRequest. That request is built from a default agent config, a fresh RefreshState, an
 * action wrapping the callback and the environment's resolved level.
 */
package app.core

class RefreshCallback(
    private val onRefresh: () -> Unit
) : () -> Unit {
    private val tag = DebugConfig.tagPrefix + "PullRefreshComposeCallback"

    fun triggerRefresh() {
        val onUA = DebugConfig.pullRefreshEnabled.get()
        // With the flag off, the callback runs at once and no request objects are created.
        if(!onUA) {
            onRefresh()
            return
        }

        val agentConfig = AgentConfig(AgentContext.DEFAULT)
        val refreshState = RefreshState()
        val refreshAction = RefreshAction(onRefresh)

        if(DebugConfig.debugEnabled) {
            Log2.v(tag, "onUA: $refreshAction")
        }

        val refreshRequest = RefreshRequest(
            agentConfig,
            refreshState,
            refreshAction,
            Environment2.instance.resolveLevel()
        )

        // The callback is passed to execute as well as wrapped inside refreshAction.
        refreshRequest.execute(onRefresh)
    }

    override fun invoke() {
        triggerRefresh()
    }
}
