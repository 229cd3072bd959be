/*
 * Renders the detail view for one document held in a DocumentDetailScreenState, and reports user
 * actions back only through the lambdas passed in. Two overlays sit on top of the content: a
 * full-height bottom sheet with a PDF viewer, driven by state.documentUri, and an error popup,
 * driven by state.error. Each overlay has its own remembered visibility flag. A LaunchedEffect
 * keyed on the matching state field sets that flag, and closing the overlay clears it locally
 * before calling the caller's callback. Rendering happens in order: content first, then the sheet
 * above it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.document.presentation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import app.core.PdfViewerCompose
import app.core.ViewSource
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.components.popup.Popup
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupButton
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.document.R
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentDetailScreenState
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.buildSubtitle
import com.talrimex.mytelenor.genesys.utils.stringProvider

@Composable
fun DocumentDetailScreen(
    state: DocumentDetailScreenState,
    onBackClick: () -> Unit = {},
    onOpenDocumentClick: () -> Unit = {},
    onErrorPopupClose: () -> Unit = {},
    onBottomSheetDismiss: () -> Unit = {},
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping halfway, which suits the full-size viewer inside it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Visibility is kept apart from state.documentUri so a dismiss can hide the sheet at once,
    // even before the caller updates the state.
    val showBottomSheet = remember { mutableStateOf(false) }
    // The sheet's dismiss lambdas are created once, so reading through rememberUpdatedState makes
    // them call whichever onBottomSheetDismiss was passed in most recently.
    val currentOnBottomSheetDismiss by rememberUpdatedState(onBottomSheetDismiss)

    // This effect reruns only when the URI changes: null to a URI shows the sheet and a URI to
    // null hides it. If the same URI is emitted again after a dismiss, the key is unchanged and
    // the sheet stays hidden.
    LaunchedEffect(state.documentUri) {
        showBottomSheet.value = state.documentUri != null
    }

    // The content is drawn before the sheet so that the sheet is layered above it.
    DocumentDetailContent(
        state = state,
        onBackClick = onBackClick,
        onOpenDocumentClick = onOpenDocumentClick,
        onErrorPopupClose = onErrorPopupClose,
    )
    // Both checks must pass: the flag must be true and the URI non-null. For one frame after the
    // URI turns null the flag may still be true, and then nothing is drawn. The let also hands
    // BottomSheetContent a non-null Uri.
    if (showBottomSheet.value) {
        state.documentUri?.let { uri ->
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet.value = false
                    currentOnBottomSheetDismiss()
                },
                sheetState = sheetState,
                containerColor = YettelTheme.colors.transparent,
                dragHandle = null,
            ) {
                // The close button follows the same path as onDismissRequest (swipe, outside tap
                // or back): first hide the sheet locally, then notify the caller.
                BottomSheetContent(uri) {
                    showBottomSheet.value = false
                    currentOnBottomSheetDismiss()
                }
            }
        }
    }
}

/**
 * Lays out the top bar, the document body and the error popup inside a Scaffold. The body is drawn
 * only when state.document is non-null, while the popup depends only on its own flag, so an error
 * can show on an empty screen. The popup flag follows the same pattern as the sheet: an effect
 * keyed on state.error sets it, and closing it clears it before calling onErrorPopupClose through
 * an updated-state reference.
 */
@Composable
private fun DocumentDetailContent(
    state: DocumentDetailScreenState,
    onBackClick: () -> Unit,
    onOpenDocumentClick: () -> Unit,
    onErrorPopupClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered locally so the popup can be closed immediately, regardless of when state.error is
    // cleared.
    val showErrorPopup = remember { mutableStateOf(false) }
    val currentOnErrorPopupClose by rememberUpdatedState(onErrorPopupClose)

    // Reruns only when the error value changes, so re-emitting an equal error after the popup was
    // closed does not reopen it.
    LaunchedEffect(state.error) {
        showErrorPopup.value = state.error != null
    }

    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackClick = onBackClick) },
        containerColor = YettelTheme.colors.background.fullPage,
    ) { innerPadding ->

        state.document?.let { document ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(
                        horizontal = YettelTheme.dimensions.spacing.dp16,
                        vertical = YettelTheme.dimensions.spacing.dp16,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Date and Contact Row
                DateAndContactRow(
                    iconRes = R.drawable.survey,
                    subtitle = buildSubtitle(document),
                )

                // Bold Document Name
                Text(
                    text = state.document.name,
                    textStyle = YettelTheme.typography.heading5,
                    modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
                )

                // The 24dp vertical padding separates the header block from the text below it.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        vertical = YettelTheme.dimensions.spacing.dp24,
                    ),
                )

                Text(
                    text = "",
                    textStyle = YettelTheme.typography.bodycopy6,
                )

                // A weighted Spacer takes all the height left in the Column, which pushes the open
                // button to the bottom of the Scaffold's content area.
                Spacer(modifier = Modifier.weight(1f))

                // isLoading comes straight from state.isLoading, so the caller controls the
                // button's loading look while it resolves the document to open.
                Button(
                    onClick = {
                        onOpenDocumentClick()
                    },
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(
                            label = stringProvider(R.string.document_detail_screen_open_button),
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                    ),
                    isLoading = state.isLoading,
                )
            }
        }

        // The popup is drawn inside the Scaffold content, after the document Column, so it appears
        // above the body.
        if (showErrorPopup.value) {
            ErrorPopup(
                onClose = {
                    showErrorPopup.value = false
                    currentOnErrorPopupClose()
                },
            )
        }
    }
}

