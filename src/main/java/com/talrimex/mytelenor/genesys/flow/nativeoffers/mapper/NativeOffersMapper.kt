/*
 * Converts core offer models into the UI models of the native offers screen: list items map field
 * by field, and banner offers keep only the image and link for the current language.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.mapper

import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersListItem
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.BannerOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOfferModel

internal fun NativeOffersListItem.toUiModel() = NativeOfferModel(
    title = this.title,
    icon = this.icon,
    onClick = this.onClick,
    segmentList = this.segmentlist
)

internal fun OfferModel.toUiModel(): BannerOfferModel {
    val lang = GetLanguageCodeUseCase().invoke()
    // Only the exact code "en" picks English; any other code picks the Hungarian variant, and a
    // null image or link yields null.
    val isEnglish = lang == "en"
    return BannerOfferModel(
        image = if (isEnglish) this.image?.en else this.image?.hu,
        type = this.type,
        link = if (lang == "en") this.link?.en else this.link?.hu
    )
}
