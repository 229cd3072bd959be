/*
 * Renders a full-page screen for a tariff's downloadable documents. A top bar has a back arrow. A
 * scrolling area holds a heading, one DownloadableDocument row per entry of uiModel.documentList
 * (or a placeholder when the list is empty) and the legal notice. A back button bar stays fixed
 * below that area. Tapping a row that has content passes it through saveBase64PdfToCache and hands
 * the result to openPdfInExternalApp. The top-bar arrow and the bottom button both call the same
 * onBackClick.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.extension.openPdfInExternalApp
import com.talrimex.mytelenor.genesys.core.extension.saveBase64PdfToCache
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata.OfferDetailsProvider
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff.DocumentListTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey

/**
 * Holds no state except the scroll position; the caller decides what leaving the screen means
 * through onBackClick.
 */
@Composable
internal fun DocumentListBody(
    textWrapper: DocumentListTextWrapper,
    uiModel: DetailsUiModel,
    onBackClick: () -> Unit,
) {
    // Read here during composition, because the click lambdas below run later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = textWrapper.topBarTitle,
                    backButtonContentDescription = localize(TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW),
                    onBackClick = onBackClick,
                )
            )
        },
        containerColor = YettelTheme.colors.background.fullPage,
    ) { paddingValues ->
        val scrollState = rememberScrollState()

        // Splits the area inside the scaffold padding into the scrolling content and the bottom
        // button bar.
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height the button bar leaves, so the bar stays
            // at the bottom and only this part scrolls. verticalScroll is applied before padding,
            // so the 24dp top and bottom spacing scrolls with the content rather than staying
            // fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Adds another 16dp on each side, so the text sits 32dp from the screen edges (16
                // + 16).
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        AppText(
                            text = textWrapper.headerTitle,
                            textStyle = YettelTheme.typography.heading4,
                        )
                        // An empty list shows a single placeholder instead of leaving the section
                        // blank under the heading.
                        if (uiModel.documentList.isNotEmpty()) {
                            uiModel.documentList.forEach { documentItem ->
                                DownloadableDocument(
                                    documentItem,
                                    {
                                        // Items whose content is null still render as rows, but
                                        // tapping them does nothing.
                                        documentItem.content?.let {
                                            // The value returned by the cache call is what gets
                                            // opened, so these two calls must stay in this order
                                            // within the same click.
                                            val base64Pdf = context.saveBase64PdfToCache(it)

                                            context.openPdfInExternalApp(base64Pdf)
                                        }
                                    }
                                )
                            }
                        } else {
                            DownloadableDocumentPlaceholder()
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // The legal notice is shown whether the list has documents or only the
                    // placeholder.
                    AppText(text = uiModel.legalNotice, textStyle = YettelTheme.typography.bodycopy5)
                }
            }
            // Sits outside the scrolling column, so the button bar is always visible; its
            // background is the page colour at 80% opacity.
            Column(
                modifier = Modifier.fillMaxWidth().background(
                    YettelTheme.colors.background.fullPage.copy(alpha = 0.8f)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Marks the boundary between the scrolling content and the fixed bar.
                HorizontalDivider()

                // Uses the same onBackClick as the top-bar arrow, so both controls leave the
                // screen the same way.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(label = textWrapper.backButtonText),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    onClick = onBackClick,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}

/**
 * Renders in light and dark variants, once for each DetailsUiModel that OfferDetailsProvider
 * supplies.
 */
@PreviewLightDark
@Composable
private fun DocumentListBodyPreview(
    @PreviewParameter(OfferDetailsProvider::class) model: DetailsUiModel
) {
    // The four sample strings are passed by position, so their order must match the
    // DocumentListTextWrapper constructor parameters.
    val wrapper = DocumentListTextWrapper(
        "Betöltés folyamatban ...",
        "Dokumentumaid",
        "Tarifacsomag választása",
        "Vissza"
    )

    // darkTheme follows the system setting, so each PreviewLightDark variant gets the matching
    // colours.
    YettelTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        // The trailing lambda is onBackClick; it is a no-op in the preview.
        DocumentListBody(wrapper, model) {}
    }
}
