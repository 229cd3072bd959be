package com.talrimex.mytelenor.genesys.model

import android.graphics.drawable.Drawable

/**
 * Colors are required; drawables, paddings, text appearance and ripple are optional, null by
 * default.
 */
class YtelButtonTheme(
        var bgDrawableEnabled: Drawable? = null,
        var bgDrawableDisabled: Drawable? = null,
        var backgroundActiveColor: Int,
        var backgroundInactiveColor: Int,
        var textActiveColor: Int,
        var textInactiveColor: Int,
        var drawableEnd: Drawable? = null,
        var paddingHorizontal: Int? = null,
        var paddingVertical: Int? = null,
        var resourceIdTextAppearance: Int? = null,
        var progressBarActiveColor: Int,
        var rippleColor: Int? = null,
        var isLink: Boolean = false)
