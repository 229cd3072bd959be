/*
 * Draws the row above a text field: the label in a highlighted body style, a 4dp gap, then a
 * marker. An optional field shows the localized optional text in parentheses. Any other field
 * shows an asterisk.
 */
package com.talrimex.mytelenor.genesys.ui.custom.textField.components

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
import com.talrimex.mytelenor.genesys.ui.custom.textField.localization.TextFieldLocalizationKey

@Composable
internal fun TextFieldLabel(
    label: String,
    isOptional: Boolean,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth with Start arrangement keeps the label and marker left-aligned, and the bottom
    // 8dp separates the row from the field below.
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        AppText(
            text = label,
            textStyle = YettelTheme.typography.bodycopy6Highlighted
        )
        // The 4dp gap is added in both cases, since one of the two markers always follows.
        Spacer(modifier = Modifier.width(4.dp))
        // The optional/required marker is hidden from accessibility services
        if (isOptional) {
            AppText(
                text = "(${TextFieldLocalizationKey.TEXT_FIELD_OPTIONAL.localized()})",
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.clearAndSetSemantics { }
            )
        }
        else AppText(
            text = "*",
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.secondary,
            modifier = Modifier.clearAndSetSemantics { }
        )
    }
}
