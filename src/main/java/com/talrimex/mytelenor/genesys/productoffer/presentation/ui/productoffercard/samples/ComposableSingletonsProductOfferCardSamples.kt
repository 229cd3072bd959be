/*
 * Holds one composable lambda in a singleton object that renders NoTvOfferContent with no
 * arguments.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv.NoTvOfferContent

internal object ComposableSingletonsProductOfferCardSamples {
    val lambda: @Composable () -> Unit = { NoTvOfferContent() }
}
