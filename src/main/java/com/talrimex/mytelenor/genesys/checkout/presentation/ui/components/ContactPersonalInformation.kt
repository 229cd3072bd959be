/*
 * Renders a read-only summary of an installation contact: a section heading, then a name block and
 * a phone block split by a full-width divider. Each block has a label row with the value below it.
 * A label row shows a "modify" link at its far end only when the matching callback is non-null,
 * and tapping the link calls that callback. Vertical gaps all use the theme's dp16 spacing step. A
 * light/dark preview renders the component with sample data.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * The name and phone strings are shown exactly as passed, with no formatting or empty check. An
 * empty value leaves a blank text line under its label. Leaving a callback null hides that block's
 * modify link completely.
 */
@Composable
fun ContactPersonInformation(
    contactName: String,
    contactPhoneNumber: String,
    modifier: Modifier = Modifier,
    onNameModifyClick: (() -> Unit)? = null,
    onPhoneModifyClick: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text =
                stringProvider(R.string.installation_schedule_screen_select_installation_contact_label),
            style = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default
        )
        Space(height = YettelTheme.dimensions.spacing.dp16)
        // SpaceBetween pushes the modify link to the right edge of the row. When there is no link,
        // the label sits alone at the start.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text =
                    stringProvider(
                        R.string.installation_schedule_screen_select_installation_contact_name_label
                    ),
                style = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default
            )
            // The let only decides whether the link is drawn. The click lambda calls the captured
            // parameter directly, which is safe here because it runs only inside this non-null
            // branch.
            onNameModifyClick?.let {
                Text(
                    text =
                        stringProvider(
                            R.string.installation_schedule_screen_select_installation_contact_modify
                        ),
                    modifier = Modifier.clickable { onNameModifyClick() },
                    style = YettelTheme.typography.link3,
                    color = YettelTheme.colors.text.default
                )
            }
        }
        Space(height = YettelTheme.dimensions.spacing.dp16)
        Text(
            text = contactName,
            style = YettelTheme.typography.bodycopy5,
            color = YettelTheme.colors.text.default
        )
        Space(height = YettelTheme.dimensions.spacing.dp16)
        // The divider is the only visual break between the name and phone blocks. It stretches
        // across the column's full width.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = YettelTheme.colors.surface.secondary
        )

        Space(height = YettelTheme.dimensions.spacing.dp16)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text =
                    stringProvider(
                        R.string.installation_schedule_screen_select_installation_contact_phone_label
                    ),
                style = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default
            )
            // The phone link uses the same modify string as the name link. The two can only be
            // told apart by where they sit and by the callback each one calls.
            onPhoneModifyClick?.let {
                Text(
                    text =
                        stringProvider(
                            R.string.installation_schedule_screen_select_installation_contact_modify
                        ),
                    modifier = Modifier.clickable { onPhoneModifyClick() },
                    style = YettelTheme.typography.link3,
                    color = YettelTheme.colors.text.default
                )
            }
        }

        Space(height = YettelTheme.dimensions.spacing.dp16)
        Text(
            text = contactPhoneNumber,
            style = YettelTheme.typography.bodycopy5,
            color = YettelTheme.colors.text.default
        )
    }
}

/**
 * The preview passes no callbacks, so neither modify link appears in it.
 */
@PreviewLightDark
@Composable
private fun ContactPersonInformationPreview() {
    FeaturePreviewWrapper { ContactPersonInformation("Contact Name", "+998**********") }
}
