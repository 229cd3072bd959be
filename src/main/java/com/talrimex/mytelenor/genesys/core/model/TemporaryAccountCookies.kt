/*
 * Keeps a raw cookie string and calls the inherited parse() during construction, after the cookies
 * property is already set.
 */
package com.talrimex.mytelenor.genesys.core.model

class TemporaryAccountCookies(override val cookies: String) : AbstractAccountCookies() {

    init {
        parse()
    }
}
