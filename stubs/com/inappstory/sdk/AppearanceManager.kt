// Stand-in for the InAppStory SDK's list appearance settings (not served): keeps the values set.
package com.inappstory.sdk

class AppearanceManager {
    var listItemGradientEnable: Boolean = true
        private set
    var listItemMargin: Int = 0
        private set
    var listItemBorderColor: Int? = null
        private set
    var listItemRadius: Int = 0
        private set
    var coverQuality: Int = 0
        private set
    var listItemRatio: Float = 1f
        private set
    var listItemHeight: Int? = null
        private set

    fun csListItemGradientEnable(enable: Boolean) = apply { listItemGradientEnable = enable }
    fun csListItemMargin(margin: Int) = apply { listItemMargin = margin }
    fun csListItemBorderColor(color: Int?) = apply { listItemBorderColor = color }
    fun csListItemRadius(radius: Int) = apply { listItemRadius = radius }
    fun csCoverQuality(quality: Int) = apply { coverQuality = quality }
    fun csListItemRatio(ratio: Float) = apply { listItemRatio = ratio }
    fun csListItemHeight(height: Int) = apply { listItemHeight = height }
}
