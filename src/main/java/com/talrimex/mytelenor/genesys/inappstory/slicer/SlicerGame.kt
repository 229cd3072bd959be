/*
 * Holds a name together with a SlicerGamePayload as one immutable value.
 */
package com.talrimex.mytelenor.genesys.inappstory.slicer

data class SlicerGame(
    val name: String,
    val payload: SlicerGamePayload
)
