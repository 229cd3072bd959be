/*
 * Draws a consent card in Compose: a bordered card with a title and description, then either two
 * mutually exclusive "accept all" and "reject all" radio items or, when individual settings exist,
 * a fixed checked and disabled checkbox row, and finally a link row. The composables keep no
 * selection of their own. Every shown value comes from ConsentCardState and every user action
 * leaves through the three callbacks, so the caller must send updated state back before the
 * selection changes on screen. Choosing one radio option fires its own callback with true and then
 * the other callback with false, which keeps the pair exclusive.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.Checkbox
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton.RadioButtonListItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Public entry point that wraps ConsentContent in a full-width card using the theme's large corner
 * radius, white surface and a 2dp border. The modifier argument applies only to the card, while
 * the inner column always gets its default modifier.
 */
@Composable
fun ConsentCard(
    state: ConsentCardState,
    onAcceptAllChange: (Boolean) -> Unit,
    onRejectAllChange: (Boolean) -> Unit,
    onIndividualSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.large),
        colors = CardDefaults.cardColors(
            containerColor = YettelTheme.colors.surface.defaultWhite
        ),
        border = BorderStroke(
            width = YettelTheme.dimensions.strokeWidth.dp2,
            color = YettelTheme.colors.border.default
        )
    ) {
        ConsentContent(
            state = state,
            onAcceptAllChange = onAcceptAllChange,
            onRejectAllChange = onRejectAllChange,
            onIndividualSettingsClick = onIndividualSettingsClick
        )
    }
}

@Composable
private fun ConsentContent(
    state: ConsentCardState,
    onAcceptAllChange: (Boolean) -> Unit,
    onRejectAllChange: (Boolean) -> Unit,
    onIndividualSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val hasError = state.errorText != null
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConsentHeader(state.title, state.description)

        Space(height = YettelTheme.dimensions.spacing.dp16)

        // When individual settings are configured, the radio items and the error text are not
        // composed at all, so errorText has no visible effect in this mode.
        if (state.isIndividualConfigured) {
            // Acts as a read-only indicator: always checked, disabled, and with a no-op callback,
            // so tapping it cannot change anything. Its label reuses the string that the link
            // shows in the other branch.
            ConsentCheckboxRow(
                checked = true,
                label = stringProvider(R.string.consent_unique_settings_label),
                isIndeterminate = false,
                enabled = false,
                onCheckedChange = {}
            )
        } else {
            RadioButtonListItem(
                text = stringProvider(R.string.consent_accept_checkbox_label),
                checked = state.acceptAllChecked,
                onClick = { checked ->
                    if (checked) {
                        onAcceptAllChange(true)
                        onRejectAllChange(false)
                    } else {
                        // If a false value arrives, only accept is cleared and reject is left as
                        // it was. This can leave both flags false, the state in which the error
                        // preview shows its message.
                        onAcceptAllChange(false)
                    }
                },
                enabled = true,
                stateDescription = acceptAllConsentsRadioButtonStateDescription()
            )

            Space(height = YettelTheme.dimensions.spacing.dp16)

            RadioButtonListItem(
                text = stringProvider(R.string.consent_deny_checkbox_label),
                checked = state.rejectAllChecked,
                onClick = { checked ->
                    if (checked) {
                        onRejectAllChange(true)
                        onAcceptAllChange(false)
                    } else {
                        onRejectAllChange(false)
                    }
                },
                enabled = true,
                stateDescription = denyAllConsentsRadioButtonStateDescription()
            )

            // The error appears only below the reject item, with an 8dp gap, and only when
            // errorText is non-null.
            state.errorText?.let { error ->
                Space(height = YettelTheme.dimensions.spacing.dp8)
                ConsentErrorText(error)
            }
        }

        Space(height = YettelTheme.dimensions.spacing.dp16)

        // Both label variants lead to the same onIndividualSettingsClick. The text reads as
        // "modify" once individual settings exist and as the unique-settings label before that.
        ConsentLink(
            text = if (state.isIndividualConfigured) {
                stringProvider(R.string.consent_modify_label)
            } else {
                stringProvider(R.string.consent_unique_settings_label)
            },
            onClick = onIndividualSettingsClick
        )
    }
}

/**
 * Draws a checkbox followed by a label. Both the row and the checkbox report the inverse of the
 * current checked value, so the row never flips its own state and depends on the caller to pass
 * the new value back in.
 */
@Composable
private fun ConsentCheckboxRow(
    checked: Boolean,
    label: String,
    isIndeterminate: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition. It is passed to clickable
    // together with a null indication, so the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Clickable only when enabled; otherwise marked as disabled for accessibility
    val rowModifier = if (enabled) {
        // The whole row is the tap target, so tapping the label toggles the value just as tapping
        // the box does.
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCheckedChange(checked.not()) }
            )
    } else {
        Modifier
            .fillMaxWidth()
            .semantics { disabled() }
    }
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Receives the same enabled flag as the row, so the checkbox matches the row's clickable
        // or disabled behaviour.
        Checkbox(
            checked = checked,
            onClick = { onCheckedChange(checked.not()) },
            enabled = enabled,
        )

        Space(width = YettelTheme.dimensions.spacing.dp12)

        Text(
            text = label,
            textStyle = YettelTheme.typography.bodycopy5,
            color = YettelTheme.colors.text.default
        )
    }
}

