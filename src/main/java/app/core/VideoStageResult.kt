/*
 * Holds one stage's result. Only the three constructor values take part in the data class's
 * equals, hashCode, copy and toString. Every other property is mutable body state that is set
 * later and left out of those methods.
 */
package app.core

import java.util.LinkedHashMap

data class VideoStageResult(
    val stageType: StageType,
    val videoName: String,
    val url: AssetUrl,
) {
    var sampleIndex: Int = 0
    var sampleTotal: Int = 0
    var frameCount: Int = 0
    var frameDrops: Int = 0
    var quality: StageQuality? = null
    var width: Int = 0
    var timing: StageTiming? = null
    var name: String? = null
    var startTime: Long = 0L
    var endTime: Long = 0L
    var codec: String? = null
    var bytesSent: Long = 0L
    var bytesReceived: Long = 0L
    /**
     * These three timings default to null rather than 0, unlike the Int and Long counters.
     */
    var firstByteMs: Long? = null
    var lastByteMs: Long? = null
    var pingMs: Long? = null
    var retries: Int = 0
    var errorCode: Int = 0
    var height: Int = 0
    var fps: Int = 0
    var bufferCount: Int = 0
    var completed: Boolean = false
    var skipped: Boolean = false
    var elapsedMs: Long = 0L
    var peakScore: Float? = null
    var averageScore: Float? = null
    var note: String = ""
    var label: String = ""
    /**
     * Nullable, yet it starts at 0 rather than null.
     */
    var attempts: Int? = 0
    /**
     * Insertion ordered, so iteration follows the order in which entries were put.
     */
    val extras: LinkedHashMap<Any?, Any?> = linkedMapOf<Any?, Any?>()
    var sessionId: String = ""
    var errorMessage: String = ""
    val samples: ArrayList<Any?> = ArrayList()
    var history: List<Any?> = ArrayList()
    val warnings: ArrayList<Any?> = ArrayList()
}
