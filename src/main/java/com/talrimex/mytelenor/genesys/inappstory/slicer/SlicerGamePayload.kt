/*
 * Holds a duration, instance id, score and win as immutable integers.
 */
package com.talrimex.mytelenor.genesys.inappstory.slicer

data class SlicerGamePayload(
    val duration: Int,
    val instanceId: Int,
    val score: Int,
    val win: Int
)
