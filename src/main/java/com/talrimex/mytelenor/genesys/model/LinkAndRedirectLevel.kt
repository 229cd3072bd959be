/*
 * Pairs a link with an optional redirect level so both can be resolved together.
 */
package com.talrimex.mytelenor.genesys.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager

data class LinkAndRedirectLevel(val link: String, val redirectLevel: RedirectLevel? = null) {
    /**
     * The open type comes from the redirect level, which may be null, and is handed back together
     * with the stored link.
     */
    fun getOpenTypeAndLink(completion: (LinkOpenManager.OpenType, String) -> Unit) =
        LinkOpenManager.getOpenType(redirectLevel) { completion.invoke(it, link) }
}
