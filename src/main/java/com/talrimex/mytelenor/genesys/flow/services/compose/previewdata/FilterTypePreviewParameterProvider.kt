/*
 * Supplies Compose previews with eight filter-type names as plain strings, one preview per value.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.previewdata

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class FilterTypePreviewParameterProvider : PreviewParameterProvider<String> {

    /**
     * These are bare literals, checked against no type at compile time.
     */
    override val values: Sequence<String> = sequenceOf(
        "RENEWABLE",
        "SINGLE",
        "ALL",
        "AVAILABLE",
        "ACTIVE",
        "CURRENT",
        "NOT_ACTIVE",
        "SUSPENDED",
    )
}
