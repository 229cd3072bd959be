/*
 * Renders a document list screen whose body switches between a loading placeholder, an error
 * message with a retry button, and a list of documents, all driven by a single
 * `DocumentListScreenState` value. The top bar and the filter header sit outside the animated
 * area, so they update as soon as the state changes. The body crossfades between states. Every
 * user action is passed up through callback parameters, and no state is held here apart from a
 * remembered interaction source and the remembered row shapes. Loaded rows are drawn as one card:
 * the first and last rows get rounded corners, and a divider separates each row from the next.
 */
package com.talrimex.mytelenor.genesys.document.presentation.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage.StatusFeedbackMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage.StatusFeedbackType
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem.NavigationItem
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem.NavigationItemConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.loading.SkeletonBox
import com.talrimex.mytelenor.genesys.designsystem.foundation.loading.SkeletonCircle
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem.NavigationItemType
import com.talrimex.mytelenor.genesys.document.R
import com.talrimex.mytelenor.genesys.document.presentation.model.Document
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentListScreenState
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.buildSubtitle
import com.talrimex.mytelenor.genesys.utils.stringProvider

import java.time.LocalDateTime

/** Duration of the [Crossfade] animation between screen states (ms). */
private const val CROSSFADE_DURATION_MS = 500

/** Number of skeleton list items shown during loading. */
private const val SKELETON_ITEM_COUNT = 15

/**
 * Document list screen.
 *
 * Displays either a loading skeleton, an error state, or a scrollable document list
 * based on [state]. All user interactions are reported upward via callbacks.
 *
 * @param state Current state of the document list — see [DocumentListScreenState].
 * @param modifier Modifier applied to the root [Scaffold].
 * @param onBackClick Invoked when the back button in the top bar is tapped.
 * @param onFilterClick Invoked when the filter block in the header is tapped.
 * @param onRetryClick Invoked when the retry button on the error state is tapped.
 * @param onDocumentClick Invoked when a document row is tapped, receives the tapped [Document].
 */