/**
 * Shows the error message in the theme's error text colour using the bodycopy6 style.
 */
@Composable
private fun ConsentErrorText(error: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = error,
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.error
        )
    }
}

/**
 * Stacks the title and description with a fixed 16dp gap provided by spacedBy, so no Space element
 * is needed between them.
 */
@Composable
private fun ConsentHeader(title: String, description: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default
        )

        Text(
            text = description,
            textStyle = YettelTheme.typography.bodycopy5,
            color = YettelTheme.colors.text.default,
        )
    }
}

/**
 * Full-width tappable row that has text on the left and a chevron on the right. SpaceBetween
 * pushes the chevron to the far edge, and Role.Button makes accessibility services announce the
 * row as a button. The ripple is suppressed by the null indication.
 */
@Composable
private fun ConsentLink(
    text: String,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
                role = Role.Button
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            textStyle = YettelTheme.typography.link3,
            color = YettelTheme.colors.text.selected
        )

        // The icon is decorative, so its content description is null and the adjacent text carries
        // the meaning for screen readers.
        Icon(
            painter = painterResource(id = R.drawable.chevron_arrow_right),
            contentDescription = null,
            tint = YettelTheme.colors.icon.secondary
        )
    }
}

@Composable
private fun acceptAllConsentsRadioButtonStateDescription(): StateDescription = StateDescription(
    selectedStateDescription = stringFormatProvider(
        R.string.selected_state_description,
        stringProvider(R.string.consent_accept_checkbox_label),
    ),
    notSelectedStateDescription = stringFormatProvider(
        R.string.not_selected_state_description,
        stringProvider(R.string.consent_accept_checkbox_label),
    ),
)

/**
 * Same construction as the accept description, filled in with the deny label instead.
 */
@Composable
private fun denyAllConsentsRadioButtonStateDescription(): StateDescription = StateDescription(
    selectedStateDescription = stringFormatProvider(
        R.string.selected_state_description,
        stringProvider(R.string.consent_deny_checkbox_label),
    ),
    notSelectedStateDescription = stringFormatProvider(
        R.string.not_selected_state_description,
        stringProvider(R.string.consent_deny_checkbox_label),
    ),
)


/**
 * Previews the default state, with neither option chosen, across font scales, light and dark
 * themes, and several screen sizes.
 */
@PreviewFontScale
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun ConsentCardPreview() {
    FeaturePreviewWrapper {
        ConsentCard(
            state = ConsentCardState(
                title = "GDPR - ${stringProvider(R.string.consent_title_label)}",
                description = "User Interface Delivery Team Description",
                acceptAllChecked = false,
                rejectAllChecked = false,
                isIndividualConfigured = false
            ),
            onAcceptAllChange = {},
            onRejectAllChange = {},
            onIndividualSettingsClick = {}
        )
    }
}

/**
 * Stacks the three main variants in one preview so they can be compared side by side.
 */
@Preview
@Composable
private fun ConsentCardSetPreview() {
    FeaturePreviewWrapper {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(YettelTheme.dimensions.spacing.dp8),
        ) {
            // Variant with no option chosen and no error.
            ConsentCard(
                state = ConsentCardState(
                    title = stringProvider(R.string.consent_title_label),
                    description = "User Interface Delivery Team Description",
                    acceptAllChecked = false,
                    rejectAllChecked = false,
                    isIndividualConfigured = false
                ),
                onAcceptAllChange = {},
                onRejectAllChange = {},
                onIndividualSettingsClick = {}
            )

            Space(height = YettelTheme.dimensions.spacing.dp16)

            // Same as the first variant, plus errorText, so the message appears below the reject
            // item.
            ConsentCard(
                state = ConsentCardState(
                    title = stringProvider(R.string.consent_title_label),
                    description = "User Interface Delivery Team Description",
                    acceptAllChecked = false,
                    rejectAllChecked = false,
                    isIndividualConfigured = false,
                    errorText = "Accept or deny all consents",
                ),
                onAcceptAllChange = {},
                onRejectAllChange = {},
                onIndividualSettingsClick = {}
            )

            Space(height = YettelTheme.dimensions.spacing.dp16)

            // Configured variant: the radio items are replaced by the disabled checkbox row, and
            // the link switches to the modify label.
            ConsentCard(
                state = ConsentCardState(
                    title = "Individual settings (Name/ID of edit consents tab)",
                    description = "User Interface Delivery Team Description",
                    acceptAllChecked = false,
                    rejectAllChecked = false,
                    isIndividualConfigured = true
                ),
                onAcceptAllChange = {},
                onRejectAllChange = {},
                onIndividualSettingsClick = {}
            )
        }
    }
}
