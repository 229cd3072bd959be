/*
 * Wraps the design-system Text with the theme's default color and start alignment, and passes
 * enabled on as highEmphasis. When a click handler is supplied, it is wrapped so each click also
 * logs a ButtonClickEvent named by the displayed text.
 */
package com.talrimex.mytelenor.genesys.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun AppText(
  text: String,
  textStyle: TextStyle,
  modifier: Modifier = Modifier,
  color: Color = YettelTheme.colors.text.default,
  textAlign: TextAlign = TextAlign.Start,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
  onClick: (() -> Unit)? = null,
  enabled: Boolean = true,
) =
  Text(
    text = text,
    textStyle = textStyle,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines,
    onClick = if (onClick != null) {
      {
        onClick()
        // This runs after the caller's handler, so if onClick throws, no event is logged. The
        // event uses the visible label as its identifier.
        AnalyticsManager.logAppEvent(ButtonClickEvent(text))
      }
    } else {
      null
    },
    highEmphasis = enabled,
  )
