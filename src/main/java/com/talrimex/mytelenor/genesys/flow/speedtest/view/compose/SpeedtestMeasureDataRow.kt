/*
 * Renders one horizontal row of speed test results, split into three labelled columns: download
 * and upload speed, ping, and connection. Each column stacks a localized single-line caption above
 * a value row, and the values and icons all share the theme's button colour. The two speeds are
 * turned into text by SpeedtestFormatMeasure.formatSpeed. Ping and connection are shown as passed
 * in. The composable holds no state, so the caller supplies every value on each recomposition.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.speedtestextensions.SpeedtestFormatMeasure

@SuppressLint("DefaultLocale")
@Composable
fun SpeedtestMeasureDataRow(
    downloadSpeed: Double,
    uploadSpeed: Double,
    ping: Int,
    connection: String,
    modifier: Modifier = Modifier
) {
    // The outer row takes the full width it is given. Its three columns split that width by weight
    // 1.3 : 1 : 1 (COLUMN_WEIGHT, then 1f, then 1f). On a 330dp row that gives about 130dp for the
    // speed column and 100dp for each of the other two.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Upload and Download Speed
        Column(
            modifier = Modifier.weight(COLUMN_WEIGHT),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every caption uses maxLines = 1 with ellipsis, so a long translation is cut off
            // instead of pushing the value row down. The value texts have no such limit and can
            // wrap.
            Text(
                text = InitializeLocalizationSpeedtestKey.SPEEDTEST_RESULT_UPANDDOWN.localized(),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )
            // The top padding of SPACING_1 sets the gap between the caption and its value row. The
            // ping and network columns repeat this so all three value rows line up.
            Row (
                modifier = Modifier.padding(top = Dimension.SPACING_1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon height is fixed at 20dp and its width is left to the vector's aspect
                // ratio, so the icons stay the same height whatever text style is used beside
                // them.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.arrow_down),
                    contentDescription = "Download Icon",
                    modifier = Modifier.height(20.dp),
                    tint = YettelTheme.colors.surface.buttonColor
                )
                // Speed formatting, including any unit, happens inside formatSpeed. This
                // composable passes the Double through unchanged.
                Text(
                    text = SpeedtestFormatMeasure.formatSpeed(downloadSpeed),
                    modifier = Modifier.padding(start = Dimension.SPACING_0.dp),
                    color = YettelTheme.colors.surface.buttonColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                )
                // Because padding comes after height, the start padding widens the icon's box but
                // leaves its 20dp height alone. That padding is the only gap between the download
                // value and the upload arrow.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.arrow_up),
                    contentDescription = "Upload Icon",
                    modifier = Modifier.height(20.dp).padding(start = Dimension.SPACING_1.dp),
                    tint = YettelTheme.colors.surface.buttonColor
                )
                // This uses the same formatter and style as the download value, so both speeds
                // render consistently side by side.
                Text(
                    text = SpeedtestFormatMeasure.formatSpeed(uploadSpeed),
                    modifier = Modifier.padding(start = Dimension.SPACING_0.dp),
                    color = YettelTheme.colors.surface.buttonColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                )
            }
        }

        // Ping
        Column(
            modifier = Modifier
                .padding(start = Dimension.SPACING_6.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The ping and network columns put their SPACING_6 start padding before the weight, so
            // the gap sits inside each column's weighted share and does not take space from the
            // neighbouring column.
            Text(
                text = InitializeLocalizationSpeedtestKey.SPEEDTEST_RESULT_PING.localized(),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )
            // This row mirrors the speed value row's top spacing so the ping value sits at the
            // same height as the speeds.
            Row (
                modifier = Modifier.padding(top = Dimension.SPACING_1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clock icon has the same fixed 20dp height as the speed arrows, so all value
                // rows keep one icon height.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.time),
                    contentDescription = "Ping Icon",
                    modifier = Modifier.height(20.dp),
                    tint = YettelTheme.colors.surface.buttonColor
                )
                // The integer is printed with toString() alone, so no unit or formatting is added
                // here. A ping of 42 shows as "42".
                Text(
                    text = ping.toString(),
                    modifier = Modifier.padding(start = Dimension.SPACING_1.dp),
                    color = YettelTheme.colors.surface.buttonColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                )
            }
        }

        // Network
        Column(
            modifier = Modifier
                .padding(start = Dimension.SPACING_6.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The network caption follows the same single-line, ellipsized rule as the other two
            // captions.
            Text(
                text = InitializeLocalizationSpeedtestKey.SPEEDTEST_RESULT_NETWORK.localized(),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )
            // This row holds only the connection text, with no icon, so its height comes from the
            // text style alone.
            Row (
                modifier = Modifier.padding(top = Dimension.SPACING_1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The connection string is shown as given. Its SPACING_1 start padding indents it
                // from the caption even though no icon precedes it.
                Text(
                    text = connection,
                    modifier = Modifier.padding(start = Dimension.SPACING_1.dp),
                    color = YettelTheme.colors.surface.buttonColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                )
            }
        }
    }
}

/**
 * Only the first column's weight differs from the others: 1.3 against 1 gives the speed column
 * roughly 39% of the row width.
 */
private const val COLUMN_WEIGHT = 1.3f
