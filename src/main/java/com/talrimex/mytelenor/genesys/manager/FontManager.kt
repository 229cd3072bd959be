/*
 * Returns the app's bold or regular typeface from font resources, or the platform default bold or
 * default typeface when getFont yields null.
 */
package com.talrimex.mytelenor.genesys.manager

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.talrimex.mytelenor.genesys.R

object FontManager {
    fun getBoldFont(context: Context): Typeface {
        return ResourcesCompat.getFont(context, R.font.ytel_font_bold) ?: Typeface.DEFAULT_BOLD
    }

    fun getRegularFont(context: Context): Typeface {
        return ResourcesCompat.getFont(context, R.font.ytel_font_regular) ?: Typeface.DEFAULT
    }
}
