/*
 * Keeps the five rating smiley drawable ids in order, with index 0 for the first smiley and index
 * 4 for the fifth.
 */
package com.talrimex.mytelenor.genesys.factory

import com.talrimex.mytelenor.genesys.R

object RatingResources {

    val smileyList = listOf(
        R.drawable.rating_smiley_one,
        R.drawable.rating_smiley_two,
        R.drawable.rating_smiley_three,
        R.drawable.rating_smiley_four,
        R.drawable.rating_smiley_five
    )
}
