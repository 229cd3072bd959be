/*
 * Two sort directions for the document list, each with a label string resource.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

import com.talrimex.mytelenor.genesys.document.R

enum class SortOption(val textRes: Int) {
    DESC(R.string.sort_option_desc),
    ASC(R.string.sort_option_asc)
}
