/*
 * Holds a preview of the document list filter screen and the close icon used on that screen, each
 * as a top-level composable lambda shared by all callers.
 */
package com.talrimex.mytelenor.genesys.document.presentation.ui

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.document.R
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentListFilter
import com.talrimex.mytelenor.genesys.utils.stringProvider

/**
 * Uses a default DocumentListFilter and no-op callbacks, so back, submit and filter actions do
 * nothing in the preview.
 */
internal val documentListFilterScreenPreviewContent: @Composable (() -> Unit) = @Composable {
    DocumentListFilterScreen(uiState = DocumentListFilter(), onBackClick = {}, onSubmitFilterAction = {}, onFilterAction = {})
}

/**
 * Unlike the detail screen's close icon, this one takes its contentDescription from a string
 * resource, so it gets an accessibility label. It uses the selected tint at medium size.
 */
internal val filterCloseIcon: @Composable (() -> Unit) = @Composable {
    Icon(
        iconConfig =
            IconConfig(
                tint = YettelTheme.colors.icon.selected,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.close_2,
                contentDescription = stringProvider(R.string.document_list_filter_screen_close_button_description),
            ),
    )
}
