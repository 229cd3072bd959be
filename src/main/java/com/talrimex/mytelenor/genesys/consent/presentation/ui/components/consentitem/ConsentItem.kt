/*
 * Renders one consent as a titled single-choice list of options. An info tooltip appears when the
 * consent has a description, and an indented checkbox list of sub-consents appears when a group
 * consent is accepted. None of these composables keeps its own state: every click builds a changed
 * copy of the Consent and passes it to onConsentChange, so the screen only updates once the caller
 * passes the new Consent back in. ConsentItem lays out the title row and options and hands the
 * tooltip to ConsentTooltip and the checkboxes to SubConsentsSection.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentitem

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentOption
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.AnchoredTooltip
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.AnchoredTooltipConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.CheckboxListItem
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton.RadioButtonListItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import kotlinx.coroutines.launch

/**
 * The caller owns the Consent. This function only reads it and reports replacements, so callers
 * must store what onConsentChange delivers or selections will appear to do nothing.
 */
@Composable
public fun ConsentItem(
    consent: Consent,
    onConsentChange: (Consent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // SpaceBetween plus the weighted title keeps the info icon pinned to the end of the row,
        // however long the title is.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // weight(1f) lets the title take all width left after the spacer and icon, so long
            // titles wrap instead of pushing the icon off screen. The heading semantics let screen
            // readers jump between consent titles.
            Text(
                text = consent.title,
                textStyle = YettelTheme.typography.bodycopy5,
                modifier = Modifier
                    .weight(1f)
                    .semantics { heading() }
            )

            Space(width = YettelTheme.dimensions.spacing.dp12)

            // Both null and empty descriptions skip the icon. The spacer above is still drawn, so
            // the title always loses 12dp of width.
            if (!consent.description.isNullOrEmpty()) {
                ConsentTooltip(consent.description)
            }
        }

        Space(height = YettelTheme.dimensions.spacing.dp8)

        // selectableGroup marks the options as one group for accessibility, matching their
        // single-choice behaviour.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.selectableGroup(),
        ) {
            // An option shows as checked only when selectedOption equals its name, not its label.
            // With options accept and decline and selectedOption "accept", only the first is
            // checked, and if selectedOption matches no name, none is. Clicking replaces
            // selectedOption with that option's name.
            consent.options.forEach { option ->
                RadioButtonListItem(
                    text = option.label,
                    checked = consent.selectedOption == option.name,
                    stateDescription = StateDescription(
                        selectedStateDescription =
                        stringFormatProvider(
                            R.string.selected_state_description,
                            option.label
                        ),
                        notSelectedStateDescription =
                        stringFormatProvider(
                            R.string.not_selected_state_description,
                            option.label
                        ),
                    ),
                    onClick = { onConsentChange(consent.copy(selectedOption = option.name)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = YettelTheme.dimensions.spacing.dp8)
                )
            }
        }

        // Sub-consents section - only shown when a group consent is accepted and has sub-consents
        if (consent.type == ConsentType.GROUP &&
            consent.selectedOption == "accept" &&
            consent.subConsents.isNotEmpty()
        ) {
            // Sits after the options' own vertical padding to separate the checkbox list from the
            // radio list.
            Space(height = YettelTheme.dimensions.spacing.dp8)
            SubConsentsSection(
                consent = consent,
                onConsentChange = onConsentChange
            )
        }
    }
}

/**
 * Renders the preview across several screen sizes, font scales and light and dark themes. The
 * consent is STANDALONE with one option, so the sub-consent section never appears here.
 */
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
private fun ConsentItemPreview() {
    FeaturePreviewWrapper {
        ConsentItem(
            consent = Consent(
                name = "single",
                title = "Single Toggle",
                options = listOf(ConsentOption("accept", "Accept")),
                selectedOption = "accept",
                type = ConsentType.STANDALONE,
            ),
            onConsentChange = {},
        )
    }
}

/**
 * Shows the description in an anchored tooltip opened by tapping the info icon.
 */
@Composable
private fun ConsentTooltip(text: String, modifier: Modifier = Modifier) {
    // A persistent tooltip state keeps the tooltip open until dismissed instead of hiding it after
    // a timeout. show() is a suspend call, so the click launches it in the scope the tooltip
    // supplies.
    AnchoredTooltip(
        config = AnchoredTooltipConfig(
            tooltipText = text,
        ),
        modifier = modifier,
        state = rememberTooltipState(isPersistent = true),
    ) { tooltipState, scope ->
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.clickable { scope.launch { tooltipState.show() } },
        )
    }
}

/**
 * Draws each sub-consent as a checkbox. Ticking one reports the whole parent consent with only the
 * matching sub-consent's selected flag changed.
 */
@Composable
private fun SubConsentsSection(
    consent: Consent,
    onConsentChange: (Consent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 32dp start padding indents the sub-consents under the parent's options.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = YettelTheme.dimensions.spacing.dp32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        consent.subConsents.forEach { subConsent ->
            CheckboxListItem(
                text = subConsent.label,
                checked = subConsent.selected,
                stateDescription = StateDescription(
                    selectedStateDescription = stringFormatProvider(
                        R.string.selected_state_description,
                        subConsent.label
                    ),
                    notSelectedStateDescription = stringFormatProvider(
                        R.string.not_selected_state_description,
                        subConsent.label
                    ),
                ),
                onClick = { checked ->
                    onConsentChange(
                        consent.copy(
                            subConsents = consent.subConsents.map {
                                when {
                                    // Matching is by name. Given sub-consents a (false) and b
                                    // (true), ticking a yields a (true) and b (true). Any other
                                    // sub-consent sharing a's name would change with it.
                                    it.name == subConsent.name -> it.copy(selected = checked)
                                    else -> it
                                }
                            }
                        )
                    )
                },
                modifier = Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp8)
            )
        }
    }
}
