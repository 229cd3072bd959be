/*
 * Renders the design-system Text composable in Compose tooling previews, with one private preview
 * function per group of parameters: text styles, colors, alignment, overflow, tagged strings,
 * annotated strings, click handlers and device size. The first nine functions wrap their samples
 * in the theme block and a Column with a fixed gap. The later ones use PreviewWrapper with full
 * width and 16dp padding, and stack the font-scale and light/dark multipreview annotations. No
 * state is shared between functions: each builds its own strings and styles on every composition
 * and reads typography and colors from the theme object inside its wrapper.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * showBackground paints an opaque background behind the render, so text colors are judged against
 * a surface rather than a transparent canvas.
 */
@Preview(showBackground = true)
@Composable
private fun HeadingStyles() {
    YettelTheme {
        // spacedBy puts the 8dp gap only between neighbouring children, not before the first or
        // after the last, so four rows get three gaps, 24dp in all.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row sets only text and textStyle, so color, alignment and overflow come from
            // the default values of Text's other parameters together with the theme.
            Text(
                text = "Heading 1 Text",
                textStyle = YettelTheme.typography.heading1,
            )
            Text(
                text = "Heading 2 Text",
                textStyle = YettelTheme.typography.heading2,
            )
            Text(
                text = "Body Text Regular",
                textStyle = YettelTheme.typography.body1,
            )
            Text(
                text = "Caption Text",
                textStyle = YettelTheme.typography.body2,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ColorVariants() {
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only color changes from row to row while body1 stays fixed, so any visible
            // difference between rows comes from the color argument alone.
            Text(
                text = "Default Text Color",
                textStyle = YettelTheme.typography.body1,
                color = YettelTheme.colors.text.default,
            )
            Text(
                text = "Primary Text Color",
                textStyle = YettelTheme.typography.body1,
                color = YettelTheme.colors.text.default,
            )
            Text(
                text = "Secondary Text Color",
                textStyle = YettelTheme.typography.body1,
                color = YettelTheme.colors.text.secondary,
            )
            Text(
                text = "Error Text Color",
                textStyle = YettelTheme.typography.body1,
                color = YettelTheme.colors.text.error,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AlignmentVariants() {
    YettelTheme {
        // horizontalAlignment places each child box inside the column, while textAlign on each row
        // moves the lines inside that box; the two are independent.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth gives every row the column's full width, because a text box only as
            // wide as its content leaves no room for Start, Center and End to differ.
            Text(
                text = "Start Aligned Text",
                textStyle = YettelTheme.typography.body1,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = "Center Aligned Text",
                textStyle = YettelTheme.typography.body1,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = "End Aligned Text",
                textStyle = YettelTheme.typography.body1,
                textAlign = TextAlign.End,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OverflowVariants() {
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A fixed 200dp width with maxLines 1 forces the sentence past its bounds, and Clip
            // cuts the glyphs at the edge without adding any marker.
            Text(
                text = "This is a very long text that will be clipped when it overflows the container width",
                textStyle = YettelTheme.typography.body1,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                modifier = Modifier.width(200.dp),
            )
            // This row uses the same width and line cap, but Ellipsis replaces the tail of the
            // only visible line with an ellipsis character.
            Text(
                text = "This is a very long text that will show ellipsis when it overflows the container width",
                textStyle = YettelTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.width(200.dp),
            )
            // With maxLines 2 the text wraps once before it is cut, so the ellipsis lands at the
            // end of the second line instead of the first.
            Text(
                text = "This is a multiline text that will be limited to 2 lines maximum and show ellipsis when it overflows",
                textStyle = YettelTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.width(200.dp),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HtmlVariants() {
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // These strings carry inline markup tags and are passed to Text as plain strings, with
            // no parsing or conversion done before the call.
            Text(
                text = "<b>Bold HTML Text</b>",
                textStyle = YettelTheme.typography.body1,
            )
            Text(
                text = "<i>Italic HTML Text</i>",
                textStyle = YettelTheme.typography.body1,
            )
            Text(
                text = "HTML with <u>underlined</u> and <b>bold</b> text",
                textStyle = YettelTheme.typography.body1,
            )
            // The escaped quotes keep the attribute value inside the Kotlin string literal.
            Text(
                text = "HTML with <a href=\"https://example.com\">link</a>",
                textStyle = YettelTheme.typography.body1,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ClickableVariants() {
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The first row passes no onClick and the second passes one, so the two can be
            // compared side by side.
            Text(
                text = "Regular non-clickable text",
                textStyle = YettelTheme.typography.body1,
            )
            // onClick is an empty lambda, so this row only shows how a Text with a handler looks;
            // tapping it does nothing.
            Text(
                text = "Clickable text (tap me)",
                textStyle = YettelTheme.typography.body1,
                color = YettelTheme.colors.text.default,
                onClick = {},
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowcasePreview() {
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Centering the title needs fillMaxWidth for the same reason as in AlignmentVariants.
            Text(
                text = "Text Component Showcase",
                textStyle = YettelTheme.typography.heading2,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )

            // HorizontalDivider separates the title from the samples below it.
            HorizontalDivider()

            Text(
                text = "Regular paragraph text with proper line spacing and readable typography that flows naturally.",
                textStyle = YettelTheme.typography.body1,
            )

            // HTML variant
            Text(
                text = "HTML content with <b>bold</b>, <i>italic</i>, and <u>underlined</u> formatting.",
                textStyle = YettelTheme.typography.body1,
            )

            // At 150dp this box is narrower than the other overflow samples, so even this short
            // sentence runs past one line and ends in an ellipsis.
            Text(
                text = "Truncated text that gets cut off...",
                textStyle = YettelTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.width(150.dp),
            )

            // Color variant
            Text(
                text = "Clickable text with primary color",
                textStyle = YettelTheme.typography.body1,
                color = YettelTheme.colors.text.default,
                onClick = {},
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MixedStyleText() {
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // buildAnnotatedString joins the appended runs into one string, and withStyle pushes a
            // SpanStyle, runs its block, then pops it, so each style covers only the text appended
            // inside it. "Regular text with " is 18 characters, so bold spans 18 to 22; after the
            // five-character " and ", colored spans 27 to 34.
            Text(
                text =
                    buildAnnotatedString {
                        append("Regular text with ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("bold")
                        }
                        append(" and ")
                        // The span color is merged over body1 for this range only, and the text
                        // outside it keeps the base color.
                        withStyle(style = SpanStyle(color = YettelTheme.colors.text.default)) {
                            append("colored")
                        }
                        append(" parts")
                    },
                textStyle = YettelTheme.typography.body1,
            )

            // Span font sizes override the body1 size within their ranges, so 20sp and 14sp runs
            // share one line with mixed heights; the underlined run adds only a decoration and
            // keeps the base size.
            Text(
                text =
                    buildAnnotatedString {
                        withStyle(style = SpanStyle(fontSize = 20.sp)) {
                            append("Large ")
                        }
                        withStyle(style = SpanStyle(fontSize = 14.sp)) {
                            append("and small ")
                        }
                        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                            append("underlined text")
                        }
                    },
                textStyle = YettelTheme.typography.body1,
            )
        }
    }
}

/**
 * The spec gives width and height in dp plus a density. At 420 dpi one dp is 420 / 160 = 2.625 px,
 * so the 360 by 640dp canvas is 945 by 1680 px.
 */
@Preview(
    showBackground = true,
    device = "spec:width=360dp,height=640dp,dpi=420",
    name = "Small Device",
)
@Composable
private fun DeviceTestPreview() {
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Device Test - Heading",
                textStyle = YettelTheme.typography.heading3,
            )

            // This long sentence has to wrap within the 360dp width, which shows where lines break
            // on a narrow screen.
            Text(
                text = "This text should adapt well to different screen sizes and densities. Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                textStyle = YettelTheme.typography.body1,
            )

            Text(
                text = "HTML with <b>formatting</b> should work on all devices",
                textStyle = YettelTheme.typography.body1,
            )
        }
    }
}

// --- Preview Functions ---

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextBasicPreview() {
    // The multipreview annotations above render this one body under each font scale and in both
    // light and dark mode. Modifiers apply in order, so the 16dp padding is taken out of the full
    // width: on a 360dp-wide surface the content gets 328dp.
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // All four rows use bodycopy6, so they differ only in their text.
            Text(text = "Heading text example", textStyle = YettelTheme.typography.bodycopy6)
            Text(text = "Body text example", textStyle = YettelTheme.typography.bodycopy6)
            Text(text = "Caption text example", textStyle = YettelTheme.typography.bodycopy6)
            Text(text = "Label text example", textStyle = YettelTheme.typography.bodycopy6)
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextColorsPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Using overload for semantic color
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The color varies from row to row while bodycopy6 stays fixed, so each row isolates
            // one semantic text color from the theme.
            Text(text = "Primary text color (Default)", color = YettelTheme.colors.text.default, textStyle = YettelTheme.typography.bodycopy6)
            Text(text = "Secondary text color", color = YettelTheme.colors.text.secondary, textStyle = YettelTheme.typography.bodycopy6)
            Text(text = "On Color text", color = YettelTheme.colors.text.defaultWhite, textStyle = YettelTheme.typography.bodycopy6)
            Text(text = "Positive text color", color = YettelTheme.colors.text.selected, textStyle = YettelTheme.typography.bodycopy6)
            // copy returns a new TextStyle with only fontWeight replaced, and leaves the shared
            // bodycopy6 instance as it was for the other rows.
            Text(
                text = "Critical text color",
                color = YettelTheme.colors.text.error,
                textStyle = YettelTheme.typography.bodycopy6.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextAlignmentPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // This row passes no textAlign, so it shows the default alignment as the baseline for
            // the three rows that follow.
            Text(
                textStyle = YettelTheme.typography.bodycopy6,
                text = "Start aligned text example that might wrap to multiple lines.",
            )
            Text(
                textStyle = YettelTheme.typography.bodycopy6,
                text = "Center aligned text example that might wrap to multiple lines.",
                textAlign = TextAlign.Center,
            )
            Text(
                textStyle = YettelTheme.typography.bodycopy6,
                text = "End aligned text example that might wrap to multiple lines.",
                textAlign = TextAlign.End,
            )
            // Justify widens word spacing on every line except the last, so it shows an effect
            // only when the sentence is long enough to wrap at least once.
            Text(
                textStyle = YettelTheme.typography.bodycopy6,
                text = "Justified aligned text example that attempts to stretch lines to the panel boundaries for cleaner edges when text wraps.",
                textAlign = TextAlign.Justify,
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextOverflowPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // This Column has no spacedBy, so the two rows sit directly on top of each other with no
        // gap.
        Column {
            // Known longer text for testing overflow
            val longText = "This is the known longer text used to demonstrate different overflow behaviors like clipping or ellipsis dots when constrained to specific lines."
            // Both rows use the same text and a two-line cap, so only the overflow mode differs:
            // Clip drops everything after line two, while Ellipsis ends line two with an ellipsis
            // character.
            Text(
                textStyle = YettelTheme.typography.bodycopy6,
                text = longText,
                maxLines = 2,
                overflow = TextOverflow.Clip,
            )
            Text(
                textStyle = YettelTheme.typography.bodycopy6,
                text = longText, // Reuse known text
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * OptIn lets this function's body use declarations marked with the experimental text API
 * annotation without a compiler warning.
 */
@OptIn(ExperimentalTextApi::class)
@PreviewFontScale
@PreviewLightDark
@Composable
private fun AnnotatedStringTextPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // An AnnotatedString built from a bare string has no spans, so the first row renders in
        // bodycopy6 alone.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Plain annotated string example
            Text(text = AnnotatedString("This part is bold."), textStyle = YettelTheme.typography.bodycopy6)
            // Inline styling example
            val inlineStyledText = AnnotatedString("Normal text with a ") +
                AnnotatedString(
                    "styled bit",
                    spanStyle = SpanStyle(color = YettelTheme.colors.text.selected, fontWeight = FontWeight.Bold),
                ) +
                AnnotatedString(" inside.")
            // The plus operator joins the texts and shifts the right side's span ranges by the
            // left side's length. "Normal text with a " is 19 characters, so the styled span
            // covers 19 to 29 in the result.
            Text(text = inlineStyledText, textStyle = YettelTheme.typography.bodycopy6)
            // Annotation example (like a link)
            val annotatedLink = buildAnnotatedString {
                append("Here is a link to ")
                // pushStringAnnotation opens a tagged range at the current length, 18 here, and
                // the later pop closes it after the 11-character label, so the URL tag covers 18
                // to 29. The tag attaches data to the range, but no onClick is passed to this
                // Text.
                pushStringAnnotation(tag = "URL", annotation = "https://example.com")
                withStyle(style = SpanStyle(color = YettelTheme.colors.text.default, textDecoration = TextDecoration.Underline)) {
                    append("Example.com")
                }
                // pop closes the most recently pushed item that is still open, which is the
                // annotation, because withStyle has already popped its own style.
                pop()
            }
            Text(
                textStyle = YettelTheme.typography.bodycopy6,
                text = annotatedLink,
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextShowcasePreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each row pairs a different style with a different theme color, and the last row
            // passes no color, so its color comes from the default value of Text's parameter.
            Text(
                text = "Heading text example.",
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default,
            )
            Text(
                text = "Body text example.",
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.secondary,
            )
            Text(
                text = "Caption text example.",
                textStyle = YettelTheme.typography.bodycopy7,
                color = YettelTheme.colors.text.selected,
            )
            Text(
                text = "Label text example.",
                textStyle = YettelTheme.typography.bodycopy7Highlighted,
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun ClickableTextPreview() {
    // url is declared outside the wrapper lambda and feeds the annotation pushed below.
    val url = "https://example.com"
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The SpanStyle color applies to the label range on top of the base color passed in the
        // Text call, and the underline applies only within that same range.
        Text(
            textStyle = YettelTheme.typography.bodycopy6,
            text = buildAnnotatedString {
                append("Here is a link to ")
                pushStringAnnotation(tag = "URL", annotation = url)
                withStyle(
                    style = SpanStyle(
                        color = YettelTheme.colors.text.default,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append("Example.com")
                }
                pop()
            },
            color = YettelTheme.colors.text.default,
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun HtmlTextPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // text holds paragraph and anchor markup as one raw string, and it is passed with an empty
        // onClick and the theme's default text color.
        Text(
            textStyle = YettelTheme.typography.bodycopy6,
            text = "<p>Here is a link to <a href=\"www.example.com\">Example.com</a></p>",
            onClick = { },
            color = YettelTheme.colors.text.default,
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextDevicePreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Under each font scale these two rows show whether the gap between heading5 and
            // bodycopy6 sizes holds as the text grows.
            Text(
                text = "Heading text example.",
                textStyle = YettelTheme.typography.heading5,
            )
            Text(
                text = "Body text example.",
                textStyle = YettelTheme.typography.bodycopy6,
            )
        }
    }
}
