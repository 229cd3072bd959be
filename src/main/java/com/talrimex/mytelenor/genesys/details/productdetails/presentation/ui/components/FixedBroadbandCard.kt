/*
 * Renders a rounded white card with an internet speed heading and three labelled rows: max
 * download speed, max upload speed and modem serial number. FixedBroadbandCard draws the heading
 * and hands each field of the optional overview to the private FixedBroadbandItem. Both receive
 * the same isLoading flag, so the heading and every row switch together between skeleton
 * placeholders and real text. Two previews render the same sample data, once loading and once
 * loaded.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.foundation.loading.SkeletonBox
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * With a null overview and isLoading false, the card still shows the heading and all three titles,
 * but each value line is empty because FixedBroadbandItem turns a null value into "".
 */
@Composable
fun FixedBroadbandCard(
    modifier: Modifier = Modifier,
    overview: FixedBroadbandProductOverview? = null,
    isLoading: Boolean = false,
) {
    // The background comes before the padding in the chain, so the white rounded surface spans the
    // full width and the content sits 16dp inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.surface.defaultWhite,
                shape = RoundedCornerShape(YettelTheme.dimensions.spacing.dp16)
            )
            .padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the heading is replaced by a single 20x56 skeleton box, not hidden, so
        // the card keeps roughly the same height.
        if (isLoading) {
            SkeletonBox(
                modifier = Modifier
                    .height(YettelTheme.dimensions.spacing.dp20)
                    .width(YettelTheme.dimensions.spacing.dp56)
            )
        } else {
            Text(
                text = stringProvider(R.string.product_details_screen_internet_speed),
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default
            )
        }

        // Rows are emitted in both states; isLoading is passed down so each row draws its own
        // placeholders instead of reading the value.
        FixedBroadbandItem(
            title = stringProvider(R.string.product_details_screen_max_download_speed),
            value = overview?.maxDownloadSpeed,
            isLoading = isLoading
        )

        FixedBroadbandItem(
            title = stringProvider(R.string.product_details_screen_max_upload_speed),
            value = overview?.maxUploadSpeed,
            isLoading = isLoading
        )

        FixedBroadbandItem(
            title = stringProvider(R.string.product_details_screen_modem_serial_number),
            value = overview?.modemSerialNumber,
            isLoading = isLoading
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun FixedBroadbandCardLoadingPreview() {
    // Full sample data is supplied here, but isLoading is true, so the data is never displayed and
    // only skeletons appear.
    FeaturePreviewWrapper {
        FixedBroadbandCard(
            overview = FixedBroadbandProductOverview(
                maxDownloadSpeed = "1 000 mbit/s",
                maxUploadSpeed = "300 mbit/s",
                modemSerialNumber = "T0300067402"
            ),
            isLoading = true
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun FixedBroadbandCardPreview() {
    FeaturePreviewWrapper {
        FixedBroadbandCard(
            overview = FixedBroadbandProductOverview(
                maxDownloadSpeed = "1 000 mbit/s",
                maxUploadSpeed = "300 mbit/s",
                modemSerialNumber = "T0300067402"
            )
        )
    }
}

/**
 * Both title and value accept null, and either one falls back to an empty line of text.
 */
@Composable
private fun FixedBroadbandItem(
    title: String?,
    value: String?,
    isLoading: Boolean = false
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The two skeleton boxes stand in for the title (100 wide, 16 high) and the value (56
        // wide, 12 high), separated by an 8dp spacer.
        if (isLoading) {
            SkeletonBox(
                modifier = Modifier
                    .width(YettelTheme.dimensions.spacing.dp100)
                    .height(YettelTheme.dimensions.spacing.dp16)
            )
            Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp8))
            SkeletonBox(
                modifier = Modifier
                    .height(YettelTheme.dimensions.spacing.dp12)
                    .width(YettelTheme.dimensions.spacing.dp56)
            )
        } else {
            Text(
                text = title ?: "",
                textStyle = YettelTheme.typography.bodycopy5Highlighted,
                color = YettelTheme.colors.text.default,
            )

            // The value sits directly under the title; nothing adds space between the two texts in
            // the loaded branch.
            Text(
                text = value ?: "",
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.default
            )
        }
    }
}
