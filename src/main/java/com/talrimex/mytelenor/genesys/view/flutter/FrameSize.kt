/*
 * Fixed width and height in dp; SessionPreview is 250 by 250.
 */
package com.talrimex.mytelenor.genesys.view.flutter

sealed class FrameSize(
    val widthDp: Int,
    val heightDp: Int
) {
    data object SessionPreview : FrameSize(250, 250)
}
