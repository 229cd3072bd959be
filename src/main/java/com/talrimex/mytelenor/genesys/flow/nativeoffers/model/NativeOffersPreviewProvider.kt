/*
 * Feeds Compose previews of the native offers screen with sample data: a fixed model with three
 * offer tiles, three service tiles and one banner, plus a variant built from it. Each read of
 * values builds both, the second as a copy whose banner list repeats the base banners.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talrimex.mytelenor.genesys.R

internal class NativeOffersPreviewProvider : PreviewParameterProvider<NativeOffersUiModel> {
    val uiModel = NativeOffersUiModel(
        listOf(
            NativeOfferModel(
                "Coupons",
                "phone_colored_colored",
                null,
                null
            ),
            NativeOfferModel(
                "Coupons",
                "phone_colored_colored",
                null,
                null
            ),
            NativeOfferModel(
                "Coupons",
                "phone_colored_colored",
                null,
                null
            )
        ),
        listOf(
            NativeOfferModel(
                "HomeNet",
                "phone_colored_colored",
                null,
                null
            ),
            NativeOfferModel(
                "HomeNet",
                "phone_colored_colored",
                null,
                null
            ),
            NativeOfferModel(
                "HomeNet",
                "phone_colored_colored",
                null,
                null
            )
        ),
        listOf(
            BannerOfferModel(
                "https://static.acme.example/images/0x0/auto/prepaid-navy-hu_piq06eh0.png?v=1",
                null,
                null
            )
        ),
        null,
        "More offers",
        "Our home services",
        "Acme tips: Did you know?",
        headerImage = R.drawable.native_offers_header_img
    )
    override val values: Sequence<NativeOffersUiModel>
        get() {
            // This local shadows the property, so the first preview is the base model unchanged.
            val uiModel = uiModel
            // Second preview repeats the banner offers three times
            val list = buildList {
                // With the single sample banner the list ends with three entries; a null banner
                // list would give the copy an empty list, not null.
                this@NativeOffersPreviewProvider.uiModel.filteredBannerOffers?.let {
                    for (i in 0 until 3){
                        addAll(it)
                    }
                }
            }
            // copy keeps every other field, so the two previews differ only in their banners.
            val uiModel2 = uiModel.copy(filteredBannerOffers = list)
            return sequenceOf(uiModel, uiModel2)
        }
}
