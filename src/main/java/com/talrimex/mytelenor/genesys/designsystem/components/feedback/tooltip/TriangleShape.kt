/*
 * Draws a small filled triangle, pointing up or down, sized from theme spacing and filled with the
 * card background color, to sit beside a tooltip.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Creates a triangular shape that can point either upwards or downwards.
 *
 * @param modifier The modifier to be applied to the triangle
 * @param up If true, triangle points upward; if false, points downward
 */

@Composable
fun TriangleShape(modifier: Modifier = Modifier, up: Boolean = true) {
    val density = LocalDensity.current
    val w = YettelTheme.dimensions.spacing.dp16
    val h = YettelTheme.dimensions.spacing.dp8

    // Path coordinates are in pixels, so the dp sizes are converted with the current density; for
    // example, 10dp at density 2.0 gives 20px.
    val widthPx = with(density) { w.toPx() }
    val heightPx = with(density) { h.toPx() }
    val triangleColor: Color = YettelTheme.colors.background.ctnCardBackgroundColor

    // The draw lambda is remembered against the pixel sizes, direction and color, so it is rebuilt
    // only when one of these changes.
    Canvas(
        modifier = modifier.size(w, h),
        onDraw =
            remember(heightPx, up, widthPx, triangleColor) {
                {
                    val trianglePath = Path()
                    // Pointing up puts the base on the bottom edge and the apex at the top center;
                    // the else branch mirrors this.
                    if (up) {
                        trianglePath.moveTo(0f, heightPx)
                        trianglePath.lineTo(widthPx / 2, 0f)
                        trianglePath.lineTo(widthPx, heightPx)
                    } else {
                        trianglePath.moveTo(0f, 0f)
                        trianglePath.lineTo(widthPx / 2, heightPx)
                        trianglePath.lineTo(widthPx, 0f)
                    }
                    // Closing joins the last point back to the first, giving the third edge of the
                    // filled triangle.
                    trianglePath.close()
                    drawPath(trianglePath, triangleColor)
                }
            },
    )
}
