/*
 * Thin wrapper around AppText for speedtest screens. The text is always start-aligned, and the
 * color is the theme's default text color unless the caller gives another.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Callers can change only the text, style, modifier and color. The alignment is fixed to Start.
 */
@Composable
internal fun TextContent(text: String, style: TextStyle, modifier: Modifier = Modifier, color: Color = YettelTheme.colors.text.default) {
    AppText(text = text, textStyle = style, modifier = modifier, color = color, textAlign = TextAlign.Start)
}
