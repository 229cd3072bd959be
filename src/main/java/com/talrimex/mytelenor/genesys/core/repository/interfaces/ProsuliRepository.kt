/*
 * Declares two suspend fetches, for schools and for a given count of news items; each may return
 * null instead of a list.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.prosuli.ProsuliData
import com.talrimex.mytelenor.genesys.core.model.prosuli.RssItemData

interface ProsuliRepository {
    suspend fun getSchools(): List<ProsuliData>?
    suspend fun getNews(count: Int): List<RssItemData>?
}
