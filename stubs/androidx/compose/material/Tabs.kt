// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): TabRow,
// Tab and TabRowDefaults, handed on to Material 3.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabRowDefaults {
    /**
     * Material 2's default colour is LocalContentColor as it stands; here it is that colour with
     * its alpha replaced by LocalContentAlpha.
     */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = 2.dp,
        color: Color = contentColor(Color.Unspecified),
    ) = androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, height, color)

    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
        with(androidx.compose.material3.TabRowDefaults) { this@tabIndicatorOffset.tabIndicatorOffset(currentTabPosition) }
}

/**
 * The default background is always the primary colour, where Material 2's is primarySurface, which
 * becomes the surface colour in a dark theme.
 */
@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        with(TabRowDefaults) { TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])) }
    },
    tabs: @Composable () -> Unit,
) = androidx.compose.material3.TabRow(
    selectedTabIndex = selectedTabIndex,
    modifier = modifier,
    containerColor = backgroundColor,
    contentColor = contentColor,
    indicator = indicator,
    tabs = tabs,
)

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    selectedContentColor: Color = androidx.compose.material3.LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
) = androidx.compose.material3.Tab(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    text = text,
    icon = icon,
    selectedContentColor = selectedContentColor,
    unselectedContentColor = unselectedContentColor,
)

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedContentColor: Color = androidx.compose.material3.LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.Tab(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    selectedContentColor = selectedContentColor,
    unselectedContentColor = unselectedContentColor,
    content = content,
)
