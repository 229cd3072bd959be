/*
 * Shows the section header twice with the same title, once with onEditClick set to null and once
 * with an empty lambda, covering both forms of that parameter.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@ScreenPreviews
@Composable
private fun SectionHeaderPreview() {
    SectionHeader(
        title = "Contact",
        onEditClick = null,
        modifier = Modifier,
    )
}

@ScreenPreviews
@Composable
private fun SectionHeaderWithClickPreview() {
    SectionHeader(
        title = "Contact",
        onEditClick = {},
        modifier = Modifier,
    )
}
