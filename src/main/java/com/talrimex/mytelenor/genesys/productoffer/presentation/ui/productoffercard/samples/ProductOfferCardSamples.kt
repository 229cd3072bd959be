package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferCard
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferCardBase

@Composable
fun NoTvOfferCardSample() {
    // remember keeps the flag across recompositions; without it each recomposition would recreate
    // it as false and a toggle would never stick.
    val isExpanded = remember { mutableStateOf(false) }
    // The base card is used directly so the header can take an empty tvContent, leaving only the
    // internet part.
    ProductOfferCardBase(
        isExpanded = isExpanded.value,
        onToggleExpand = { isExpanded.value = !isExpanded.value },
        header = {
            OfferCardHeader(
                internetContent = { modifier ->
                    OfferCardInternetInfo(
                        modifier = modifier,
                        internetName = "Wholesale 0 GB",
                        internetFreq = "1/hó",
                        internetImage = "https://fileserver.example/files/1019799_0.png",
                        htmlDescription = "<ul> <li>Netszolgáltatást adunk a borkereskedőnek</li> <li>Kell alá kiegészítő csomag???</li> <li>Rövid leírás</li> </ul>",
                        isArchived = false
                    )
                },
                tvContent = {}
            )
        },
    )
}

@Composable
fun YettelTvPremiumOfferCardSample() {
    val isExpanded = remember { mutableStateOf(false) }
    val item = tvOfferUiItem

    // The card only shows isExpanded and reports taps through onToggleExpand, so each sample keeps
    // its own expansion state.
    ProductOfferCard(
        item = item,
        {},
        isExpanded = isExpanded.value,
        onToggleExpand = { isExpanded.value = !isExpanded.value }
    )
}

@Composable
fun OtthonNetOfferCardSample() {
    val isExpanded = remember { mutableStateOf(false) }
    val item = fwaOfferUiItem

    ProductOfferCard(
        item = item,
        {},
        isExpanded = isExpanded.value,
        onToggleExpand = { isExpanded.value = !isExpanded.value }
    )
}

@Composable
fun OtthonNetFiberOfferCardSample() {
    val isExpanded = remember { mutableStateOf(false) }
    val item = fiberOffer1000UiItem

    ProductOfferCard(
        item = item,
        {},
        isExpanded = isExpanded.value,
        onToggleExpand = { isExpanded.value = !isExpanded.value }
    )
}