@Composable
fun DocumentListScreen(
    state: DocumentListScreenState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onDocumentClick: (Document) -> Unit = {},
) {
    // Read from the live state, not the crossfade target. The filter header therefore becomes
    // enabled or disabled the moment the state changes, while the body is still fading.
    val isSuccess = state is DocumentListScreenState.Success
    // Loading and Error carry no filter count, so they fall back to 0, which hides the badge. For
    // example, `Success` with `activeFilterCount = 2` shows a badge reading "2", while Loading
    // shows none.
    val activeFilterCount = (state as? DocumentListScreenState.Success)?.activeFilterCount ?: 0

    // The filter header and the spacing above and below it are not inside the `Crossfade`, so they
    // stay in place while only the state-dependent body animates.
    Scaffold(
        modifier = modifier,
        topBar = { DocumentListTopBar(onBackClick = onBackClick) },
        containerColor = YettelTheme.colors.background.base,
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Spacing above the filter header.
            Space(height = YettelTheme.dimensions.spacing.dp16)
            FilterBlock(isSuccess = isSuccess, onFilterClick = onFilterClick, activeFilterCount = activeFilterCount)
            Space(height = YettelTheme.dimensions.spacing.dp8)
            // The lambda switches on `targetState`, not on `state`, so the outgoing content keeps
            // drawing its own state while it fades. For example, going from Loading to Success
            // fades the skeleton out as the list fades in over 500 ms.
            Crossfade(
                targetState = state,
                animationSpec = tween(CROSSFADE_DURATION_MS),
                label = "DocumentListStateAnimation",
            ) { targetState ->
                when (targetState) {
                    is DocumentListScreenState.Loading -> {
                        // Shows a fixed set of placeholder rows, whatever list size is about to
                        // arrive.
                        LoadingSkeleton()
                    }

                    is DocumentListScreenState.Error -> {
                        // Retry only reports the tap upward. This screen changes only when a new
                        // state is passed in.
                        ErrorContent(onRetry = onRetryClick)
                    }

                    is DocumentListScreenState.Success -> {
                        // An empty `documents` list in Success shows an informational message
                        // rather than an empty list.
                        SuccessContent(
                            documents = targetState.documents,
                            onDocumentClick = onDocumentClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps the design-system top bar with this screen's title and back-button label. It holds no
 * state of its own.
 */
@Composable
private fun DocumentListTopBar(onBackClick: () -> Unit) {
    // No action icon is shown. The back tap is delivered through onBackClick, and
    // contentDescription labels that back button.
    TopAppBar(
        props =
            TopAppBarProps(
                title = stringProvider(R.string.document_list_screen_title),
                backButtonContentDescription = stringProvider(R.string.document_list_screen_back_button_description),
                onBackClick = onBackClick,
            ),
    )
}

/**
 * Draws the right-aligned "filter" label and icon, with a count badge when filters are active. The
 * whole row acts as a single button that only responds while the screen is in Success.
 */
@Composable
private fun FilterBlock(
    isSuccess: Boolean,
    onFilterClick: () -> Unit,
    activeFilterCount: Int,
) {
    // The row fills the width but pushes its content to the end, so the tappable area covers the
    // full width, not just the visible label.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = YettelTheme.dimensions.spacing.dp16, end = YettelTheme.dimensions.spacing.dp8)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isSuccess,
                    onClick = onFilterClick,
                    onClickLabel = null,
                    role = Role.Button,
                ).semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Label text, drawn at the start of the right-aligned group.
        Text(
            text = stringProvider(R.string.document_list_screen_filter),
            textStyle = YettelTheme.typography.heading6,
        )
        // Fixed gap between the label and the icon box.
        Spacer(modifier = Modifier.width(YettelTheme.dimensions.spacing.dp6))
        // A fixed square that holds the icon anchored bottom-start and the badge anchored top-end,
        // so the badge overlaps the icon's upper corner.
        Box(
            modifier = Modifier.size(YettelTheme.dimensions.spacing.dp30),
            contentAlignment = Alignment.TopStart,
        ) {
            // Marked decorative with a null description, because the merged row already exposes
            // the label text.
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.selected,
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = R.drawable.ic_filter,
                        contentDescription = null,
                    ),
                modifier = Modifier.align(Alignment.BottomStart),
            )
            // Any count other than zero draws the badge, and the count is shown exactly as given.
            if (activeFilterCount != 0) {
                // `clip` comes before `background`, so the fill is painted inside the circle.
                // Reversing the order would paint a square behind the number.
                Box(
                    modifier =
                        Modifier
                            .clip(CircleShape)
                            .size(YettelTheme.dimensions.spacing.dp20)
                            .background(YettelTheme.colors.icon.selected)
                            .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center,
                ) {
                    // The badge shows the raw count as decimal text, for example 3 becomes "3".
                    Text(
                        text = activeFilterCount.toString(),
                        textStyle = YettelTheme.typography.bodycopy8,
                        color = YettelTheme.colors.text.defaultWhite,
                    )
                }
            }
        }
    }
}

/**
 * Chooses between the empty-state message and the document list, and gives each row the shape and
 * divider that depend on its position.
 */
@Composable
private fun SuccessContent(
    documents: List<Document>,
    onDocumentClick: (Document) -> Unit = {},
) {
    // An empty list is not drawn as an empty card. It shows an info message with its own title and
    // description.
    if (documents.isEmpty()) {
        StatusFeedbackMessage(
            type = StatusFeedbackType.INFO,
            title = stringProvider(R.string.document_list_screen_empty_title),
            description = stringProvider(R.string.document_list_screen_empty_subtitle),
            modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
    } else {
        // Horizontal padding keeps the rows off the screen edges, so the rounded card corners stay
        // visible.
        LazyColumn(
            modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        ) {
            // Items are generated by index, so each row knows its position for shaping and
            // dividers. No key is given, so rows are identified by position.
            items(documents.size) { index ->
                val document = documents[index]
                // The click lambda captures this row's `Document`, so the caller receives the
                // exact item that was tapped.
                DocumentItem(
                    document = document,
                    onClick = { onDocumentClick(document) },
                    modifier =
                        Modifier
                            .clip(
                                rememberCardItemShape(
                                    index = index,
                                    lastIndex = documents.lastIndex,
                                    cornerRadius = YettelTheme.dimensions.cornerRadius.dp16,
                                ),
                            ),
                    showDivider = index != documents.lastIndex,
                )
            }
        }
    }
}

/** Rounds the top corners of the first item and the bottom corners of the last item. */
@Composable
internal fun rememberCardItemShape(
    index: Int,
    lastIndex: Int,
    cornerRadius: Dp,
): RoundedCornerShape =
    remember(index, lastIndex, cornerRadius) {
        // Worked example: with a single item, `index == 0 == lastIndex`, so both the top and
        // bottom radii are used and all four corners are rounded.
        val topRadius = if (index == 0) cornerRadius else 0.dp
        // A `lastIndex` of -1, as returned by an empty list's `lastIndex`, never matches an index.
        // The list path is only reached when at least one document exists.
        val bottomRadius = if (index == lastIndex) cornerRadius else 0.dp
        // Remembered per index, last index and radius, so a row only gets a new shape when its
        // position relative to the ends changes.
        RoundedCornerShape(
            topStart = topRadius,
            topEnd = topRadius,
            bottomStart = bottomRadius,
            bottomEnd = bottomRadius,
        )
    }

/**
 * Draws one document as a white row built from the design-system navigation item, with an optional
 * divider below it. The category is the title and the subtitle is built from the whole document.
 */
@Composable
private fun DocumentItem(
    document: Document,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    // The white background sits on top of the caller's modifier, so any clip passed in shapes this
    // background too.
    Column(
        modifier = modifier.background(YettelTheme.colors.surface.defaultWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The item's own click handler carries the tap. The surrounding column has no click
        // handling.
        NavigationItem(
            navigationItemConfig =
                NavigationItemConfig(
                    iconResId = R.drawable.survey,
                    navigationIconContainerColor = YettelTheme.colors.surface.defaultWhite,
                    iconTint = YettelTheme.colors.icon.default,
                    iconDescription = "",
                    title = document.category,
                    subtitle = buildSubtitle(document),
                    navigationItemType = NavigationItemType.CATEGORY_VERTICAL,
                ),
            onNavigationItemClick = onClick,
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
        )
        // The caller passes `false` for the last row, so the card ends without a trailing line.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
            )
        }
    }
}

/**
 * A list of placeholder rows with scrolling turned off, shown while documents load. Only the rows
 * that fit the viewport are composed.
 */
@Composable
fun LoadingSkeleton(modifier: Modifier = Modifier) {
    // `userScrollEnabled = false` keeps the fixed placeholder set from being dragged while nothing
    // real has loaded.
    LazyColumn(
        modifier = modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        userScrollEnabled = false,
    ) {
        // Each placeholder uses the default `showDivider = true` and no clip, so every row,
        // including the last, is drawn with a divider and square corners.
        items(SKELETON_ITEM_COUNT) {
            SkeletonListItem()
        }
    }
}

/**
 * A single placeholder row: a circle, two grey bars of different widths stacked in a column, and a
 * chevron in the disabled-secondary tint, with an optional divider below.
 */
@Composable
fun SkeletonListItem(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    Column(
        modifier = modifier.background(YettelTheme.colors.surface.defaultWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items are spaced evenly and centred vertically, so the circle and chevron line up with
        // the middle of the two bars.
        Row(
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        ) {
            // Circular placeholder at the start of the row.
            SkeletonCircle(modifier = Modifier.size(YettelTheme.dimensions.spacing.dp24))
            // `weight(1f)` takes up the remaining width, which pushes the chevron to the row's
            // end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
                horizontalAlignment = Alignment.Start,
            ) {
                // The shorter bar on top, 56 dp wide.
                SkeletonBox(
                    modifier =
                        Modifier
                            .height(YettelTheme.dimensions.spacing.dp12)
                            .width(YettelTheme.dimensions.spacing.dp56),
                )
                // The longer bar below, 100 dp wide. Both bars are the same height.
                SkeletonBox(
                    modifier =
                        Modifier
                            .width(YettelTheme.dimensions.spacing.dp100)
                            .height(YettelTheme.dimensions.spacing.dp12),
                )
            }
            // No modifier is passed, so the chevron takes its size from `iconSize.medium` alone.
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.disabledSecondary,
                        size = YettelTheme.dimensions.iconSize.medium,
                        iconResId = R.drawable.chevron_arrow_right,
                        contentDescription = null,
                    ),
            )
        }
        // Defaults to `true`. `LoadingSkeleton` never overrides it.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
            )
        }
    }
}

