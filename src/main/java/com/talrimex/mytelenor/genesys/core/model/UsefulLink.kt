/*
 * Holds a link's name, description, URL and the LinkOpener that opens it.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener

data class UsefulLink(
    val name: String,
    val description:String,
    val url: String,
    val opener: LinkOpener
)
