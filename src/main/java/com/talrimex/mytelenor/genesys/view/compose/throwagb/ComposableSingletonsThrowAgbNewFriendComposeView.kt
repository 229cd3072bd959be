/*
 * Holds one stateless composable lambda that draws a fixed phone-number prefix next to a divider.
 * The Row takes its host's full height, is inset from the start by a spacing token and centres
 * both children vertically, so the pair sits in the middle of whatever height the host gives it.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.VerticalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

// Country code prefix followed by a vertical divider.
internal val phonePrefixContent: @Composable () -> Unit = {
    Row(
        modifier =
            Modifier
                .padding(start = Dimension.SPACING_4.dp)
                .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The prefix is hard-coded text in the theme's disabled text colour, using the BODYCOPY_5
        // style with only its font weight changed to Light.
        Text(
            text = "+36",
            modifier = Modifier,
            color = YettelTheme.colors.text.disabled,
            textAlign = TextAlign.Left,
            style =
                YettelTheme
                    .typography
                    .of(AppTextStyle.BODYCOPY_5)
                    .copy(fontWeight = FontWeight.Light),
        )
        // The SPACING_3 top and bottom padding insets the divider from the row's edges; the two
        // further Dimension values go to VerticalDivider positionally.
        VerticalDivider(
            Modifier.padding(
                top = Dimension.SPACING_3.dp,
                bottom = Dimension.SPACING_3.dp,
            ),
            Dimension.SPACING_2.dp,
            Dimension.SPACING_1.dp,
        )
    }
}
