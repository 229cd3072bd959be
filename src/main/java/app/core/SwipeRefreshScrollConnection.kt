package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.google.accompanist.swiperefresh.SwipeRefreshState
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SwipeRefreshScrollConnection(
  private val state: SwipeRefreshState,
  private val coroutineScope: CoroutineScope,
  private val onRefresh: () -> Unit
) : NestedScrollConnection {

  var refreshing = false
  var triggerDistance = 0f

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
    refreshing -> if (state.isRefreshing) {
      // Already refreshing, do nothing
      Offset.Zero
    } else if (source == NestedScrollSource.Drag && available.y < 0) {
      // Upward drag is taken before the child scrolls, so the indicator retracts first.
      pullOffset(available)
    } else {
      Offset.Zero
    }
    else -> Offset.Zero
  }

  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset = when {
    refreshing -> if (state.isRefreshing) {
      // Already refreshing, do nothing
      Offset.Zero
    } else if (source == NestedScrollSource.Drag && available.y > 0) {
      // Downward drag pulls the indicator only with what the child left unconsumed.
      pullOffset(available)
    } else {
      Offset.Zero
    }
    else -> Offset.Zero
  }

  private fun pullOffset(available: Offset): Offset {
    state.isSwipeInProgress = true

    // The indicator moves at half the drag and never goes above zero; e.g. offset 10 with
    // available.y -30 gives newOffset -10.
    val newOffset = ((state.indicatorOffset + (available.y * 0.5f)).coerceAtLeast(0f) - state.indicatorOffset)

    // Moves under 0.5 are ignored; otherwise the halved move is doubled back into input units, so
    // -10 reports -20 consumed.
    return if (abs(newOffset) >= 0.5f) {
      coroutineScope.launch {
        state.dispatchScrollDelta(newOffset)
      }

      // Return the consumed part of the incoming delta
      Offset(0f, newOffset / 0.5f)
    } else Offset.Zero
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    when {
      // If we're not refreshing and the indicatorOffset is greater than or equal to the
      // distance, we're going to refresh
      !state.isRefreshing && state.indicatorOffset >= triggerDistance -> {
        onRefresh()
      }
    }
    // Reset the drag in progress state
    state.isSwipeInProgress = false

    // We don't consume any velocity
    return Velocity.Zero
  }
}
