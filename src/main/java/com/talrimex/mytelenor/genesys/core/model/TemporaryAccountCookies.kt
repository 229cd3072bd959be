package com.talrimex.mytelenor.genesys.core.model

class TemporaryAccountCookies(private val cookies: String) : AbstractAccountCookies() {

    /**
     * Here cookies is already assigned, unlike while the superclass constructor runs.
     */
    init {
        parse()
    }

    override fun getCookies(): String {
        return cookies
    }
}
