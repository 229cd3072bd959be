/*
 * Renders an Information model as a card holding a vertical stack: an optional tinted icon, a
 * heading-styled title, and optional light body text. ItemContentView builds the column inside
 * YettelComposeCardView and hands the icon to IconView only when model.icon is non-null. Children
 * are spaced by a fixed theme gap, so that gap appears only between items that are actually
 * present.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.model.Information
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.compose.ComposableView

class InformationComposeView : ComposableView<Information> {

    @Composable
    override fun ItemContentView(model: Information, onClick: ((Information) -> Unit)?) {
        YettelComposeCardView {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null icon leaves out the Image entirely, so no empty 24dp slot is reserved and
                // the stack begins with the title.
                model.icon?.let { IconView(it) }
                Text(text = model.title, style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5))
                // Only a null text skips this Text. Any non-null value still adds a child and one
                // more spacing gap.
                model.text?.let { text ->
                    Text(
                        text = text,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6, weight = FontWeight.Light)
                    )
                }
            }
        }
    }

    /**
     * Draws the drawable at a fixed 24 by 24 dp. The tint replaces the drawable's own colors with
     * the theme text color.
     */
    @Composable
    private fun IconView(@DrawableRes icon: Int) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp, 24.dp),
            colorFilter = ColorFilter.tint(color = YettelTheme.colors.text.textColor)
        )
    }
}
