/*
 * Shows two info rows stacked in a column, one with a phone-number-like sample and one with an
 * email-like sample, each given a bare Modifier with no extra sizing or padding.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@ScreenPreviews
@Composable
private fun InfoRowComponentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InfoRow(text = "+36 20 123 456", modifier = Modifier)
        InfoRow(text = "sample.user@mail.example", modifier = Modifier)
    }
}
