/*
 * Renders a title with an optional label beneath it in a top-arranged, start-aligned column. Both
 * lines stretch to full width and use the theme's default text color. The title uses the
 * highlighted body style, and the label uses a smaller body style.
 */
package com.talrimex.mytelenor.genesys.ui.custom.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
internal fun TitleLabelContent(title: String, label: String?, modifier: Modifier = Modifier) {
  // The caller's modifier is applied only to the Column, and each text gets its own fillMaxWidth
  // modifier, so padding or size passed in is not repeated on the children.
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The title wraps to at most two lines, then ends with an ellipsis.
    AppText(
        text = title,
        textStyle = YettelTheme.typography.bodycopy5Highlighted,
        modifier = Modifier.fillMaxWidth(),
        color = YettelTheme.colors.text.default,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
    // A null label emits nothing, leaving only the title, while an empty string still calls
    // AppText with a single-line blank text.
    label?.let {
      AppText(
          text = it,
          textStyle = YettelTheme.typography.bodycopy7,
          modifier = Modifier.fillMaxWidth(),
          color = YettelTheme.colors.text.default,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
      )
    }
  }
}
