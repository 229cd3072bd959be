// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): the
// bottom sheet scaffold and its states, handed on to Material 3's BottomSheetScaffold and SheetState.
// Collapsed is Material 3's partially expanded value; progress() is read from the sheet offset
// between the two positions the scaffold measures.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

enum class BottomSheetValue { Collapsed, Expanded }

class BottomSheetState internal constructor(internal val sheetState: SheetState) {
    internal var collapsedOffset by mutableFloatStateOf(Float.NaN)
    internal var expandedOffset by mutableFloatStateOf(Float.NaN)

    val currentValue: BottomSheetValue
        get() = if (sheetState.currentValue == SheetValue.Expanded) BottomSheetValue.Expanded else BottomSheetValue.Collapsed

    val isExpanded: Boolean get() = currentValue == BottomSheetValue.Expanded

    suspend fun expand() = sheetState.expand()

    suspend fun collapse() = sheetState.partialExpand()

    /** Fraction of the way from [from] to [to] that the sheet stands at now. */
    fun progress(from: BottomSheetValue, to: BottomSheetValue): Float {
        val offset = runCatching { sheetState.requireOffset() }.getOrNull()
        if (offset == null || collapsedOffset.isNaN() || expandedOffset.isNaN() || collapsedOffset == expandedOffset) {
            return if (currentValue == to) 1f else 0f
        }
        val fromOffset = if (from == BottomSheetValue.Expanded) expandedOffset else collapsedOffset
        val toOffset = if (to == BottomSheetValue.Expanded) expandedOffset else collapsedOffset
        if (fromOffset == toOffset) return 1f
        return ((offset - fromOffset) / (toOffset - fromOffset)).coerceIn(0f, 1f)
    }
}

/**
 * Material 2's rememberBottomSheetState also takes an animation spec and a callback that can
 * refuse a change; this one takes only the start value.
 */
@Composable
fun rememberBottomSheetState(initialValue: BottomSheetValue): BottomSheetState {
    val sheetState = androidx.compose.material3.rememberStandardBottomSheetState(
        initialValue = if (initialValue == BottomSheetValue.Expanded) SheetValue.Expanded else SheetValue.PartiallyExpanded,
        skipHiddenState = true,
    )
    return remember(sheetState) { BottomSheetState(sheetState) }
}

class BottomSheetScaffoldState internal constructor(
    val bottomSheetState: BottomSheetState,
    internal val state: androidx.compose.material3.BottomSheetScaffoldState,
)

@Composable
fun rememberBottomSheetScaffoldState(
    bottomSheetState: BottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
): BottomSheetScaffoldState {
    val state = androidx.compose.material3.rememberBottomSheetScaffoldState(bottomSheetState.sheetState)
    return remember(bottomSheetState, state) { BottomSheetScaffoldState(bottomSheetState, state) }
}

/**
 * Material 2's BottomSheetScaffold also takes floatingActionButton, snackbarHost and
 * sheetElevation; this one has none of them and always gives the sheet an 8 dp shadow.
 */
@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    topBar: (@Composable () -> Unit)? = null,
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = androidx.compose.material3.MaterialTheme.shapes.large,
    sheetBackgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    sheetPeekHeight: Dp = 56.dp,
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) {
    val sheet = scaffoldState.bottomSheetState
    val peekPx = with(LocalDensity.current) { sheetPeekHeight.toPx() }
    var layoutHeight by remember { mutableFloatStateOf(Float.NaN) }
    Box(modifier.onSizeChanged { layoutHeight = it.height.toFloat(); sheet.collapsedOffset = layoutHeight - peekPx }) {
        androidx.compose.material3.BottomSheetScaffold(
            sheetContent = {
                Column(Modifier.onSizeChanged { sheet.expandedOffset = (layoutHeight - it.height).coerceAtLeast(0f) }) {
                    sheetContent()
                }
            },
            scaffoldState = scaffoldState.state,
            sheetPeekHeight = sheetPeekHeight,
            sheetMaxWidth = Dp.Unspecified,
            sheetShape = sheetShape,
            sheetContainerColor = sheetBackgroundColor,
            sheetContentColor = sheetContentColor,
            sheetShadowElevation = 8.dp,
            sheetDragHandle = null,
            sheetSwipeEnabled = sheetGesturesEnabled,
            topBar = topBar,
            containerColor = backgroundColor,
            contentColor = contentColor,
            content = content,
        )
    }
}

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

/**
 * Unlike Material 2's ModalBottomSheetState, this one has no currentValue, isVisible, show or
 * hide; it only holds a Material 3 sheet state.
 */
class ModalBottomSheetState internal constructor(internal val sheetState: SheetState)

@Composable
fun rememberModalBottomSheetState(initialValue: ModalBottomSheetValue): ModalBottomSheetState {
    val sheetState = androidx.compose.material3.rememberStandardBottomSheetState(
        initialValue = when (initialValue) {
            ModalBottomSheetValue.Hidden -> SheetValue.Hidden
            ModalBottomSheetValue.Expanded -> SheetValue.Expanded
            ModalBottomSheetValue.HalfExpanded -> SheetValue.PartiallyExpanded
        },
        skipHiddenState = false,
    )
    return remember(sheetState) { ModalBottomSheetState(sheetState) }
}
