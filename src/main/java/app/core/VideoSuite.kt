/*
 * Drives video stages in order. advance takes stages off the queue, skipping those the filter
 * rejects, picks a URL, arms a 6000 ms timeout and launches playback. The stage's events come back
 * through onEvent, which timestamps each one and either reports to the listener or stores the
 * result and calls advance again. stages must be assigned before advance, and totalDurationMs must
 * be set before progress events, because it is the divisor of every progress fraction.
 */
package app.core

import kotlinx.coroutines.launch

/**
 * Runs the video stages one after another, collects a [VideoStageResult] for every stage
 * and reports progress and the final [VideoSuiteResult] to the listener.
 */
class VideoSuite(
    val videoPlayerResourceManager: ViewHost,
    videoStageBuilder: VideoStageBuilder,
    val videoSuiteListener: VideoSuiteListener,
    val videoSuiteOptions: VideoSuiteOptions,
) {

    val configValidator = ConfigValidator()
    val logger = Logger2("VideoSuite.kt")

    /**
     * Results in completion order, each carrying a copy of its stage's event history.
     */
    var results: ArrayList<VideoStageResult> = arrayListOf()

    var currentStage: VideoStage? = null
    lateinit var stages: ArrayList<VideoStage>
    /**
     * Starts as CONFIGURING and is set to COMPLETE only when advance runs out of stages.
     */
    var state = SuiteState.CONFIGURING

    var totalDurationMs: Long = 0L
    /**
     * Grows by durationMs / 1000f per finished or skipped stage. For example, 15000 adds 15.
     */
    var elapsedMs: Float = 0f
    /**
     * Per-stage log of (timestamp, event), cleared when the next stage is taken.
     */
    val events: ArrayList<Pair<Long?, Event>> = arrayListOf()

    /**
     * Finishes the running stage at the current time, stores its result with history and returns
     * the summary. It neither notifies the listener nor changes state.
     */
    fun cancel(failed: Boolean): VideoSuiteResult {
        logger.log("VideoSuite canceled!", LogLevel.DEBUG)
        val currentTestResult = currentStage?.finish(
            getNow(),
            failed
        )
        if (currentTestResult != null) {
            currentTestResult.history = events.toMutableList()
            results.add(currentTestResult)
        }
        return buildResult()
    }

    fun advance() {
        while (true) {
            // The empty event fires only when no stage was ever taken. After the first stage,
            // currentStage stays non-null in this class.
            if (stages.isEmpty() && currentStage == null) {
                TaskRunner.run(ListenerEventTask(VideoSuiteEvent(VideoSuiteEmpty, buildResult()), videoSuiteListener))
                return
            }

            // A stage has already run and none remain, so the suite is complete.
            if (stages.isEmpty()) {
                state = SuiteState.COMPLETE
                if (Logger2.isLoggable(LogLevel.DEBUG)) logger.log(
                    "Suite complete, result: $results",
                    LogLevel.DEBUG
                )

                TaskRunner.run(ListenerEventTask(VideoSuiteComplete(buildResult()), videoSuiteListener))
                return
            }
            events.clear()

            currentStage = stages.removeFirst()
            // The filter sees the previous stage's result, or null before the first one.
            val result = if (results.isNotEmpty()) results.last() else null
            val config = currentStage!!.config

            if (videoSuiteOptions.stageFilter.shouldRunStage(config, result)) {
                break
            }
            // A skipped stage still counts towards the overall progress
            if (config.type !is StageTypeError) {
                // Skipped stages still add their duration, except error-type stages.
                elapsedMs += config.durationMs / 1000f
            }
        }

        // Local shadow giving a non-null stage for the rest of the method.
        val currentStage = currentStage ?: return
        var url: VideoUrl? = null

        // Ask the selector until it returns one of the stage's own URLs
        do {
            val newUrl = currentStage.options.urlSelector.selectUrl(currentStage.config)

            if (newUrl in currentStage.config.urls) {
                url = newUrl
            }
        } while (url == null)

        currentStage.result = VideoStageResult(
            currentStage.config.type,
            currentStage.config.session.id,
            url,
        )

        currentStage.result!!.startTimeMs = getNow()

        // If the stage has not finished after 6000 ms, the timer cancels its own job and delivers
        // Timeout to the stage.
        currentStage.timeoutJob = ServiceLocator.startTimer(6000L) {
            currentStage.timeoutJob?.cancel()
            currentStage.onEvent(Timeout)
        }

        with(currentStage) {
            // Playback runs in the stage's own scope.
            scope.launch {
                LoadRunner(url = url).play()
            }
        }
    }

    fun onEvent(event: Event) {
        // Every event is logged before handling, so it appears in the history attached below.
        events.add(getNow() to event)
        when (event) {
            is LoadFailure -> {
                TaskRunner.run(ListenerEventTask(event.suiteEvent, videoSuiteListener))
            }

            is StageEvent -> {
                val finishedResult = event.result
                if (finishedResult != null) {
                    finishedResult.history = events.toMutableList()
                    results.add(finishedResult)

                    // A non-fatal error on a non-error-type stage is recorded on the result, and
                    // the suite moves on to the next stage.
                    if (finishedResult.config !is StageTypeError) {
                        val stageError = event.error
                        if (stageError is NonFatalFailure) {
                            finishedResult.error = StageErrorInfo(
                                "NON-FATAL : message = ${stageError.message}",
                                event.error.details(DetailScope.DEFAULT)?.toTypedArray()
                            )
                            advance()
                            return
                        }
                    }
                }


                // Any other StageEvent, including one with a null result, goes to the listener and
                // stops the suite, since advance is not called.
                val stageError = event.error
                val suiteResult = buildResult()

                TaskRunner.run(
                    ListenerEventTask(VideoSuiteEvent(stageError, suiteResult), videoSuiteListener)
                )

            }

            is ProgressEvent -> {
                val progressEvent = VideoSuiteProgress(event.stage, event.url)
                TaskRunner.run(ListenerEventTask(progressEvent, videoSuiteListener))

                // Example: elapsedMs 15 and totalDurationMs 60 give 0.25. The result is clamped to
                // 0..1.
                val f = (elapsedMs + 0f) / totalDurationMs

                TaskRunner.run(
                    ListenerEventTask(
                        VideoSuiteFraction(
                            f.coerceIn(0f, 1f)
                        ),
                        videoSuiteListener
                    )
                )
            }

            is DeltaEvent -> {
                // Adds the running stage's seconds. For example, (15 + 5) / 60 gives about 0.333.
                val f = (elapsedMs + event.progressSeconds) / totalDurationMs
                TaskRunner.run(
                    ListenerEventTask(VideoSuiteFraction(f.coerceIn(0f, 1f)), videoSuiteListener)
                )
            }

            is StageCompletedEvent -> {
                // Counts the finished stage's duration before moving on, so the next fraction
                // includes it.
                elapsedMs += (currentStage?.config?.durationMs ?: 0L) / 1000f
                event.result.history = events.toMutableList()
                results.add(event.result)
                advance()
            }

        }
    }

    fun buildResult(): VideoSuiteResult {
        val maximumResolution = if (results.isEmpty()) {
            "Unknown"
        } else {
            try {
                // Picks the sessionId of the highest-ranked failed result. If no failed result
                // exists, maxByOrNull gives null and the value is "Unknown".
                results.filter { it.failed }.maxByOrNull { it.rank }?.sessionId ?: "Unknown"
            } catch (e: NoSuchElementException) {
                // Used only when the first lookup throws NoSuchElementException. Takes the
                // errorMessage of the error-type result with the highest fallbackRank.
                results.filter { it.config is StageTypeError }.maxByOrNull { it.fallbackRank }?.errorMessage
                    ?: "Unknown"
            }
        }

        // One entry per error-type result, with 100f standing in for a missing buffer percentage.
        val adaptiveBuffer = results.filter { it.config is StageTypeError }
            .mapTo(ArrayList()) { it.bufferPercentage ?: 100f }

        return VideoSuiteResult(results, maximumResolution, adaptiveBuffer, state)
    }

}
