/*
 * A previewable composable that draws a flat card filling the available width, with height fitted
 * to its content.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

@Preview
@Composable
fun OpenInvoiceAllPaidView() {
    YettelComposeCardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(all = YettelTheme.dimensions.spacing.extraLarge),
        elevation = 0.dp,
        content = ComposableSingletonsOpenInvoiceAllPaidView.lambda,
    )
}
