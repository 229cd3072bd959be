/*
 * Parses the subclass's raw cookies string into a list that is exposed through cookiesCollection.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.CookieParser
import com.talrimex.mytelenor.genesys.domain.model.account.Cookie

abstract class AbstractAccountCookies : AccountCookies {

    private val cookieMap: MutableList<Cookie> = mutableListOf()

    override val cookiesCollection: List<Cookie>
        get() = cookieMap


    /**
     * Appends without clearing, so repeated calls duplicate every entry; the list stays empty
     * until this is called.
     */
    open fun parse(){
        val cookiesCollection = CookieParser.getCookiesCollection(cookies)
        cookieMap.addAll(cookiesCollection)
    }
}
