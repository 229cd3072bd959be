/*
 * Bundles six non-null Strings for one item, with pubDate kept as plain text.
 */
package com.talrimex.mytelenor.genesys.core.model.prosuli

data class RssItemData (val title : String, val pubDate : String,
                        val imageUrl: String, val url: String, val description : String,val content : String)
