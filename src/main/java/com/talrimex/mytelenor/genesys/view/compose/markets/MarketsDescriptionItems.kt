/*
 * Shows one entry made of an icon and two lines of text: a tinted icon at the top-left of a Row,
 * beside a Column that stacks a heading-styled title over a body-styled description. The caller
 * supplies the drawable resource id and both strings, and the modifier applies only to the outer
 * Row.
 */
package com.talrimex.mytelenor.genesys.view.compose.markets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme

@Composable
fun MarketsDescriptionItems(
    iconRes: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    AppTheme {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon has a null contentDescription, so it carries no accessibility label of its
            // own. Padding comes before size, so the 16 dp start and 8 dp end gaps lie outside an
            // icon box of SPACING_5 dp, which is tinted with the selected text colour.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .size(Dimension.SPACING_5.dp),
                tint = YettelTheme.colors.text.selected,
            )

            // Both texts fill the Column's width and share the default text colour. They differ
            // only in typography: heading6 for the title and bodycopy7 for the description.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    text = title,
                    textStyle = YettelTheme.typography.heading6,
                    modifier = Modifier.fillMaxWidth(),
                    color = YettelTheme.colors.text.default
                )
                AppText(
                    text = description,
                    textStyle = YettelTheme.typography.bodycopy7,
                    modifier = Modifier.fillMaxWidth(),
                    color = YettelTheme.colors.text.default
                )
            }
        }
    }
}
