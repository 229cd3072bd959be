/*
 * Draws a section title row with an optional edit link on the opposite side. Whether onEditClick
 * is null decides two things: whether the link is drawn, and where the 12-step vertical padding
 * goes. With no link, the padding goes on the whole row; with a link, it goes on the link text.
 * Either way the padding is applied only once. The two previews render each case.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun SectionHeader(
    title: String,
    onEditClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .then(
                    if (onEditClick == null) {
                        Modifier.padding(vertical = YettelTheme.dimensions.spacing.dp12)
                    } else {
                        Modifier
                    },
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            textStyle = YettelTheme.typography.heading5,
            color = YettelTheme.colors.text.default,
        )

        if (onEditClick != null) {
            // The label comes from a string resource through stringProvider, not from a caller
            // parameter.
            val editText = stringProvider(R.string.contract_action_edit)
            Text(
                text = editText,
                textStyle = YettelTheme.typography.link3,
                modifier =
                    Modifier
                        .padding(vertical = YettelTheme.dimensions.spacing.dp12)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onEditClick,
                        ),
                color = YettelTheme.colors.text.selected,
            )
        }
    }
}

@Preview
@Composable
private fun SectionHeaderEditablePreview() {
    FeaturePreviewWrapper {
        SectionHeader(
            title = "Section Title",
            onEditClick = { /* no-op */ },
        )
    }
}

/**
 * With onEditClick set to null, no link is drawn and the row itself takes the vertical padding.
 */
@Preview
@Composable
private fun SectionHeaderPreview() {
    FeaturePreviewWrapper {
        SectionHeader(
            title = "Section Title",
            onEditClick = null,
        )
    }
}
