/*
 * Shows a checkout's generated documents as either a pulsing placeholder or a list of tappable
 * document rows, depending on the GeneratedDocumentsMetaState it is given. CheckoutDocuments
 * switches on that state. Loading hands off to LoadingState, which draws LOADING_LINES skeleton
 * rows that all share one animated alpha. Success lays out one DocumentRow per document. A tapped
 * row only reports its document id through onDocumentClick, so the caller decides what happens
 * next.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.checkout.domain.GeneratedDocumentsMetaState
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.loadingAnimationFloat
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Number of skeleton rows LoadingState draws; it changes only the placeholder's height and is
 * unrelated to how many documents later arrive.
 */
private const val LOADING_LINES = 3

@Composable
fun CheckoutDocuments(
    onDocumentClick: (documentId: String) -> Unit,
    documentsState: GeneratedDocumentsMetaState,
    modifier: Modifier = Modifier
) {
    when (documentsState) {
        // Loading is matched by equality rather than by type, and the caller's modifier goes
        // straight to the placeholder.
        GeneratedDocumentsMetaState.Loading -> LoadingState(
            modifier = modifier
        )

        is GeneratedDocumentsMetaState.Success -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
                horizontalAlignment = Alignment.Start,
                modifier = modifier
            ) {
                // Rows follow the list order. An empty list gives an empty Column with no spacing.
                // A document without a displayName shows the localized fallback name.
                documentsState.documents.forEach { document ->
                    val displayName = document.displayName
                        ?: stringProvider(R.string.ordersummary_document_name_fallback)

                    // Keyed on both the callback and the document, so the row gets the same lambda
                    // instance while neither changes and a fresh one when either does.
                    val onClick = remember(onDocumentClick, document) {
                        { onDocumentClick(document.id) }
                    }

                    DocumentRow(
                        text = displayName,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

@Composable
@PreviewFontScale
@PreviewLightDark
@PreviewScreenSizes
private fun DocumentRowPreview() {
    FeaturePreviewWrapper {
        DocumentRow(
            text = "Document name",
            onClick = { }
        )
    }
}

@Composable
fun DocumentRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Only the Text below receives onClick, so tapping the icon itself triggers nothing.
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.ic_download_document,
                ""
            )
        )

        Text(
            text = text,
            textStyle = YettelTheme.typography.link3,
            onClick = onClick
        )
    }
}

@Composable
private fun LoadingRow(
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Placeholder for the icon, dp24 wide by dp20 tall; the Int in RoundedCornerShape is a
        // percentage, and 100 percent gives fully rounded ends.
        Box(
            modifier = Modifier
                .size(
                    YettelTheme.dimensions.spacing.dp24,
                    YettelTheme.dimensions.spacing.dp20
                )
                .clip(RoundedCornerShape(100))
                .background(YettelTheme.colors.surface.secondary)
        )

        // weight(1f) stretches this bar over whatever width the icon placeholder and spacing
        // leave, and is only available inside the Row's scope.
        Box(
            modifier = Modifier
                .height(YettelTheme.dimensions.spacing.dp20)
                .weight(1f)
                .clip(RoundedCornerShape(100))
                .background(YettelTheme.colors.surface.secondary)
        )
    }
}

@Composable
internal fun LoadingState(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "loading_pulse")
    // Reading the animated value through a delegate inside composition recomposes this function on
    // every frame of the pulse.
    val animatedAlpha by loadingAnimationFloat(infiniteTransition)

    Column(
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16)
    ) {
        // All rows take the same alpha, so they fade in step instead of each running its own
        // animation.
        repeat(LOADING_LINES) { LoadingRow(Modifier.alpha(animatedAlpha)) }
    }
}

@Composable
@PreviewLightDark
private fun LoadingStatePreview() {
    // Wrapped so the placeholder renders with the theme values it reads.
    FeaturePreviewWrapper { LoadingState() }
}
