package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.content

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fiberOffer1000UiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fwaOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.mockShoppingCart
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvBoxOffer
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferActions
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferScreenConfig
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory

// Success content built from mock offers with no-op actions.
internal object ProductOffersSuccessContentComposableSingletons {

    /**
     * Two internet offers share one fixed address and the sample cart. The offer-select and
     * child-protection stubs call their onSuccess callback at once, so their success paths run with
     * no loading or failure. The TV box stub ignores all five arguments, and the other actions do
     * nothing.
     */
    val internetOffers: @Composable () -> Unit = {
        val category = ProductScreenCategory.INTERNET
        SuccessContent(
            isReadOnly = false,
            screenState = ProductOfferScreenConfig(
                screenCategory = category,
                address = "1111 Budapest, Bartok Bela ut 23",
                offerList = listOf(fiberOffer1000UiItem, fwaOfferUiItem),
                shoppingCart = mockShoppingCart,
            ),
            actions = ProductOfferActions(
                onOfferDetailsClick = { },
                onBackClick = { },
                onNextClick = { },
                onOfferSelect = { _, _, onSuccess, _ -> onSuccess() },
                onSubOfferTvBoxQuantitySelect = { _, _, _, _, _ -> },
                onChildProtectionToggle = { _, _, onSuccess, _ -> onSuccess() }
            )
        )
    }

    /**
     * This is the only variant that passes tvBoxAddon, paired with a single TV offer. The actions
     * are the same stubs as internetOffers.
     */
    val tvOffers: @Composable () -> Unit = {
        val category = ProductScreenCategory.TV
        SuccessContent(
            isReadOnly = false,
            screenState = ProductOfferScreenConfig(
                screenCategory = category,
                address = "1111 Budapest, Bartok Bela ut 23",
                offerList = listOf(tvOfferUiItem),
                shoppingCart = mockShoppingCart,
                tvBoxAddon = tvBoxOffer
            ),
            actions = ProductOfferActions(
                onOfferDetailsClick = { },
                onBackClick = { },
                onNextClick = { },
                onOfferSelect = { _, _, onSuccess, _ -> onSuccess() },
                onSubOfferTvBoxQuantitySelect = { _, _, _, _, _ -> },
                onChildProtectionToggle = { _, _, onSuccess, _ -> onSuccess() }
            )
        )
    }

    /**
     * An empty offer list is still the success state, not an error.
     * It shows how SuccessContent renders when there is nothing to offer. The other inputs match
     * internetOffers, so only the list differs.
     */
    val noOffers: @Composable () -> Unit = {
        val category = ProductScreenCategory.INTERNET
        SuccessContent(
            isReadOnly = false,
            screenState = ProductOfferScreenConfig(
                screenCategory = category,
                address = "1111 Budapest, Bartok Bela ut 23",
                offerList = emptyList(),
                shoppingCart = mockShoppingCart,
            ),
            actions = ProductOfferActions(
                onOfferDetailsClick = { },
                onBackClick = { },
                onNextClick = { },
                onOfferSelect = { _, _, onSuccess, _ -> onSuccess() },
                onSubOfferTvBoxQuantitySelect = { _, _, _, _, _ -> },
                onChildProtectionToggle = { _, _, onSuccess, _ -> onSuccess() }
            )
        )
    }
}
