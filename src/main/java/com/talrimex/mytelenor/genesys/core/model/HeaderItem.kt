/*
 * List item for a header that carries a title and a button label.
 */
package com.talrimex.mytelenor.genesys.core.model

data class HeaderItem(val title: String, val buttonTitle: String) : ListItem
