/*
 * Composables that keep a remembered VideoPainter in step with recomposition. rememberImagePainter
 * creates one painter per loader and coroutine scope, and pushes the current model and retry
 * policy onto it. It then sets the painter's color filter and its displayed painter from the
 * painter's current state. The color filter is built only when the provider accepts the state and
 * the adjustment is not the identity. The displayed painter is the state's result or placeholder,
 * a preview resource in inspection mode, or EmptyPainter.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

@Composable
private fun colorFilterImpl(
    painter: VideoPainter,
    filterProvider: (ImageState) -> Boolean,
    flags: Int
) {
    val state = painter.state
    painter.colorFilter = if (filterProvider(state)) {
        val newMatrix = remember { ColorMatrix() }
        val matrix = newMatrix.values
        // Adjust colors
        val adjustment = colorAdjustment(state, flags)
        // An identity adjustment yields no filter, so the image is drawn unchanged.
        if (!adjustment.isIdentity) {
            matrix.applyBrightness(adjustment.brightness)
            matrix.applyContrast(adjustment.contrast)
            matrix.applySaturation(adjustment.saturation)
            ColorFilter.colorMatrix(newMatrix)
        } else {
            null
        }
    } else {
        null
    }
}

@Composable
fun rememberImagePainter(
    loader: ImageLoader2,
    model: Any?,
    shouldRefetchOnSizeChange: RefetchPredicate,
    refetchOnMemory: Boolean = false,
    refreshTimeout: Int = 1000,
    placeholderResId: Int = 0
): VideoPainter {
    val coroutineScope = rememberCoroutineScope()
    val imagePainter = remember(loader, coroutineScope) { VideoPainter(loader, coroutineScope) }

    imagePainter.model = model
    imagePainter.retryPolicy = shouldRefetchOnSizeChange

    // Accepts only a Success state whose data did not come from memory, and only when
    // refetchOnMemory is set; for example, a Success from DISK passes, while one from MEMORY does
    // not.
    val refetchFilter: (ImageState) -> Boolean = { state ->
        refetchOnMemory && state is ImageState.Success && state.source != DataSource.MEMORY
    }
    colorFilterImpl(imagePainter, refetchFilter, refreshTimeout)
    painterImpl(imagePainter, placeholderResId)

    return imagePainter
}

@Composable
private fun painterImpl(
    painter: VideoPainter,
    previewResId: Int = 0
) {
    val inspectionMode = LocalInspectionMode.current
    // The preview resource replaces the state-driven painter only in inspection mode and only when
    // the id is nonzero.
    painter.painter = if (inspectionMode && previewResId != 0) {
        painterResource(previewResId)
    } else {
        val painterState = painter.state
        // Keyed on the state object, so the chosen painter is recomputed only when the state
        // changes; a state with no painter falls back to EmptyPainter.
        remember(painterState) {
            when (painterState) {
                is ImageState.Success -> painterState.result
                is ImageState.Error -> painterState.result
                is ImageState.Loading -> painterState.placeholder
                else -> null
            }
        } ?: EmptyPainter
    }
}
