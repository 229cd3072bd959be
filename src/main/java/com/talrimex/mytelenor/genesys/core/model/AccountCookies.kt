/*
 * Pairs a raw cookies string with the list of cookies parsed from it.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.domain.model.account.Cookie

interface AccountCookies {

    val cookiesCollection: List<Cookie>
    val cookies: String

}
