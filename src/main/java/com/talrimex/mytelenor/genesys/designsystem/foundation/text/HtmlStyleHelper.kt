package com.talrimex.mytelenor.genesys.designsystem.foundation.text

import androidx.compose.ui.text.TextStyle

object HtmlStyleHelper {
    // Lightweight helpers to build merged TextStyle for HTML rendering
    fun buildTextStyle(baseStyle: TextStyle, localTextStyle: TextStyle): TextStyle {
        // Font fields come from baseStyle; everything else keeps localTextStyle's values.
        return localTextStyle.copy(
            fontFamily = baseStyle.fontFamily,
            fontSize = baseStyle.fontSize,
            lineHeight = baseStyle.lineHeight,
            fontWeight = baseStyle.fontWeight
        )
    }

    fun isHtml(text: String): Boolean {
        // Skips the regex when there is no '<'. Any "<...>" counts, even "1 < 2 > 0".
        return text.contains('<') && "<[^>]+>".toRegex().containsMatchIn(text)
    }

    fun unescapeHtmlEntities(input: String): String {
        // Only &lt; and &gt; are decoded; every other entity stays as written.
        return input.replace("&lt;", "<").replace("&gt;", ">")
    }
}
