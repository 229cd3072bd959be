/*
 * Draws one product card for an ordering screen, built from an XtvOrderCardData and a few display
 * flags. The card has a fixed height and stacks a header strip, centred texts, an optional value
 * pill, a logo row for TV products, a details link, the monthly fee section and an action button.
 * It keeps no state of its own: all content comes from its arguments, and taps go back through the
 * three callbacks. Dark theme is read from ThemeManager.isDark() at each use, and it sets the
 * border, the elevation and which logo URL is loaded.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvMonthlyFeeSection
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeOutlinedButton

/**
 * Renders a single card. useCount takes priority over useBadge, count is read only when useCount
 * is true, and badge may be null, in which case no pill is drawn in badge mode.
 */
@Composable
fun XtvOrderCard(
    xtvOrderCardData: XtvOrderCardData,
    useCount: Boolean,
    useBadge: Boolean,
    count: Int,
    badge: Int? = null,
    onOrderClicked: () -> Unit,
    onDetailsClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // In dark theme the card gets a 2 dp grey800 outline and no elevation; in light theme it gets
    // a zero-width transparent border and an 8 dp shadow. Either way the card stands out from the
    // background.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.xtvBackgroundColor,
        border = BorderStroke(
            width = if (ThemeManager.isDark()) 2.dp else 0.dp,
            color = if (ThemeManager.isDark()) RawColor.grey800 else Color.Transparent
        ),
        elevation = if (ThemeManager.isDark()) 0.dp else 8.dp,
    ) {
        // True only for an active TV product. It turns the header lime, turns the title blue950
        // and hides the header divider.
        val isTvActive =
            xtvOrderCardData.isActive && xtvOrderCardData.productType == XtvProductType.TV
        // The fixed 428 dp height gives the weighted spacers below a bounded amount of leftover
        // space to divide.
        Column(modifier = Modifier.height(428.dp)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(
                        if (isTvActive) RawColor.lime400 else
                            YettelTheme.colors.background.xtvBackgroundColor
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This spacer and the one after the title split the 60 dp header equally, so the
                // title or logo sits vertically centred above the divider.
                Spacer(modifier = Modifier.weight(1f))
                // Products without a streaming type show their name as text; streaming products
                // show the service logo instead.
                if (xtvOrderCardData.xtvStreamingType == null) {
                    Text(
                        text = xtvOrderCardData.nameKey,
                        color = if (isTvActive) RawColor.blue950 else YettelTheme.colors.text.textColor,
                        textAlign = TextAlign.Center,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    )
                } else {
                    // The logo is loaded asynchronously through Coil. The HBO_MAX logo is drawn 73
                    // dp wide and all others 120 dp, and FillWidth scales the height to match that
                    // width.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = if (ThemeManager.isDark()) xtvOrderCardData.xtvStreamingType.darkImageUrl
                            else xtvOrderCardData.xtvStreamingType.imageUrl,
                        ),
                        "Streaming image",
                        modifier = Modifier
                            .width(
                                if (xtvOrderCardData.xtvStreamingType == XtvStreamingType.HBO_MAX) 73.dp else 120.dp
                            ),
                        contentScale = ContentScale.FillWidth
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // The divider separates a plain header from the body; the lime active-TV strip
                // already does that by its colour.
                if (!isTvActive) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = YettelTheme.colors.surface.xtvDividerColor,
                        thickness = 1.dp
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = xtvOrderCardData.subtitleKey,
                    color = YettelTheme.colors.text.textColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = xtvOrderCardData.descriptionKey,
                    color = YettelTheme.colors.text.textColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6, FontWeight.Light)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Streaming products never get the value pill.
                if (xtvOrderCardData.productType != XtvProductType.STREAMING) {
                    // The badge is shown only when a count or badge value applies
                    val value = if (useCount) count else if (useBadge) badge else null
                    // Worked cases: useCount true with count 3 gives 3, whatever useBadge is.
                    // useCount false, useBadge true and badge 2 gives 2. useCount false, useBadge
                    // true and badge null gives null, so there is no pill and no trailing spacer.
                    // Both flags false also gives null.
                    if (value != null) {
                        Box(
                            modifier = Modifier
                                .background(RawColor.success100, RoundedCornerShape(16.dp))
                                .padding(vertical = 4.dp, horizontal = 12.dp)
                        ) {
                            // The number is put into the localized text with String.format.
                            Text(
                                text = XtvOrderLocalizationKey.XTV_HBO_MAX.localized().format(value),
                                color = RawColor.blue950,
                                textAlign = TextAlign.Center,
                                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_7)
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                // This spacer and the two around the fee section all have weight 1, so they share
                // the column's leftover height in equal thirds.
                Spacer(modifier = Modifier.weight(1f))
                // TV products other than YETTEL_TV_XS show a row of logos for the streaming
                // services that come with them.
                if (xtvOrderCardData.productType == XtvProductType.TV && xtvOrderCardData.xtvTvType != XtvTvType.YETTEL_TV_XS) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // Takes every XtvStreamingType entry except HBO_MAX and HBO_PAK, in
                        // declaration order. Each logo is 64 dp wide and followed by a 12 dp gap,
                        // so a new enum entry appears here automatically unless it is added to
                        // this exclusion list.
                        XtvStreamingType.entries.filterNot {
                            listOf(
                                XtvStreamingType.HBO_MAX, XtvStreamingType.HBO_PAK
                            ).contains(it)
                        }.forEach { streamingType ->
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = if (ThemeManager.isDark()) streamingType.darkImageUrl
                                    else streamingType.imageUrl,
                                ),
                                "Streaming image",
                                modifier = Modifier
                                    .width(
                                        64.dp
                                    )
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The details link is kept to one line and ends with an ellipsis if it is too
                // long. Tapping it calls onDetailsClicked.
                Text(
                    text = xtvOrderCardData.detailsText,
                    color = YettelTheme.colors.text.textColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_UNDERLINED),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.clickable { onDetailsClicked() }
                )
                Spacer(modifier = Modifier.height(12.dp))
                Spacer(modifier = Modifier.weight(1f))
                // The fee section is centred to match the rest of the card and sits between two
                // weighted spacers, so it floats in the middle of the remaining space.
                XtvMonthlyFeeSection(xtvOrderCardData, horizontalAlignment = Alignment.CenterHorizontally, textAlignment = TextAlign.Center)
                Spacer(modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.height(16.dp))
                // An inactive product gets a filled order button that calls onOrderClicked. An
                // active, deletable product gets an outlined button with the same
                // primaryButtonText that calls onCancelClicked. An active, non-deletable product
                // gets no button, only the bottom margin.
                if (!xtvOrderCardData.isActive) {
                    YettelComposeButton(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(50.dp),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6),
                        text = xtvOrderCardData.primaryButtonText,
                        backgroundColor = YettelTheme.colors.surface.buttonColor,
                        textColor = YettelTheme.colors.text.buttonTextColor,
                        onClick = { onOrderClicked() }
                    )
                } else if (xtvOrderCardData.deletable) {
                    YettelComposeOutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = xtvOrderCardData.primaryButtonText,
                        textColor = YettelTheme.colors.surface.buttonColor,
                        onClick = { onCancelClicked() }
                    )
                }
                // Keeps a fixed 16 dp gap between the button, or the fee section when there is no
                // button, and the card's bottom edge.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
