/*
 * Builds the RUM pipeline, choosing the implementation from the running Android API level and
 * wrapping it with visibility, view tracking and the application.
 */
package app.core

import android.app.Application
import android.os.Build

class RumViewPipelineFactory(
    private val timeProvider: TimeProvider,
    private val application: Application,
    private val rumStartupEventDispatcher: RumStartupEventDispatcher,
    private val sessionInformationProvider: SessionInformationProvider,
    private val navigationTracker: NavigationTracker,
    private val currentViewTracker: CurrentViewTracker,
    private val visibilityManager: VisibilityManager
) {

    /**
     * On API 29 (Q) and above, PipelineV29 is used, otherwise PipelineLegacy, with identical
     * arguments. Each call creates a new PipelineHelper. Visibility is passed as a lambda, so it
     * is read from visibilityManager whenever the pipeline asks rather than captured once.
     */
    fun createRumPipeline(): RumPipeline {
        val pipeline = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                PipelineV29(
                    timeProvider,
                    PipelineHelper(),
                    rumStartupEventDispatcher,
                    sessionInformationProvider,
                    navigationTracker,
                    { visibilityManager.currentVisibility() }
                )
            }

            else -> {
                PipelineLegacy(
                    timeProvider,
                    PipelineHelper(),
                    rumStartupEventDispatcher,
                    sessionInformationProvider,
                    navigationTracker,
                    { visibilityManager.currentVisibility() }
                )
            }
        }
        // The chosen pipeline is wrapped so both variants share the same outer type.
        return RumPipeline(pipeline, visibilityManager, currentViewTracker, application)
    }

}
