/*
 * Builds sample tile and offer data for Compose previews. The base tile's icon "voucher" goes
 * through the helper's lookup, so it shows voucher_colored, voucher or the placeholder, whichever
 * is found first.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass

internal val previewDigestDashboardCircleButton = DigestDashboardCircleButtonsDataClass(
    icon = "voucher", title = "Title 0",
    displayOrder = 0,
    link = "Link",
    type = "Type",
    versionConditionActive = false,
    conditionId = 0,
    segmentlist = listOf(),
    pageVisibility = listOf(),
)

/**
 * Three items fill exactly one row. The copies keep display order 0 and differ only in title.
 */
internal val previewDigestDashboardCircleButtonList =
    listOf(
        previewDigestDashboardCircleButton,
        previewDigestDashboardCircleButton.copy(title = "Title 1"),
        previewDigestDashboardCircleButton.copy(title = "Title 2"),
    )

/**
 * The offer is built from positional arguments. The list's second entry is a copy that differs
 * only in its id.
 */
internal val previewOffer = OfferModel("1", null, null, null, null, false, null, false, 0, listOf())
internal val previewOfferList = listOf(previewOffer, previewOffer.copy(id = "2"))
