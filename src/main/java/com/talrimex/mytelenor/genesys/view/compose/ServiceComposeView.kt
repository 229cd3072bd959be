/*
 * Draws one service as a tappable card row: a category icon on the left, the name with an optional
 * expiry date and price in the middle, and a chevron on the right. The framework calls
 * ItemContentView with a Service and an optional click callback. Every value comes from that
 * model, the theme and localisation, and nothing is stored between calls except values kept with
 * remember. Tapping anywhere in the row passes the same model back to the callback.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.core.localisation.services.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.manager.IconManager
import com.talrimex.mytelenor.genesys.model.compose.ComposableView

/**
 * Renders Service models through the ComposableView contract, with no fields of its own.
 */
class ServiceComposeView : ComposableView<Service> {
    @Composable
    override fun ItemContentView(model: Service, onItemClicked: ((Service) -> Unit)?) {
        // Elevation 0.dp draws the card flat, with no shadow.
        YettelComposeCardView(elevation = 0.dp) {
            val interactionSource = remember { MutableInteractionSource() }
            // Keyed on onItemClicked and model, so the lambda is rebuilt only when either changes
            // and a new model is never missed. When onItemClicked is null, a tap does nothing.
            val onClick: () -> Unit = remember(onItemClicked, model) {
                {
                    onItemClicked?.invoke(model)
                    Unit
                }
            }
            // indication = null turns off the press ripple, but the whole row still takes taps.
            Row(
                modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 25.dp box is always laid out, so the text column starts at the same place
                // whether or not an icon is found.
                Box(Modifier.size(25.dp), contentAlignment = Alignment.TopStart) {
                    // When no icon matches the categories, the lookup gives null and the box stays
                    // empty. ContentScale.None draws the drawable at its own size, centred,
                    // without scaling it to the box.
                    IconManager.getIconResourceForSOC(listCategoriesInput = model.categories)?.let { drawableImage ->
                        Image(
                            painter = painterResource(drawableImage),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.None,
                            colorFilter = ColorFilter.tint(
                                color = YettelTheme.colors.text.textColor,
                            ),
                        )
                    }
                }
                // weight(1f) gives the column all the width left over after the fixed icon box and
                // the 30.dp chevron.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Dimension.SPACING_3.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null name becomes an empty string, so the heading still takes a line.
                    // Longer names stop at two lines with an ellipsis.
                    Text(
                        text = model.name ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    )
                    Row(verticalAlignment = Alignment.Top) {
                        // The date is put into the localised SERVICES_EXP_DATE template. Its
                        // weight(1f) takes the free width and pushes the price to the end. Without
                        // a date, nothing fills that width, so the price is not pushed to the end.
                        model.expirationDate?.let { date ->
                            Text(
                                text = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                                    ServicesLocalizationKey.SERVICES_EXP_DATE.localized(),
                                    date,
                                    false,
                                ),
                                modifier = Modifier.weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_ALERT, FontWeight.Light),
                            )
                        }
                        model.price?.let { price ->

                            val amount = price.toDouble().toCurrency()
                            // The unit follows the formatted amount after one space, so "5.00"
                            // with unit "GB" shows "5.00 GB". With a null unit, only the amount is
                            // shown.
                            Text(
                                text = if (model.unitOfMeasure != null) amount + " " + model.unitOfMeasure else amount,
                                modifier = Modifier.wrapContentWidth(),
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6, FontWeight.Light),
                            )
                        }
                    }
                }
                // The chevron has the same text-colour tint as the category icon, so both follow
                // the theme.
                Image(
                    painter = painterResource(R.drawable.chevron_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.size(30.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.None,
                    colorFilter = ColorFilter.tint(
                        color = YettelTheme.colors.text.textColor,
                    ),
                )
            }
        }
    }
}
