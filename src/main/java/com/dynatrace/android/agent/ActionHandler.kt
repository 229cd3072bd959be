/*
 * Bridges action calls from the plugin channel to Dynatrace actions, keeping each open action in a
 * map under the Int form of its channel key. enterAction creates a root or child action, the
 * report methods look that action up by key, and leaveAction or cancelAction remove it. Root keys
 * are also kept in insertion order so the interceptor tag can come from the newest open root.
 * Entering, reporting and flushing act only when PlatformFilter.matches accepts the platform
 * value; ending and cancelling skip that check.
 */
package com.dynatrace.android.agent

import app.core.PlatformFilter

class ActionHandler : ActionPigeon.ActionApi {
    /**
     * Open actions, root and child alike, keyed by the Int form of the channel key.
     */
    private val actions = mutableMapOf<Int, DTXAction>()
    /**
     * Keys of open root actions only; a mutable set keeps insertion order, so last() is the most
     * recently entered root still open.
     */
    private val actionIds = mutableSetOf<Int>()
    override fun enterAction(action: ActionPigeon.EnterAction) {
        // A parentKey routes to child creation, which still falls back to a root action when the
        // parent is not open.
        if (action.parentKey != null) {
            startOrUpdateAction(action)
            return
        }
        createAction(action)
    }

    override fun leaveAction(key: Long) {
        endAction(key)
    }

    override fun getRequestTagForInterceptor(url: String?): String {
        // Example: roots entered as 3 then 5 give the tag of action 5, and after 5 leaves, action
        // 3's tag is used; child actions never count here.
        return if (actionIds.isNotEmpty()) {
            actions[actionIds.last()]?.e() ?: Dynatrace.getRequestTag()
        } else {
            Dynatrace.getRequestTag()
        }
    }

    override fun reportErrorInAction(
        key: Long,
        message: ActionPigeon.ErrorEvent
    ) {
        reportError(key, message)
    }

    override fun cancelAction(key: Long) {
        abortAction(key)
    }

    override fun flushEvents(sendCached: Long) {
        flushActions(sendCached)
    }

    /**
     * A value attaches only to an open action under value.key; an unknown key drops it without
     * error.
     */
    override fun reportDoubleValue(value: ActionPigeon.DoubleValue) {
        if (PlatformFilter.matches(value.platform)
        ) {
            actions[value.key.toInt()]?.d(value.actionName, value.value)
        }
    }

    override fun reportStringValue(value: ActionPigeon.StringValue) {
        if (PlatformFilter.matches(value.platform)
        ) {
            actions[value.key.toInt()]?.b(value.actionName, value.value)
        }
    }

    override fun reportEventInAction(
        key: Long,
        name: String,
        platform: Long
    ) {
        setActionName(key, name, platform)
    }

    override fun reportIntValue(value: ActionPigeon.IntValue) {
        if (PlatformFilter.matches(value.platform)
        ) {
            actions[value.key.toInt()]?.a(value.actionName, value.value)
        }
    }

    override fun getRequestTag(
        event: String?,
        key: Long
    ): String {
        return getActionNameOrDefault(event, key)
    }

    private fun startOrUpdateAction(action: ActionPigeon.EnterAction) {
        val platform = action.platform
        if (PlatformFilter.matches(platform)
        ) {
            // parentKey is non-null on this path, so the 0 default is not reached from
            // enterAction.
            val key = action.parentKey?.toInt() ?: 0
            val parent = actions[key]
            parent?.let {
                val newAction = Dynatrace.enterChildAction(action.actionName, parent)
                // Child actions are stored for lookups but not added to actionIds.
                actions[action.newKey.toInt()] = newAction
                return
            }
            createAction(action)
        }
    }

    private fun createAction(action: ActionPigeon.EnterAction) {
        if (PlatformFilter.matches(action.platform)
        ) {
            val newAction = Dynatrace.enterAction(action.actionName)
            actions[action.newKey.toInt()] = newAction
            actionIds.add(action.newKey.toInt())
        }
    }

    fun flushActions(sendCached: Long) {
        if (PlatformFilter.matches(sendCached)) {
            Dynatrace.flushEvents()
        }
    }

    fun getActionNameOrDefault(
        action: String?,
        key: Long
    ): String {
        // Key 0 or a missing event name means no action, so the global tag is returned; a key with
        // no open action also falls back to it.
        if (key.toInt() == 0 || action == null) {
            return Dynatrace.getRequestTag()
        } else {
            return actions[key.toInt()]?.e() ?: Dynatrace.getRequestTag()
        }
    }

    fun endAction(key: Long) {
        // Removal happens whatever the platform, and the key leaves actionIds even when no action
        // was stored under it.
        val action = actions.remove(key.toInt())
        action?.let {
            if (action is TrackedAction) {
                action.finish()
            } else {
                action.c()
            }
        }
        actionIds.remove(key.toInt())
    }

    fun reportError(key: Long, event: ActionPigeon.ErrorEvent) {
        val action = actions[key.toInt()]
        if (PlatformFilter.matches(event.platform)) {
            // A missing error key is passed on as 0.
            action?.h(event.actionName, event.key?.toInt() ?: 0)
        }
    }

    fun setActionName(key: Long, name: String, platform: Long) {
        if (PlatformFilter.matches(platform)
        ) {
            val action = actions[key.toInt()]
            action?.g(name)
        }
    }

    fun abortAction(key: Long) {
        // toIntExact throws ArithmeticException for a key outside the Int range, where the other
        // methods truncate with toInt.
        val actionKey = Math.toIntExact(key)
        val action = actions.remove(actionKey)
        action?.cancel()
        actionIds.remove(actionKey)
    }
}
