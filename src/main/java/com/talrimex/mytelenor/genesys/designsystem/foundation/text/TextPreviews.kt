package com.talrimex.mytelenor.genesys.designsystem.foundation.text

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
 * Every preview is private and takes no parameters, so it is visible only to the preview tooling
 * and cannot be called from other files.
 */
@Preview(showBackground = true)
@Composable
private fun HeadingStyles() {
    // The typography and colors below are read inside this YettelTheme block.
    YettelTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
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
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each Text fills the width so textAlign has room to act. With wrap-content width the
            // box is only as wide as its glyphs, and Start, Center and End would render the same.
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
            // The fixed 200 dp width and maxLines = 1 push this sentence past its line. The Clip
            // and Ellipsis rows therefore show the two overflow modes side by side on the same
            // width.
            Text(
                text = "This is a very long text that will be clipped when it overflows the container width",
                textStyle = YettelTheme.typography.body1,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                modifier = Modifier.width(200.dp),
            )
            Text(
                text = "This is a very long text that will show ellipsis when it overflows the container width",
                textStyle = YettelTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.width(200.dp),
            )
            // With maxLines = 2 the text wraps once, and the ellipsis lands at the end of the
            // second line instead of the first.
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
            // The tags stay inside the plain String passed to Text, so these rows show how Text
            // itself treats markup in a String rather than prebuilt annotated text.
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
            Text(
                text = "Regular non-clickable text",
                textStyle = YettelTheme.typography.body1,
            )
            // The empty onClick does nothing when tapped. It only puts this row on the clickable
            // path, so its look can be compared with the plain row above.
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
            // fillMaxWidth gives the centered heading the full column width to center within.
            Text(
                text = "Text Component Showcase",
                textStyle = YettelTheme.typography.heading2,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )

            // The divider separates the centered title from the body samples under it.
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
            Text(
                text =
                    buildAnnotatedString {
                        append("Regular text with ")
                        // Only fontWeight is overridden here, so the size, family and color of
                        // "bold" still come from body1.
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("bold")
                        }
                        append(" and ")
                        withStyle(style = SpanStyle(color = YettelTheme.colors.text.default)) {
                            append("colored")
                        }
                        append(" parts")
                    },
                textStyle = YettelTheme.typography.body1,
            )

            Text(
                text =
                    buildAnnotatedString {
                        // Each SpanStyle sets only the fields it names, and the rest comes from
                        // body1 below. So "underlined text" keeps body1's font size while the
                        // first two spans replace it with 20 sp and 14 sp.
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

            Text(
                text = "This text should adapt well to different screen sizes and densities. Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                textStyle = YettelTheme.typography.body1,
            )

            // The markup row sits beside the long paragraph, so tags and wrapping are both checked
            // on the narrow 360 dp screen.
            Text(
                text = "HTML with <b>formatting</b> should work on all devices",
                textStyle = YettelTheme.typography.body1,
            )
        }
    }
}
