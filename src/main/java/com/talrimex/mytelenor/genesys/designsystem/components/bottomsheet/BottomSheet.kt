@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * A reusable Bottom Sheet component that supports an optional title and close icon,
 * and displays caller-provided content below the header.
 *
 * The content is always visible when the sheet is displayed. Users may dismiss the sheet
 * by swiping down or tapping the scrim.
 *
 * ## Usage
 * ```
 * BottomSheet(
 *     title = "Sample Title",
 *     onDismissRequest = { showSheet(false) },
 *     showCloseIcon = true,
 *     contentDescription = "Close",
 * ) {
 *     Text("This is the content below the title bar.")
 * }
 * ```
 *
 * @param title Optional heading shown at the top of the sheet. Pass null to suppress the title.
 * @param onDismissRequest Called when the sheet should be dismissed, including when the close icon is tapped.
 * @param modifier Optional [Modifier] for styling the sheet.
 * @param showCloseIcon If true, displays a close (X) icon at the top-right of the sheet.
 * @param contentDescription Accessibility description of the close icon. Defaults to "Close".
 * @param containerColor Background [Color] of the bottom sheet container.
 *
 * @param content The main content to display below the heading.
 * The content is always visible when the sheet is shown (there is no partially-expanded state).
 */
@Composable
fun BottomSheet(
    // Use nullable title without default value so that it can be explicitly omitted by passing null.
    title: String?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseIcon: Boolean = false,
    contentDescription: String = "Close",
    containerColor: Color = YettelTheme.colors.surface.itemBody,
    content: @Composable () -> Unit,
) {
    // Open the sheet fully, skipping the partially expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Accessibility enhancements:
    // - The optional title text is marked as a heading for screen readers.

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.windowInsetsPadding(WindowInsets.statusBars),
        sheetState = sheetState,
        containerColor = containerColor,
        // Hide the drag handle.
        dragHandle = {},
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // --- Top bar: Optional title (Heading 4) on the left and optional close icon on the right ---
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Left-aligned title column occupies the remaining space.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null title leaves this weighted column empty. It still fills the remaining
                    // width, so the close icon stays at the right edge.
                    title?.let {
                        Text(
                            text = it,
                            textStyle = YettelTheme.typography.heading4,
                            modifier = Modifier.semantics { heading() },
                        )
                    }
                }

                // When this is false, the header row holds only the title column.
                if (showCloseIcon) {
                    // The icon itself carries no description. The close label is set once on the
                    // clickable modifier's semantics below, so a screen reader gets one labelled
                    // element.
                    val closeIconConfig = IconConfig(
                        tint = YettelTheme.colors.icon.secondary,
                        size = YettelTheme.dimensions.iconSize.medium,
                        iconResId = R.drawable.x,
                        contentDescription = null,
                    )

                    // A tap calls the same onDismissRequest used for swipe and scrim dismissal, so
                    // the caller's state decides when the sheet leaves composition.
                    Icon(
                        iconConfig = closeIconConfig,
                        modifier = Modifier
                            .semantics {
                                // The parameter named contentDescription shadows the semantics
                                // property inside this lambda, so "this." is needed to assign the
                                // property rather than refer to the parameter.
                                this.contentDescription = contentDescription
                                // Without an explicit role, the tappable icon is not announced as
                                // a button.
                                role = Role.Button
                            }
                            .clickable { onDismissRequest() },
                    )
                }
            }

            // Content area below the sheet header. Content is always visible (no scrolling within this component).
            content()
        }
    }
}

// The sheet's top padding is derived from the screen height in the configuration.
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun BottomSheetSample() {
    var showSheet by remember { mutableStateOf(false) }
    // The title is kept in remembered state and read on each composition, so changing it updates
    // the shown heading.
    val title = remember { mutableStateOf("Optional title") }
    // This is 10% of the screen height, taken as dp. For example, an 800 dp tall screen gives 80
    // dp of top padding.
    val sheetTopPadding = Dp(LocalConfiguration.current.screenHeightDp * 0.1f)

    // Root layout centers the trigger button and applies base padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Button used to show the bottom sheet.
        Button(onClick = { showSheet = true }) {
        }
    }

    // The sheet is only composed while this flag is true. Dismissal clears it, and the sheet state
    // remembered inside BottomSheet starts fresh on each show.
    if (showSheet) {
        BottomSheet(
            title = title.value,
            onDismissRequest = { showSheet = false },
            modifier = Modifier.padding(top = sheetTopPadding),
            showCloseIcon = true,
        ) {
        }
    }
}
