/*
 * Renders design-system text from a String, choosing between an HTML path and a plain path, plus
 * an AnnotatedString overload and a sample. The String Text trims indentation, asks
 * HtmlStyleHelper whether the result is HTML, adds a click handler only when one is given, and
 * provides a content alpha that scales the text color. HTML input goes through HtmlText, which
 * unescapes entities, parses the markup into an AnnotatedString and merges styles before drawing
 * with Material3 Text. Plain input and AnnotatedString input go straight to Material3 Text.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.talrimex.mytelenor.genesys.designsystem.annotations.InternalDSApi
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
private fun HtmlText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = YettelTheme.colors.text.default,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Combines the caller's style with the ambient LocalTextStyle, so the HTML path can differ
    // from the plain path, which uses textStyle alone.
    val mergedStyle = HtmlStyleHelper.buildTextStyle(textStyle, LocalTextStyle.current)
    val cleanHtml = HtmlStyleHelper.unescapeHtmlEntities(text)
    // Screen readers get the plain text without markup
    val modifierWithContentDescription = modifier.semantics {
        contentDescription = AnnotatedString.fromHtml(cleanHtml).text
    }

    // The markup is parsed a second time here, with links drawn underlined.
    Text(
        text = AnnotatedString.fromHtml(
            cleanHtml,
            linkStyles = TextLinkStyles(
                style = SpanStyle(textDecoration = TextDecoration.Underline)
            )
        ),
        modifier = modifierWithContentDescription,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = mergedStyle,
    )
}

@Composable
@InternalDSApi
fun Text(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = YettelTheme.colors.text.default,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
    highEmphasis: Boolean = true,
) {
    // trimIndent strips common leading indentation and blank first and last lines, so multi-line
    // literals are checked and drawn without that margin.
    val cleanHtml = text.trimIndent()
    val isHtml = HtmlStyleHelper.isHtml(text = cleanHtml)
    // Without onClick the modifier stays unchanged, so non-interactive text gets no click
    // semantics.
    val additionalModifier = modifier.thenIf(onClick != null) {
        clickable { onClick?.invoke() }
    }

    CompositionLocalProvider(
        value = LocalContentAlpha provides if (highEmphasis) {
            1f
        } else {
            ContentAlpha.disabled
        }
    ) {
        when (isHtml) {
            // Both branches multiply the color alpha by LocalContentAlpha.current inside the
            // provider, so they see the value provided above; for example, a color alpha of 0.5 at
            // high emphasis stays 0.5.
            true -> HtmlText(
                text = cleanHtml,
                modifier = additionalModifier,
                textStyle = textStyle,
                textAlign = textAlign,
                overflow = overflow,
                color = color.copy(alpha = color.alpha * LocalContentAlpha.current),
                maxLines = maxLines,
            )

            // Non-HTML text is drawn as-is, with textStyle passed without merging.
            false -> Text(
                text = cleanHtml,
                modifier = additionalModifier,
                color = color.copy(alpha = color.alpha * LocalContentAlpha.current),
                textAlign = textAlign,
                overflow = overflow,
                maxLines = maxLines,
                style = textStyle,
            )
        }
    }
}

@Composable
fun Text(
    text: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = YettelTheme.colors.text.default,
    textAlign: TextAlign = TextAlign.Start,
) {
    // The annotated text is forwarded unchanged, with no emphasis, click or HTML handling.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = textStyle
    )
}

@Composable
fun TextSample(
    modifier: Modifier = Modifier
) {
    // Shows the plain path with a fixed string at full width.
    Text(
        text = "Test text",
        modifier = modifier
            .fillMaxWidth(),
        textStyle = YettelTheme.typography.bodycopy6,
        color = YettelTheme.colors.text.default
    )
}
