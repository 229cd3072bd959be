/*
 * Lets the user pick a date on three snapping vertical wheels for year, month and day, and reports
 * it as a LocalDate. QuickDatePicker holds the chosen year, month and day as Compose state. Each
 * WheelPicker reports the option nearest the viewport center through onItemSelect, which updates
 * that state. Tapping any row calls emitDate, which builds the date from the current state. The
 * day wheel's length follows the month length, and WheelPickerItem fades and shrinks rows by their
 * distance from the centered one.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.abs

/**
 * Milliseconds to wait after the initial scroll before centered rows count as selections.
 */
private const val INIT_DELAY = 50L
/**
 * The year wheel spans currentYear − 100 through currentYear inclusive, which is 101 entries in
 * ascending order.
 */
private const val MAX_AGE = 100
/**
 * Visible rows per wheel; integer division gives 2 blank list entries at each end.
 */
private const val ITEMS_PER_WHEEL = 5
private const val OPACITY_FIRST_STEP = 0.4f
private const val OPACITY_SECOND_STEP = 0.2f
private const val SCALE_NOT_ACTIVE = 0.85f
/**
 * Row height in dp, so each wheel is 40 × 5 = 200 dp tall.
 */
private const val ITEM_HEIGHT = 40

@Composable
fun QuickDatePicker(
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    onDateSelected: (LocalDate) -> Unit = {}
) {
    val currentYear = LocalDate.now().year
    val yearOptions = (currentYear - MAX_AGE..currentYear).toList()
    val monthOptions = DatePickerDataProvider.monthNames

    // Holds the year value itself, not a position. The remember call has no key, so a different
    // date argument after the first composition does not reset this or the next two states.
    var yearIndex by remember { mutableIntStateOf(date.year) }
    // A 1-based month number, so the month wheel position is monthIndex − 1.
    var monthIndex by remember { mutableIntStateOf(date.monthValue) }
    var selectedDay by remember { mutableIntStateOf(date.dayOfMonth) }

    // Recomputed only when the year or month changes; February in a leap year gives 29.
    val daysInMonth = remember(yearIndex, monthIndex) {
        LocalDate.of(yearIndex, monthIndex, 1).lengthOfMonth()
    }

    // Pulls the day back when the month shrinks. For example, day 31 becomes 30 after switching to
    // a 30-day month.
    LaunchedEffect(daysInMonth) {
        if (selectedDay > daysInMonth) {
            selectedDay = daysInMonth
        }
    }

    // coerceIn covers the window before the effect above has clamped selectedDay.
    val emitDate: () -> Unit = {
        val safeDay = selectedDay.coerceIn(1, daysInMonth)
        onDateSelected(LocalDate.of(yearIndex, monthIndex, safeDay))
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        WheelPicker(
            modifier = Modifier.weight(1f),
            items = yearOptions,
            initialIndex = maxOf(yearOptions.indexOf(yearIndex), 0),
            onItemSelect = {
                yearIndex = yearOptions[it]
            },
            onScrollStopped = emitDate
        )

        WheelPicker(
            modifier = Modifier.weight(1f),
            items = monthOptions,
            initialIndex = monthIndex - 1,
            onItemSelect = {
                monthIndex = it + 1
            },
            onScrollStopped = emitDate
        )

        WheelPicker(
            modifier = Modifier.weight(1f),
            items = (1..daysInMonth).toList(),
            initialIndex = (selectedDay - 1).coerceIn(0, daysInMonth - 1),
            onItemSelect = {
                if (it + 1 <= daysInMonth) {
                    selectedDay = it + 1
                }
            },
            onScrollStopped = emitDate
        )
    }
}

@Composable
@PreviewLightDark
private fun QuickDatePickerPreview() {
    PreviewWrapper {
        QuickDatePicker()
    }
}

@Composable
private fun <T> WheelPicker(
    items: List<T>,
    initialIndex: Int,
    onItemSelect: (Int) -> Unit,
    onScrollStopped: () -> Unit,
    modifier: Modifier = Modifier
) {

    val listState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Gates selection reports so the list's starting position is not written back over the state
    // before the initial scroll lands.
    var hasScrolledToInitial by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per wheel instance.
    LaunchedEffect(Unit) {
        listState.scrollToItem(initialIndex)
        delay(INIT_DELAY)
        hasScrolledToInitial = true
    }

    // derivedStateOf re-reads layoutInfo on scroll. It picks the visible entry whose center is
    // closest to the viewport center, then shifts by the leading blank entries to get an option
    // index. For a viewport from 0 to 200, the center is 100, and an entry at offset 80 with size
    // 40 has distance 0.
    val centerIndex by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            if (visibleItemsInfo.isEmpty()) return@derivedStateOf initialIndex

            val viewportCenter =
                (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2

            // Subtract the leading padding items to get the index into the options
            visibleItemsInfo.minByOrNull {
                val itemCenter = it.offset + it.size / 2
                abs(itemCenter - viewportCenter)
            }?.index?.minus(ITEMS_PER_WHEEL / 2) ?: initialIndex
        }
    }

    // Reports start only after the gate opens. distinctUntilChanged reports each newly centered
    // option once, and indices that fall on blank entries are dropped.
    LaunchedEffect(listState, hasScrolledToInitial, onItemSelect) {
        if (!hasScrolledToInitial) return@LaunchedEffect

        snapshotFlow { centerIndex }
            .distinctUntilChanged()
            .collect { centeredIndex ->
                if (centeredIndex in items.indices) {
                    onItemSelect(centeredIndex)
                }
            }
    }

    Box(
        modifier = modifier
            .height(ITEM_HEIGHT.dp * ITEMS_PER_WHEEL),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier
                .height(ITEM_HEIGHT.dp * ITEMS_PER_WHEEL),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            // Entries with empty content that bracket the options; centerIndex subtracts the same
            // count.
            items(ITEMS_PER_WHEEL / 2) { }
            items(items.size) { index ->
                WheelPickerItem(
                    text = items[index].toString(),
                    selected = index == centerIndex,
                    index = index,
                    centeredIndex = centerIndex,
                    onClick = onScrollStopped
                )
            }
            items(ITEMS_PER_WHEEL / 2) { }
        }
    }
}

@Composable
private fun WheelPickerItem(
    text: String,
    selected: Boolean,
    index: Int,
    centeredIndex: Int,
    onClick: () -> Unit = {}
) {

    // Distance 0 gives full opacity, 1 gives 0.4, and 2 or more gives 0.2. Every off-center row is
    // scaled to 0.85.
    val distance = abs(index - centeredIndex)
    val opacity = when (distance) {
        0 -> 1f
        1 -> OPACITY_FIRST_STEP
        else -> OPACITY_SECOND_STEP
    }
    val scale = if (distance == 0) 1f else SCALE_NOT_ACTIVE

    val textStyle = if (selected) {
        YettelTheme.typography.heading4
    } else {
        YettelTheme.typography.bodycopy5
    }

    Box(
        modifier = Modifier
            .height(ITEM_HEIGHT.dp)
            .fillMaxWidth()
            .alpha(opacity)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = YettelTheme.colors.text.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}
