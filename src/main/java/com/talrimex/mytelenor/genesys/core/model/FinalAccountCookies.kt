/*
 * Wraps a raw cookie string and parses it at construction.
 */
package com.talrimex.mytelenor.genesys.core.model

class FinalAccountCookies(override val cookies: String): AbstractAccountCookies() {
    /**
     * The cookies property is set by the constructor before this block runs, so parse can read it.
     */
    init {
        parse()
    }
}
