/*
 * Packages the view model's retry handler as a () -> Unit function object, so it fits wherever a
 * plain retry callback is expected.
 */
package com.talrimex.mytelenor.genesys.navigation

import com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels.ProductDetailsViewModel

internal class ProductDetailsRetryAction(
    private val viewModel: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryClick()
    }
}
