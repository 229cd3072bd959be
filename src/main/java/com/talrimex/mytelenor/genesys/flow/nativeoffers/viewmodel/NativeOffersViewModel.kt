/*
 * Builds the native offers screen state by combining the remote-config offers model with the
 * offers-page banners, then filtering each list by the user's profile type and segment and
 * choosing segmented titles and a header image. Each source flow emits at most once, and a null
 * source emits nothing, so the state stays null until both sources give a value. The state is
 * shared while subscribed, and the header lookup logs an analytics appear event each time the
 * combine step runs.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.NativeOfferAppearEvent
import com.talrimex.mytelenor.genesys.base.analytics.NativeOfferViewEvent
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersList
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersModel
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersTipsAndTricksSectionModel
import com.talrimex.mytelenor.genesys.core.model.native_offers.SegmentedHeaderModel
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.flow.nativeoffers.mapper.toUiModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersUiModel
import com.talrimex.mytelenor.genesys.manager.BannersManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class NativeOffersViewModel @Inject constructor(
    preferences: YtelPreferencies
) : ViewModel() {

    private val profileType = preferences.getUserProfileType()
    /**
     * Any profile type other than PREPAID maps to the POSTPAID segment, while profileType itself
     * keeps its raw value.
     */
    private val segment = if (profileType == ProfileType.PREPAID.value) ProfileType.PREPAID.value else ProfileType.POSTPAID.value

    /**
     * combine emits only after both flows have emitted, so one null source leaves uiModel at its
     * initial null.
     */
    internal val uiModel: StateFlow<NativeOffersUiModel?> = combine(
        flow {
            RemoteConfigManager.getNativeOffers()?.let { emit(it) }
        },
        flow {
            getNativeOfferBanners()?.let { emit(it) }
        }
    ) { nativeOffersModel, bannerList ->
        val offersSegments = setOf(segment, profileType)
        NativeOffersUiModel(
            nativeOffersModel.offers?.items?.filter {
                it.segmentlist?.containsAll(offersSegments) == true
            }?.map { it.toUiModel() },
            nativeOffersModel.services?.items?.filter {
                // Services need only the segment, while banners below need only the raw profile
                // type.
                it.segmentlist?.contains(segment) == true
            }?.map { it.toUiModel() },
            bannerList.filter {
                it.segmentList?.contains(profileType) == true
            }.map { it.toUiModel() },
            getSegmentedHeader(nativeOffersModel.segmentedHeader),
            getTitle(nativeOffersModel.offers),
            getTitle(nativeOffersModel.services),
            getTipsAndTricksTitle(nativeOffersModel.tricksAndTips),
            // Falls back to the bundled header image when no segment matches
            getHeaderImage(nativeOffersModel) ?: R.drawable.native_offers_header_img
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Asks for banners visible on the offers page, passing a fixed version string; a null result
     * keeps the banner flow from emitting.
     */
    private fun getNativeOfferBanners(): List<OfferModel>? = BannersManager.getFilteredBannersForPage(
        BannersPageVisibilityType.OFFERS.type,
        "12.25.1"
    )

    private fun getTipsAndTricksTitle(tricksAndTips: NativeOffersTipsAndTricksSectionModel?): String {
        // Uses the segmented title for the profile type, then falls back to the plain title and
        // then to an empty string; a profile type that is neither value always gets the plain
        // title.
        return when(profileType) {
            ProfileType.POSTPAID.value -> {
                tricksAndTips?.segmentedTitle?.postpaid
            }
            ProfileType.PREPAID.value -> {
                tricksAndTips?.segmentedTitle?.prepaid
            }
            else -> null
        } ?: tricksAndTips?.title ?: ""
    }

    private fun getTitle(offers: NativeOffersList?): String {
        // Same fallback order as the tips-and-tricks title: segmented title, then plain title,
        // then an empty string.
        return when(profileType) {
            ProfileType.POSTPAID.value -> {
                offers?.segmentedTitle?.postpaid
            }
            ProfileType.PREPAID.value -> {
                offers?.segmentedTitle?.prepaid
            }
            else -> null
        } ?: offers?.title ?: ""
    }

    private fun getSegmentedHeader(segmentedHeaderList: List<SegmentedHeaderModel>?): SegmentedHeaderModel? {
        // Returns the first header whose segment list contains the segment, or null when the list
        // is null or nothing matches.
        return segmentedHeaderList?.firstOrNull {
            it.header.segmentlist?.contains(segment) == true
        }
    }

    /**
     * Unlike getSegmentedHeader, a match here needs both the segment and the raw profile type, so
     * it can return null while a segmented header still exists, and the caller then uses the
     * bundled drawable.
     */
    private fun getHeaderImage(nativeOffersModel: NativeOffersModel): String? {
        // Logged before the lookup, so the event is sent even when no image is found.
        sendNativeOfferHeaderAppearEvent()
        val currentLocale = GetLanguageCodeUseCase().invoke()
        return nativeOffersModel.segmentedHeader?.firstOrNull {
            it.header.segmentlist?.contains(segment) == true &&
                    it.header.segmentlist?.contains(profileType) == true
        }?.header?.image?.let {
            // Only the code "en" picks the English image; every other language code gets the hu
            // variant.
            if(currentLocale == "en") it.en else it.hu
        }
    }

    private fun sendNativeOfferHeaderAppearEvent(index: String = "1") {
        // Fixed card names and an empty second field; only the index varies, and it defaults to
        // "1".
        val appearEvent = NativeOfferAppearEvent(
            "native_offers_header_image",
            "",
            index,
            "app_card",
            "app_card"
        )
        appearEvent.apply {
            AnalyticsManager.logAppEvent(
                NativeOfferViewEvent(appearEvent)
            )
        }
    }
}
