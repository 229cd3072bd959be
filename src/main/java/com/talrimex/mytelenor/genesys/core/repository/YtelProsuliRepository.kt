/*
 * Loads school news from a remote RSS feed and the list of schools from a JSON file bundled in the
 * app's assets. Both methods run on the injected IO dispatcher. The news call parses the feed with
 * Jsoup and never throws, while the schools call parses with Gson and lets its errors reach the
 * caller.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.prosuli.ProsuliData
import com.talrimex.mytelenor.genesys.core.model.prosuli.RssItemData
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ProsuliRepository

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.jsoup.Jsoup

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class YtelProsuliRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    @ApplicationContext val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseRepository(api, gson), ProsuliRepository {

    /**
     * Maps every item element to an RssItemData and then keeps the first count entries. Any
     * failure, network or parsing, gives an empty list. A negative count makes take throw
     * IllegalArgumentException, which the catch also turns into an empty list.
     */
    override suspend fun getNews(count: Int): List<RssItemData> = withContext(ioDispatcher) {
        try {
            val doc = Jsoup.connect("https://school-news.example/feed/").get()

            val items = doc.getElementsByTag("item")

            return@withContext items.map {
                // A missing child tag yields an empty string, not null, for each field.
                val title = it.selectFirst("title")?.text().orEmpty()
                val link = it.selectFirst("link")?.text().orEmpty()
                val pubDate = it.selectFirst("pubDate")?.text().orEmpty()
                val description = it.selectFirst("description")?.text().orEmpty()
                // The image address comes from the url element nested inside the item's image
                // element.
                val image = it.selectFirst("image")?.selectFirst("url")?.text().orEmpty()
                // The namespaced tag is matched by its full name, and only its first occurrence is
                // used.
                val content = it.getElementsByTag("content:encoded").first()?.text().orEmpty()

                RssItemData(
                    url = link,
                    title = title,
                    description = description,
                    pubDate = pubDate,
                    imageUrl = image,
                    content = content
                )
            }.take(count)
        } catch (e: Exception) {
            return@withContext listOf()
        }
    }

    /**
     * Reads the whole asset into memory and parses it with a new Gson instance, so settings of the
     * injected one do not apply. A missing file or malformed JSON propagates to the caller.
     */
    override suspend fun getSchools(): List<ProsuliData> = withContext(ioDispatcher) {
        val schoolsString = context.assets.open("prosuli_locations.json")
            .bufferedReader()
            .use { it.readText() }

        val schoolsList =
            Gson().fromJson<List<ProsuliData>>(
                schoolsString,
                object : TypeToken<List<ProsuliData>>() {}.type
            )
        return@withContext schoolsList
    }

}
