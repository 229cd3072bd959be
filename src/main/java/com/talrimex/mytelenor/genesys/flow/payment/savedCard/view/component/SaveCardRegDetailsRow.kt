/*
 * Renders one numbered entry of a list as a row. The index is shown with a period in a highlighted
 * style, followed by the entry text in body style, and a bottom gap separates consecutive rows.
 * The index arrives as a string and is shown as given.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun SaveCardRegDetailsRow(
    index: String,
    info: String,
    modifier: Modifier= Modifier
) {
    Row(
        modifier = modifier.padding(bottom = Dimension.SPACING_4.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        AppText(
            text = "$index.",
            textStyle = YettelTheme.typography.bodycopy5Highlighted,
            modifier = Modifier.padding(end = Dimension.SPACING_4.dp),
            color = YettelTheme.colors.text.default
        )
        // The text is measured after the number, so it takes the remaining width and wraps within
        // it.
        AppText(
            text = info,
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.padding(end = Dimension.SPACING_4.dp),
            color = YettelTheme.colors.text.default
        )
    }
}
