/*
 * Draws a 30 dp high line chart on a Canvas from either the download or the upload series, chosen
 * by isUpload. Zero samples are dropped. The rest are spaced evenly across the full width, scaled
 * against their maximum, and joined by cubic curves into one stroked path. Nothing is drawn with
 * fewer than two nonzero samples.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun SpeedtestLineChartComposeView(
    downloadDataPoints: List<Float>,
    uploadDataPoints: List<Float>,
    isUpload: Boolean,
    modifier: Modifier = Modifier
) {

    // One Path is reused across redraws; the reset at the start of each draw stops old segments
    // from piling up.
    val path = remember { Path() }
    val accentColor = YettelTheme.colors.surface.buttonColor

    // Draw on Canvas
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp)
    ) {
        path.reset()
        val height = size.height
        val width = size.width
        val dataPoints = if(!isUpload) downloadDataPoints else uploadDataPoints
        // Zeros count as missing samples, so they neither pull the line down nor take a slot in
        // the spacing.
        val filteredDataPoints = dataPoints.filter { it !=0f }
        val numPoints = filteredDataPoints.size
        // Used only inside the numPoints > 1 branch. Example: width 300 px with 4 nonzero samples
        // gives xStep 100 and points at x 0, 100, 200, 300.
        val xStep = if (dataPoints.size > 1) width / (numPoints - 1) else 0f

        if (numPoints > 1) {
            val maxValue = filteredDataPoints.maxOrNull() ?: 1f
            // Start the path at the first point
            path.moveTo(0f, height - filteredDataPoints[0] / maxValue * height)
            // Smooth curve between consecutive points, control points halfway along x
            for (i in 0 until numPoints - 1) {
                // Values are scaled so the largest one reaches the top edge.
                val x = i * xStep
                val y1 = height - filteredDataPoints[i] / maxValue * height
                val y2 = height - filteredDataPoints[i + 1] / maxValue * height
                val controlX = x + xStep / 2
                // Both control points sit at the segment's midpoint x, at the start and end
                // heights, so the curve leaves and enters each point flat; values 2 then 4 with
                // max 4 and height 60 px run from y 30 to y 0.
                path.cubicTo(controlX, y1, controlX, y2, (i + 1) * xStep, y2)
            }

            drawPath(
                path = path,
                color = accentColor,
                style = Stroke(
                    width = 2f,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                    pathEffect = PathEffect.cornerPathEffect(100f)
                )
            )
        }
    }
}
