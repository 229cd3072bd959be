/*
 * Drives the live speed-test measuring screen from three view-model state flows: progression
 * samples, a download-phase-finished flag and a measurement-finished flag. Each new progression
 * sample is appended to two remembered lists that feed the line chart, while the latest sample
 * fills the numeric data row. Once the finished flag turns true, the last sample is packed into a
 * SpeedtestMeasureResult and handed to navigateToResult. The layout is a gradient header,
 * containing the toolbar, title, chart and readings, followed by the logo-and-terms row.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestMeasureResult
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestMeasureViewModel
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar

@Composable
fun SpeedtestMeasureComposeView(
    onBackClick: () -> Unit,
    onSpeedtestLogoClick: () -> Unit,
    onTermsClick: () -> Unit,
    navigateToResult: (SpeedtestMeasureResult) -> Unit,
    connection: String,
    viewModel: SpeedtestMeasureViewModel
) {
    // Each collected state recomposes this view when its flow emits, so the chart, the row and the
    // effects below always read the latest value.
    val measureProgression = viewModel.speedtestProgression.collectAsState()
    val measureFinished = viewModel.measureFinished.collectAsState()
    val downMeasurePhaseFinished =
        viewModel.downloadMeasureFinished.collectAsState()
    // The lists are remembered across recompositions and are only ever appended to here, so they
    // hold every sample seen since this view entered composition.
    val downloadSpeed = remember { mutableStateListOf<Float>() }
    val uploadSpeed = remember { mutableStateListOf<Float>() }

    // Append every new progression sample to the chart data
    LaunchedEffect(key1 = measureProgression.value) {
        // The effect restarts only when the progression value changes by equality, so a repeated
        // equal sample is not added; a null value adds nothing.
        measureProgression.value?.let {
            downloadSpeed.add(it.downloadSpeed.toFloat())
            uploadSpeed.add(it.uploadSpeed.toFloat())
        }
    }

    // Keying on the flag runs this once with false on first composition, which does nothing, and
    // again when it becomes true.
    LaunchedEffect(key1 = measureFinished.value) {
        if (measureFinished.value) {
            // If no sample ever arrived, the result falls back to zero speeds and zero ping. The
            // ping is converted with toInt, so for a fractional type 23.8 becomes 23.
            navigateToResult(
                SpeedtestMeasureResult(
                    downloadSpeed = measureProgression.value?.downloadSpeed ?: 0.0,
                    uploadSpeed = measureProgression.value?.uploadSpeed ?: 0.0,
                    ping = measureProgression.value?.ping?.toInt() ?: 0
                ),
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the bottom corners are rounded, so the gradient header sits flush with the top of
        // the screen.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(
                    brush = YettelTheme.colors.gradient.speedtestGradients,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = Dimension.SPACING_7.dp,
                        bottomStart = Dimension.SPACING_7.dp,
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            YettelLegacyComposeToolbar(
                title = InitializeLocalizationSpeedtestKey.SPEEDTEST_HEADER.localized(),
                onBackPressed = onBackClick
            )

            Column(
                modifier = Modifier.padding(
                    horizontal = Dimension.SPACING_4.dp,
                    vertical = Dimension.SPACING_7.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = InitializeLocalizationSpeedtestKey.SPEEDTEST_LANDING_TITLE.localized(),
                    modifier = Modifier.padding(bottom = 48.dp),
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3)
                )

                Spacer(modifier = Modifier.height(70.dp))

                // Until the first sample arrives, only the title and the 70 dp spacer are shown,
                // with no chart or readings.
                measureProgression.value?.let {
                    // Once the download phase is reported finished, isUpload switches the chart to
                    // the upload series.
                    SpeedtestLineChartComposeView(
                        downloadDataPoints = downloadSpeed,
                        uploadDataPoints = uploadSpeed,
                        isUpload = downMeasurePhaseFinished.value,
                        modifier = Modifier
                    )

                    Spacer(Modifier.height(Dimension.SPACING_4.dp))

                    // The row shows the current sample's values with the same ping conversion that
                    // is used for the result.
                    SpeedtestMeasureDataRow(
                        downloadSpeed = it.downloadSpeed,
                        uploadSpeed = it.uploadSpeed,
                        ping = it.ping.toInt(),
                        connection = connection,
                    )
                }
            }
        }
        // This row sits outside the gradient column. With top arrangement it follows the header
        // directly rather than being pinned to the screen bottom.
        SpeedtestLogoAndTermsRow(
            onSpeedtestLogoClick = onSpeedtestLogoClick, onTermsClick = onTermsClick
        )
    }
}
