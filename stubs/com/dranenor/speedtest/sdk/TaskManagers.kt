// Stand-in for the speed-test SDK's missing task manager types (the vendored SDK ships without them):
// the public TaskManager, its create status, and the Android wrappers that run each call on the
// SDK's serial executor.
package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.handler.TaskManagerController
import java.util.concurrent.Executor

interface TaskManager : TaskManagerController {
    fun start()
}

open class TaskManagerCreateStatus(
    open val taskManager: TaskManager?,
    private val existed: Boolean,
) {
    fun didExist(): Boolean = existed
}

internal class AndroidTaskManager(
    private val executor: Executor,
    private val taskManager: TaskManager,
) : TaskManager {
    override fun start() = executor.execute { taskManager.start() }
    override fun startNextStage() = executor.execute { taskManager.startNextStage() }
    override fun stop() = executor.execute { taskManager.stop() }
}

internal class AndroidTaskManagerCreateStatus(
    executor: Executor,
    status: TaskManagerCreateStatus,
) : TaskManagerCreateStatus(status.taskManager?.let { AndroidTaskManager(executor, it) }, status.didExist())
