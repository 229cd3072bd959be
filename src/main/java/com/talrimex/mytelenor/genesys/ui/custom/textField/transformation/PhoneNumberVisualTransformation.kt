/*
 * Inserts a space before the characters at indexes 2 and 5, for display only, and maps cursor
 * offsets in both directions. Input longer than nine characters just lengthens the last group.
 */
package com.talrimex.mytelenor.genesys.ui.custom.textField.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a national mobile number in groups, "301234567" as "30 123 4567"; the field's value keeps
 * the digits as typed.
 */
class PhoneNumberVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val formatted = buildString {
            raw.forEachIndexed { index, char ->
                if (index in GROUP_STARTS) append(' ')
                append(char)
            }
        }
        val mapping = object : OffsetMapping {
            // Each group start before the offset adds one space. For example, original offset 3 in
            // "301234567" becomes 4, just after "30 1".
            override fun originalToTransformed(offset: Int): Int =
                offset + GROUP_STARTS.count { it < offset }

            override fun transformedToOriginal(offset: Int): Int {
                // A space counts only if the raw text reaches its group start and the space sits
                // before the offset. Transformed offset 7 in "30 123 4567" passes both spaces and
                // maps to 5, and the clamp keeps results inside the raw text.
                val spaces = GROUP_STARTS.withIndex().count { (i, start) -> start < raw.length && start + i < offset }
                return (offset - spaces).coerceIn(0, raw.length)
            }
        }
        return TransformedText(AnnotatedString(formatted), mapping)
    }

    override fun equals(other: Any?): Boolean = other is PhoneNumberVisualTransformation

    override fun hashCode(): Int = javaClass.hashCode()

    private companion object {
        /** Indexes of the digits that open a new group. */
        val GROUP_STARTS = listOf(2, 5)
    }
}