/**
 * Shows the error feedback message with a retry button, padded to match the list's side margins.
 */
@Composable
private fun ErrorContent(onRetry: () -> Unit = {}) {
    // Tapping retry shows no progress on this message. The parent's state change drives what
    // appears next.
    StatusFeedbackMessage(
        type = StatusFeedbackType.ERROR,
        title = stringProvider(R.string.document_list_screen_error_title),
        description = stringProvider(R.string.document_list_screen_error_subtitle),
        modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        buttonText = stringProvider(R.string.document_list_screen_error_button),
        onButtonClick = onRetry,
    )
}

/**
 * `now` is read once, so the five sample documents are spaced exactly one day apart from the same
 * instant. `activeFilterCount = 2` makes the preview show the filter badge.
 */
@Composable
@PreviewLightDark
private fun DocumentListSuccessPreview() {
    // Single timestamp shared by every sample row.
    val now = LocalDateTime.now()
    // Wraps the screen in the preview helper used by all three previews.
    FeaturePreviewWrapper {
        // The retry and document-click callbacks are left at their empty defaults, because this
        // state shows no retry button and preview taps have no effect.
        DocumentListScreen(
            state =
                DocumentListScreenState.Success(
                    activeFilterCount = 2,
                    documents =
                        listOf(
                            Document(
                                "id",
                                "Előfizetői szerződés",
                                "Szerződés",
                                "Előfizetői szerződés - Szerződés-összefoglaló",
                                now,
                                "+36200000000",
                                "1234",
                            ),
                            Document(
                                "id",
                                "Melléklet",
                                "Melléklet",
                                "Előfizetői szerződés - Szerződés-összefoglaló",
                                now.minusDays(1),
                                "+36200000000",
                                "1234",
                            ),
                            Document(
                                "id",
                                "Eseti szerződések",
                                "Szerződés",
                                "Előfizetői szerződés - Szerződés-összefoglaló",
                                now.minusDays(2),
                                "+36200000000",
                                "1234",
                            ),
                            Document(
                                "id",
                                "Nyilatkozatok",
                                "Nyilatkozat",
                                "Előfizetői szerződés - Szerződés-összefoglaló",
                                now.minusDays(3),
                                "+36200000000",
                                "1234",
                            ),
                            Document(
                                "id",
                                "Meghatalmazások",
                                "Meghatalmazás",
                                "Előfizetői szerződés - Szerződés-összefoglaló",
                                now.minusDays(4),
                                "+36200000000",
                                "1234",
                            ),
                        ),
                    ),
            onBackClick = {},
            onFilterClick = {},
        )
    }
}

/**
 * Previews the skeleton, with the filter header disabled and no badge.
 */
@Composable
@PreviewLightDark
private fun DocumentListLoadingPreview() {
    FeaturePreviewWrapper {
        // `Loading` is used as a value rather than constructed, so the previews pass the single
        // instance.
        DocumentListScreen(state = DocumentListScreenState.Loading)
    }
}

/**
 * Previews the error message, with the filter header disabled and no badge.
 */
@Composable
@PreviewLightDark
private fun DocumentListErrorPreview() {
    FeaturePreviewWrapper {
        // `Error` is passed as a single instance, and `onRetryClick` keeps its empty default.
        DocumentListScreen(state = DocumentListScreenState.Error)
    }
}