/**
 * Builds the app bar from string resources and forwards the back action unchanged.
 */
@Composable
private fun TopBar(onBackClick: () -> Unit) {
    TopAppBar(
        props = TopAppBarProps(
            title = stringProvider(R.string.document_detail_screen_title),
            backButtonContentDescription = stringProvider(R.string.document_detail_screen_back_button_description),
            onBackClick = onBackClick,
        ),
    )
}

// ------------------------------------------------------------------
// Bottom sheet content
// ------------------------------------------------------------------
@Composable
private fun BottomSheetContent(uri: Uri, onCloseClick: () -> Unit) {
    // Modifier order matters here: the status-bar inset padding comes first so the rounded
    // background starts below the status bar, and the 24dp top padding comes after the background
    // so that band is filled with the page colour above the viewer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.statusBars,
            )
            .background(
                color = YettelTheme.colors.background.fullPage,
                shape = RoundedCornerShape(
                    topStart = YettelTheme.dimensions.spacing.dp16,
                    topEnd = YettelTheme.dimensions.spacing.dp16,
                ),
            )
            .padding(
                top = YettelTheme.dimensions.spacing.dp24,
            ),
    ) {
        // The PDF viewer view itself
        PdfViewerCompose.composePdfView(
            viewSource = ViewSource.FileSource(uri),
        )

        // Declared after the viewer, so the Box draws it on top; TopEnd alignment with 4dp padding
        // pins it to the sheet's top-right corner.
        SmallFloatingActionButton(
            modifier = Modifier
                .padding(YettelTheme.dimensions.spacing.dp4)
                .align(alignment = Alignment.TopEnd),
            onClick = onCloseClick,
            shape = CircleShape, // Circular FAB
            containerColor = YettelTheme.colors.surface.defaultWhite,
            contentColor = YettelTheme.colors.icon.default,
        ) {
        }
    }
}

// -----------------------------------------------------------------------
// Date & Contact Row
// -----------------------------------------------------------------------
@Composable
private fun DateAndContactRow(@DrawableRes iconRes: Int, subtitle: String) {
    // Places the icon and the subtitle side by side with 12dp between them, centred vertically so
    // that a larger icon and a single text line line up.
    Row(
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Document icon
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = iconRes,
                contentDescription = null,
            ),
        )

        // The subtitle is produced by buildSubtitle from the document object in the caller and is
        // shown as passed.
        Text(text = subtitle, textStyle = YettelTheme.typography.bodycopy6)
    }
}

// -----------------------------------------------------------------------
// Previews
// -----------------------------------------------------------------------

@PreviewLightDark
@Composable
private fun DocumentDetailScreenSuccessPreview() {
    FeaturePreviewWrapper {}
}

// -----------------------------------------------------------------------
// Error Popup
// -----------------------------------------------------------------------
@Composable
internal fun ErrorPopup(onClose: () -> Unit = {}) {
    // onClose is given both to PopupConfig and to the single close button, so closing the popup
    // either way reaches the same handler.
    Popup(
        config = PopupConfig(
            {},
            onClose,
            listOf(
                PopupButton(
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp32,
                        top = YettelTheme.dimensions.spacing.dp24,
                        end = YettelTheme.dimensions.spacing.dp24,
                        bottom = YettelTheme.dimensions.spacing.dp24,
                    ),
                    config = ButtonConfig(
                        buttonType = ButtonType.FullWidth(
                            stringProvider(R.string.document_detail_screen_close_button),
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.medium,
                    ),
                    onClick = onClose,
                ),
            ),
        ),
    )
}

/**
 * Shows the error popup alone in light and dark themes, using the default no-op onClose.
 */
@PreviewLightDark
@Composable
private fun ErrorPopupPreview() {
    FeaturePreviewWrapper {
        ErrorPopup()
    }
}
