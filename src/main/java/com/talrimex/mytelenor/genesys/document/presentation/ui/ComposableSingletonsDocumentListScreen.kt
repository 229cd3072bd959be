/*
 * Holds composable lambdas for the document list screen: loading and error previews, and the
 * per-item content of a skeleton list. The skeleton item receives its index from a lazy list and
 * picks its clip shape and divider from that index.
 */
package com.talrimex.mytelenor.genesys.document.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentListScreenState

internal val documentListScreenLoadingPreviewContent: @Composable (() -> Unit) = @Composable {
    DocumentListScreen(
        state = DocumentListScreenState.Loading,
    )
}

/**
 * lastItem is fixed at 14, so this matches a skeleton list of exactly 15 items (indexes 0..14).
 * Index and lastIndex go to rememberCardItemShape to choose the clip. For example, index 3 shows a
 * divider and index 14 shows none.
 */
internal val skeletonListItemContent: @Composable (LazyItemScope.(Int) -> Unit) = @Composable { index ->
    val lastItem = 14
    SkeletonListItem(
        modifier =
            Modifier.clip(
                shape =
                    rememberCardItemShape(
                        index = index,
                        lastIndex = lastItem,
                        cornerRadius = YettelTheme.dimensions.cornerRadius.dp16,
                    ),
            ),
        showDivider = index != lastItem,
    )
}

/**
 * Previews the list screen in its Error state.
 */
internal val documentListScreenErrorPreviewContent: @Composable (() -> Unit) = @Composable { DocumentListScreen(state = DocumentListScreenState.Error) }
