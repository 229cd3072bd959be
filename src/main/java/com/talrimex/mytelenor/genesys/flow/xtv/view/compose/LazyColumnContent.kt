/*
 * Fills a lazy list with the activation screen's content, chosen by the activation type and the
 * order card data. The class implements a one-argument function over LazyListScope, so a caller
 * runs it with the list scope and it adds items in a fixed order: a header, a description block,
 * then, for SIMPLE only, two link rows and a monthly fee block. The constructor values are read
 * each time items are built, and the two callbacks run only when their link rows are tapped.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvActivateLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvActivateType

/**
 * Holds the activation type and card data used to pick texts and items, plus one click callback
 * for each link row.
 */
internal class LazyColumnContent(
    private val xtvActivateType: XtvActivateType,
    private val xtvOrderCardData: XtvOrderCardData,
    private val onGeneralTermsOfUseLinkClicked: () -> Unit,
    private val onTermsOfUseLinkClicked: () -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Adds two items for WITH_BOX and four for SIMPLE, always in the same order.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { HeaderItemContent(xtvActivateType, xtvOrderCardData) }
        lazyColumn.item {
            Text(
                text = when (xtvActivateType) {
                    XtvActivateType.SIMPLE -> XtvActivateLocalizationKey.XTV_ACTIVATE_DESCRIPTION.localized()
                    XtvActivateType.WITH_BOX -> XtvActivateLocalizationKey.XTV_ACTIVATE_WITH_BOX_DESCRIPTION.localized()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimension.SPACING_6.dp),
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
            )
            // isHboPak is checked first, so it wins when both flags are true and shows both texts
            // on two lines joined by a newline. With only isHbo set, just the max text is shown.
            // With neither flag set the value is null.
            val hboHbopakText : String? =
                if (xtvOrderCardData.isHboPak) {
                    XtvActivateLocalizationKey.XTV_ACTIVATE_HBO_PAK_TEXT.localized() + "\n" +
                        XtvActivateLocalizationKey.XTV_ACTIVATE_HBO_PAK_MAX_TEXT.localized()
                } else if (xtvOrderCardData.isHbo) {
                    XtvActivateLocalizationKey.XTV_ACTIVATE_HBO_PAK_MAX_TEXT.localized()
                } else null

            // When no HBO text applies, both the spacer and the text are skipped. Otherwise the 6
            // dp spacer and the text's SPACING_6 top padding add up above it.
            hboHbopakText?.let {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = hboHbopakText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimension.SPACING_6.dp),
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                )
            }
        }
        // The terms links and the fee block are added only for SIMPLE. WITH_BOX ends after the
        // description item.
        if (xtvActivateType == XtvActivateType.SIMPLE) {
            lazyColumn.item {
                // The whole full-width row is the click target, not just the underlined text. Each
                // remembered MutableInteractionSource belongs to its own row, and indication =
                // null means a tap shows no visual feedback.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimension.SPACING_6.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onGeneralTermsOfUseLinkClicked
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The fixed 17 dp icon with Alignment.Top keeps the icon level with the first
                    // line when the link text wraps.
                    Icon(
                        painter = painterResource(R.drawable.download_document),
                        contentDescription = "Icon for link",
                        tint = YettelTheme.colors.text.textColor,
                        modifier = Modifier.size(17.dp)
                    )
                    Text(
                        text = XtvActivateLocalizationKey.XTV_ACTIVATE_TOU.localized(),
                        modifier = Modifier
                            .padding(start = Dimension.SPACING_2.dp),
                        textDecoration = TextDecoration.Underline,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7),
                    )
                }
                // Uses the smaller SPACING_2 top gap so the two links sit together as a pair, and
                // it fires onTermsOfUseLinkClicked instead of the general terms callback.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimension.SPACING_2.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onTermsOfUseLinkClicked
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(R.drawable.download_document),
                        contentDescription = "Icon for link",
                        tint = YettelTheme.colors.text.textColor,
                        modifier = Modifier.size(17.dp)
                    )
                    Text(
                        text = XtvActivateLocalizationKey.XTV_ACTIVATE_TOU_2.localized(),
                        modifier = Modifier.padding(start = Dimension.SPACING_2.dp),
                        textDecoration = TextDecoration.Underline,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
                    )
                }
            }
            // The fee heading and its section form one item, so they always scroll together. Fixed
            // spacers of 24, 4 and 12 dp set the gaps above, between and below.
            lazyColumn.item {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = XtvActivateLocalizationKey.XTV_ACTIVATE_FEE.localized(),
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Start alignment here matches the left-aligned heading above.
                XtvMonthlyFeeSection(
                    xtvOrderCardData = xtvOrderCardData,
                    horizontalAlignment = Alignment.Start,
                    textAlignment = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
