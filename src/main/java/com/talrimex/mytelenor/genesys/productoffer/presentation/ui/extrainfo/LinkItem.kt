/*
 * Pairs a string resource for link text with its raw URL.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.annotation.StringRes

data class LinkItem(
    @StringRes val displayTextResId: Int,
    val url: String
)
