/*
 * End-of-test event carrying the failure error, with the combined result handed to the base event.
 */
package app.core

class VideoTestFailed(
    val error: ListMappingBase,
    combinedResult: CombinedTestResult,
) : VideoTestEventBase(combinedResult) {
    override fun toString(): String =
        "VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed(error=$error, combinedResult=$combinedResult)"
}
