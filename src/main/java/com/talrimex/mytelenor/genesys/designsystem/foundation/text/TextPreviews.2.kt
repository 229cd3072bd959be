package com.talrimex.mytelenor.genesys.designsystem.foundation.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.ExperimentalGenXApi
import com.talrimex.mytelenor.genesys.designsystem.theme.GenX
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper

// --- Preview Functions ---

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextBasicPreview() {
    // Each preview renders once per font scale and per light and dark mode, so every sample must
    // stay readable when large scales make it wrap.
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = "Heading text example")
            Text(text = "Body text example")
            Text(text = "Caption text example")
            Text(text = "Label text example")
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
            Text(text = "Primary text color (Default)", selectedTextColor = GenX.Color.Control.Text.Primary)
            Text(text = "Secondary text color", selectedTextColor = GenX.Color.Control.Text.Secondary)
            Text(text = "On Color text", selectedTextColor = GenX.Color.Control.Text.OnColor)
            Text(text = "Positive text color", selectedTextColor = GenX.Color.Feedback.Positive)
            // Only this entry also overrides the weight, showing that color and weight combine.
            Text(
                text = "Critical text color",
                selectedTextColor = GenX.Color.Feedback.Critical,
                selectedFontWeight = FontWeight.Bold,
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
            // No alignment is passed here, so this line shows whatever alignment Text uses by
            // default.
            Text(
                text = "Start aligned text example that might wrap to multiple lines.",
            )
            Text(
                text = "Center aligned text example that might wrap to multiple lines.",
                selectedTextAlignment = TextAlign.Center,
            )
            Text(
                text = "End aligned text example that might wrap to multiple lines.",
                selectedTextAlignment = TextAlign.End,
            )
            // Justify stretches only wrapped lines to both edges and leaves the last line
            // unstretched, so this text must be long enough to wrap.
            Text(
                text = "Justified aligned text example that attempts to stretch lines to the panel boundaries for cleaner edges when text wraps.",
                selectedTextAlignment = TextAlign.Justify,
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextOverflowPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column {
            // Known longer text for testing overflow
            val longText = "This is the known longer text used to demonstrate different overflow behaviors like clipping or ellipsis dots when constrained to specific lines."
            // Both Texts share longText and maxLines = 2, so the only visible difference is Clip
            // cutting the second line versus Ellipsis ending it with dots.
            Text(
                text = longText,
                selectedMaxLines = 2,
                selectedOverflow = TextOverflow.Clip,
            )
            Text(
                text = longText, // Reuse known text
                selectedMaxLines = 2,
                selectedOverflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@OptIn(ExperimentalGenXApi::class, ExperimentalTextApi::class)
@PreviewFontScale
@PreviewLightDark
@Composable
private fun AnnotatedStringTextPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Plain annotated string example
            Text(text = AnnotatedString("This part is bold."))
            // Inline styling example
            val inlineStyledText = AnnotatedString("Normal text with a ") +
                AnnotatedString(
                    "styled bit",
                    spanStyle = SpanStyle(color = GenX.Color.Feedback.Positive, fontWeight = FontWeight.Bold),
                ) +
                AnnotatedString(" inside.")
            Text(text = inlineStyledText)
            // Annotation example (like a link)
            val annotatedLink = buildAnnotatedString {
                append("Here is a link to ")
                // pop() follows the single append, so this annotation spans only "Example.com".
                pushStringAnnotation(tag = "URL", annotation = "https://example.com")
                withStyle(style = SpanStyle(color = GenX.Color.Control.Text.Primary, textDecoration = TextDecoration.Underline)) {
                    append("Example.com")
                }
                pop()
            }
            Text(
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
            Text(
                text = "Heading text example.",
                selectedStyle = GenX.Typography.Heading,
                selectedTextColor = GenX.Color.Control.Text.Primary,
            )
            Text(
                text = "Body text example.",
                selectedStyle = GenX.Typography.Body,
                selectedTextColor = GenX.Color.Control.Text.Secondary,
            )
            Text(
                text = "Caption text example.",
                selectedStyle = GenX.Typography.Caption,
                selectedTextColor = GenX.Color.Control.Icon.Active,
            )
            // No color is given, so this line shows Text's default color with the Label style.
            Text(
                text = "Label text example.",
                selectedStyle = GenX.Typography.Label,
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun ClickableTextPreview() {
    val url = "https://example.com"
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // remember keeps one lambda instance across recompositions, so InteractiveText always
        // receives the same onClick; the handler ignores the annotation string it is given.
        val handleOnClick = remember { { _: String -> } }
        InteractiveText(
            text = buildAnnotatedString {
                append("Here is a link to ")
                // The "URL" annotation covers only the text appended before pop(), here
                // "Example.com", so only that word carries the url.
                pushStringAnnotation(tag = "URL", annotation = url)
                withStyle(
                    style = SpanStyle(
                        color = GenX.Color.Control.Text.Primary,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append("Example.com")
                }
                // Without pop() the annotation would stay open and also cover any text appended
                // later.
                pop()
            },
            selectedTextColor = GenX.Color.Control.Text.Primary,
            onClick = handleOnClick,
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun HtmlTextPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Html receives raw markup; onLinkClick is empty, so tapping the link does nothing in the
        // preview.
        Html(
            text = "<p>Here is a link to <a href=\"www.example.com\">Example.com</a></p>",
            onLinkClick = { },
            selectedTextColor = GenX.Color.Control.Text.Primary,
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TextDevicePreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only Heading and Body are shown here, each with the default color.
            Text(
                text = "Heading text example.",
                selectedStyle = GenX.Typography.Heading,
            )
            Text(
                text = "Body text example.",
                selectedStyle = GenX.Typography.Body,
            )
        }
    }
}
