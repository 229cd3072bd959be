/*
 * Holds the state for a prosuli screen: a fixed list of four banners built at construction, and a
 * news list filled from the repository by a coroutine started in init. Both lists are exposed only
 * as read-only StateFlows. The banner flow is never reassigned in this class. The news list starts
 * empty and is replaced once, when loading finishes.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliBanner
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliNewsEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProsuliViewModel : ViewModel() {

    /**
     * Banner contents are fixed here: each pairs a title and a text localization key with a
     * drawable and the Details route it leads to.
     */
    private val mutableBannerList = MutableStateFlow<List<ProsuliBanner>>(
        listOf(
            ProsuliBanner(
                ProsuliLocalizationKey.PROSULI_BANNER_TITLE1,
                ProsuliLocalizationKey.PROSULI_BANNER_TEXT1,
                R.drawable.mindfulnet,
                Route.Details.MindfulNet
            ),
            ProsuliBanner(
                ProsuliLocalizationKey.PROSULI_BANNER_TITLE2,
                ProsuliLocalizationKey.PROSULI_BANNER_TEXT2,
                R.drawable.training,
                Route.Details.Training
            ),
            ProsuliBanner(
                ProsuliLocalizationKey.PROSULI_BANNER_TITLE3,
                ProsuliLocalizationKey.PROSULI_BANNER_TEXT3,
                R.drawable.webuni,
                Route.Details.Webuni
            ),
            ProsuliBanner(
                ProsuliLocalizationKey.PROSULI_BANNER_TITLE4,
                ProsuliLocalizationKey.PROSULI_BANNER_TEXT4,
                R.drawable.contest,
                Route.Details.Robotics
            )
        )
    )
    val bannerList = mutableBannerList.asStateFlow()

    private val mutableNewsList = MutableStateFlow<List<ProsuliNewsEntry>>(listOf())
    val newsList = mutableNewsList.asStateFlow()

    init {
        viewModelScope.launch {
            // The request runs in viewModelScope, so it is cancelled if the view model is cleared
            // before the repository returns.
            val list = RepositoryFactory.prosuliRepository.getNews(3)

            // A null result maps to an empty list, so the news flow stays empty instead of
            // failing.
            mutableNewsList.value = list.orEmpty().map {
                // The source url stays url and pubDate becomes date.
                ProsuliNewsEntry(
                    title = it.title,
                    description = it.description,
                    url = it.url,
                    date = it.pubDate,
                )
            }
        }
    }

}
