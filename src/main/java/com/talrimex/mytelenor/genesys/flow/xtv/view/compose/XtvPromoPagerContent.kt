/*
 * Renders one pager page by placing XtvPromoContent in a full-size ConstraintLayout and passing it
 * the view model and the page index.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvPromoViewModel

/**
 * With PagerScope as its receiver, this can only be called inside a pager's page content lambda.
 */
@Composable
internal fun PagerScope.XtvPromoPagerContent(
    viewModel: XtvPromoViewModel,
    page: Int,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The pager's index goes through unchanged, so page 0 is the first page.
        XtvPromoContent(
            viewModel = viewModel,
            pageNumber = page
        )
    }
}
