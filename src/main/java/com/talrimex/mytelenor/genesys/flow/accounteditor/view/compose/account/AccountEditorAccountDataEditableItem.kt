/*
 * Renders one editable account field as a row: a title and its value stacked on the left, and an
 * edit icon on the right that calls onEditClick when tapped. The row merges its children into one
 * accessibility node. The icon carries the caller's contentDescription and a Button role, so
 * screen readers announce it as the edit action.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontWeight

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun AccountEditorAccountDataEditableItem(
    title: String,
    value: String,
    onEditClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    // The empty block adds no properties of its own. mergeDescendants only makes accessibility
    // services read the title, value and icon together.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {  },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) measures the icon first and gives this column all remaining width, which
        // keeps the icon at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            AppText(
                text = title,
                textStyle = YettelTheme.typography.bodycopy6Highlighted,
            )
            // Same style as the title but at FontWeight.Medium, so the two lines differ only in
            // weight.
            AppText(
                text = value,
                textStyle = YettelTheme.typography.bodycopy6Highlighted.copy(
                    fontWeight = FontWeight.Medium
                )
            )
        }
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.edit
            ),
            modifier = Modifier
                .semantics(false) {
                    // The icon has no visible label, so the caller supplies the spoken one; the
                    // preview passes "edit user address".
                    this.contentDescription = contentDescription
                    this.role = Role.Button
                }
                .clickable(
                    interactionSource = remember {
                        // remember keeps one interaction source across recompositions. With
                        // indication set to null, taps show no ripple.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = onEditClick
                )
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun AccountEditorAccountDataEditableItemPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        AccountEditorAccountDataEditableItem(
            title = "title",
            value = "value",
            contentDescription = "edit user address",
            onEditClick = {}
        )
    }
}
