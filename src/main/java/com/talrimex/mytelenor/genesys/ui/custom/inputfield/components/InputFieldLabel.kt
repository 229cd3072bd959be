/*
 * Draws the label row above an input field: the label in highlighted body text, a 4dp gap, then
 * either a localized "optional" marker in parentheses or an asterisk. Both markers clear their
 * semantics with an empty block, so accessibility services get nothing from them and only the
 * label text is exposed.
 */
package com.talrimex.mytelenor.genesys.ui.custom.inputfield.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.localization.InputFieldLocalizationKey

@Composable
internal fun InputFieldLabel(label: String, isOptional: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(label, YettelTheme.typography.bodycopy6Highlighted)
        // The gap is always added, whichever marker follows.
        Spacer(Modifier.width(4.dp))
        // When isOptional is false the field is treated as required and gets an asterisk instead
        // of the optional text.
        if (isOptional) {
            AppText(
                "(${InputFieldLocalizationKey.TEXT_FIELD_OPTIONAL.localized()})",
                YettelTheme.typography.bodycopy6,
                Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics { }
            )
        } else {
            // Only the asterisk passes an explicit color, the secondary text color; the optional
            // marker keeps AppText's default.
            AppText(
                "*",
                YettelTheme.typography.bodycopy6,
                Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics { },
                YettelTheme.colors.text.secondary
            )
        }
    }
}
